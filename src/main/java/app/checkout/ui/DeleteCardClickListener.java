/*
 * Click handler shared by the three buttons of DeleteSavedCardDialog, which are told apart by the
 * action number the dialog passes in. The delete path sends the card's instrument ID and the
 * current payment session to the gateway service. An OrderCallback bound to the checkout activity
 * receives the result.
 */
package app.checkout.ui;

import android.view.View;

import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import app.payment2.OrderCallback;
import config.PaymentConfigProvider;
import controller.CheckoutController;
import savedcard.DeleteCardCallback;

public final class DeleteCardClickListener implements View.OnClickListener {
    public final int action;
    public final DeleteSavedCardDialog dialog;

    public DeleteCardClickListener(DeleteSavedCardDialog deleteSavedCardDialog, int i) {
        this.action = i;
        this.dialog = deleteSavedCardDialog;
    }

    @Override
    public final void onClick(View view) {
        // actions 0 and 1 close the dialog, any other action deletes the saved card
        switch (this.action) {
            case 0:
            case 1:
                this.dialog.dismiss();
                return;
            default:
                DeleteSavedCardDialog deleteSavedCardDialog = this.dialog;
                DeleteCardCallback deleteCardCallback = deleteSavedCardDialog.deleteCallback;
                String instrumentID = deleteSavedCardDialog.savedCard.getInstrumentID();
                // The dialog's delete callback must be the checkout activity, or this cast throws
                // ClassCastException. The getClass calls below throw NullPointerException early if
                // the activity, its controller or the repository is null.
                CashfreeNativeCheckoutActivity cashfreeNativeCheckoutActivity = (CashfreeNativeCheckoutActivity) deleteCardCallback;
                cashfreeNativeCheckoutActivity.getClass();
                OrderCallback orderCallback = new OrderCallback(cashfreeNativeCheckoutActivity, instrumentID);
                CheckoutController checkoutController = cashfreeNativeCheckoutActivity.b;
                checkoutController.repository.getClass();
                CFPayment payment = PaymentConfigProvider.instance.getPayment();
                // Nothing in this path dismisses the dialog, so it stays open while the request
                // runs.
                CFCorePaymentGatewayService.getInstance().deleteSavedCard(payment.getCfSession(), instrumentID, orderCallback);
                return;
        }
    }
}
