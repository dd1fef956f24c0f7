// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): hears the QR code of a QR payment.
package com.cashfree.pg.core.api.callback;

public interface CFQRCallback {
    void onQRFetched(String qrBase64);
}
