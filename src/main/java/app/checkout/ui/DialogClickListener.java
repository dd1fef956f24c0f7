/*
 * Handles the two clickable views of QuickCheckoutDialog. The payment path reads the
 * PaymentInitiationData stored as the pay button's tag and hands it to the controller method that
 * matches its payment mode. It then dismisses the dialog, whatever the mode.
 */
package app.checkout.ui;

import android.view.View;

import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import controller.CheckoutController;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final QuickCheckoutDialog dialog;

    public DialogClickListener(QuickCheckoutDialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // action 0 closes the dialog, any other action pays with the option tagged on the pay button
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                QuickCheckoutDialog quickCheckoutDialog = this.dialog;
                // The tag must hold a PaymentInitiationData by the time the pay button is clicked;
                // a null tag would fail at getPaymentMode below.
                PaymentInitiationData paymentInitiationData = (PaymentInitiationData) quickCheckoutDialog.payButton.getTag();
                // The dialog's listener must be the checkout activity, or this cast throws
                // ClassCastException.
                CheckoutController checkoutController = ((CashfreeNativeCheckoutActivity) quickCheckoutDialog.listener).b;
                checkoutController.getClass();
                switch (paymentInitiationData.getPaymentMode()) {
                    case UPI_COLLECT:
                    case UPI_INTENT:
                        checkoutController.y(paymentInitiationData);
                        break;
                    case NET_BANKING:
                        checkoutController.w(paymentInitiationData);
                        break;
                    case WALLET:
                        checkoutController.z(paymentInitiationData);
                        break;
                    case PAY_LATER:
                        checkoutController.x(paymentInitiationData);
                        break;
                    // Other modes start no payment but still reach the dismiss below.
                    default:
                        break;
                }
                quickCheckoutDialog.dismiss();
                return;
        }
    }
}
