/*
 * Receives results from the QR dialog's payment-verification polling. Only completion does
 * anything: it runs a DispatchTask holding this listener and the checkout payment on the UI
 * thread. Failure and pending results are ignored.
 */
package app.checkout.ui;

import com.cashfree.pg.core.api.utils.ThreadUtil;
import com.cashfree.pg.core.hidden.dao.PaymentVerificationDAO;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

import app.dispatch4.DispatchTask;

public final class PollingResultListener implements PaymentVerificationDAO.PollingListener {

    public final QrPaymentDialog dialog;
    public final CFDropCheckoutPayment payment;

    public PollingResultListener(QrPaymentDialog qrPaymentDialog, CFDropCheckoutPayment event) {
            super();
            this.dialog = qrPaymentDialog;
            this.payment = event;
    }

    @Override
    public final void onComplete() {
        // Polling runs on a DAO executor thread, so the follow-up work is handed to
        // ThreadUtil.runOnUIThread.
        ThreadUtil.runOnUIThread(new DispatchTask(8, this, payment));
    }

    @Override
    public final void onFail() {
    }

    @Override
    public final void onPending() {
    }
}
