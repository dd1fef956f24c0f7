// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.network.g.
package com.cashfree.pg.network;

public class g {
}
