// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.core.api.ui.dialog.PVBottomSheetDialog.
package com.cashfree.pg.core.api.ui.dialog;

public class PVBottomSheetDialog {
    public interface PaymentVerificationListener {}
}
