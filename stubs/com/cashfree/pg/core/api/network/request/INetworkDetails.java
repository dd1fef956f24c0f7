// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): tells whether the network is up.
package com.cashfree.pg.core.api.network.request;

public interface INetworkDetails {
    boolean isNetworkConnected();
}
