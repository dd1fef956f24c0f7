// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the payment-verification sheet; only its listener is used.
package com.cashfree.pg.core.api.ui.dialog;

public class PVBottomSheetDialog {
    public interface PaymentVerificationListener {
        void onPVVerified(String orderID);

        void onPVFailed();

        void onPVCancelled();
    }
}
