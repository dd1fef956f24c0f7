// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the minifier's name of its retry options.
package com.cashfree.pg.network;

public final class b_2 implements g {
    private final int retries;

    public b_2(int retries) { this.retries = retries; }

    @Override public int a() { return retries; }
}
