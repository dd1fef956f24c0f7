// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.core.api.callback.CFQRCallback.
package com.cashfree.pg.core.api.callback;

public interface CFQRCallback {
}
