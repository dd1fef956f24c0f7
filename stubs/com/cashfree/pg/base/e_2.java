// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.base.e_2.
package com.cashfree.pg.base;

public interface e_2 {
}
