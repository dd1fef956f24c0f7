// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.network.f_2.
package com.cashfree.pg.network;

public interface f_2 {
}
