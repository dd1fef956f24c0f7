// Stand-in for the payment SDK's input focus handling: kind 1, the net banking search, opens its sheet fully; kind 2, the
// UPI id field, clears the chosen app and makes the typed id the one to pay with.
package app.checkout.ui;

import android.view.View;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.hidden.utils.ValidationUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import paymentmodes.UpiPaymentData;
import paymentmodes.UpiPaymentModeView;

public final class InputFocusListener implements View.OnFocusChangeListener {
    private final Object owner;
    private final int kind;

    public InputFocusListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) return;
        if (kind == 1) {
            ((NetBankingDialog) owner).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            return;
        }
        UpiPaymentModeView upi = (UpiPaymentModeView) owner;
        upi.clearOtherSelections("vpa");
        String vpa = String.valueOf(upi.vpaInput.getText());
        upi.payButton.setTag(new UpiPaymentData(PaymentMode.UPI_COLLECT, vpa, null, "UPI"));
        upi.payButton.setEnabled(!vpa.isEmpty() && ValidationUtil.isUpiVpaValid(vpa));
    }
}
