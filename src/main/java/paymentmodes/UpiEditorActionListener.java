/*
 * Submits the UPI collect form from the keyboard's done action. The typed VPA is validated, and
 * then either an error is shown on the owner's VPA layout or the owner's pay click is replayed.
 */
package paymentmodes;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import com.cashfree.pg.core.hidden.utils.ValidationUtil;
import com.google.android.material.textfield.TextInputLayout;

public final class UpiEditorActionListener implements TextView.OnEditorActionListener {
    public final UpiPaymentModeView owner;

    public UpiEditorActionListener(UpiPaymentModeView upiPaymentModeView) {
        this.owner = upiPaymentModeView;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled;
        UpiPaymentModeView upiPaymentModeView = this.owner;
        // 6 is the IME "done" action
        if (actionId == 6) {
            // Reads the owner's VPA field rather than the textView passed in.
            String vpa = upiPaymentModeView.vpaInput.getText().toString();
            if (TextUtils.isEmpty(vpa) || !ValidationUtil.isUpiVpaValid(vpa)) {
                TextInputLayout textInputLayout = upiPaymentModeView.vpaLayout;
                textInputLayout.setError("Please enter a valid upi id.");
                textInputLayout.setErrorEnabled(true);
            } else {
                // Replays a click on the pay button, so the click listener reads the button's tag,
                // not this text.
                upiPaymentModeView.clickListener.onClick(upiPaymentModeView.payButton);
            }
            // Done is always consumed, valid or not. Other actions return false and fall through
            // to default handling.
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
