// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the minifier's name of its request listener.
package com.cashfree.pg.network;

public interface f_2 {
    void onStart();
    void onResponse(byte[] response);
    void onError(byte[] response);
    void onErrorAfterRetry();
    void onRequestCancelled();
    void onNetworkNotConnected();
    void onFinish();
}
