// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the minifier's name of its request options (a = how many times a failed attempt is retried).
package com.cashfree.pg.network;

public interface g {
    int a();
}
