// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the minifier's name of its network check.
package com.cashfree.pg.network;

public interface c_2 {
    boolean isNetworkConnected();
}
