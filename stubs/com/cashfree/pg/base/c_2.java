// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.base.c_2.
package com.cashfree.pg.base;

public class c_2 {
}
