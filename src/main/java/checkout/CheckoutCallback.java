/*
 * Cashfree checkout callback that forwards results to a QrCallback session. A failure is posted to
 * the UI thread as a DispatchTask of kind 5 carrying the session and the error. A verification
 * calls session.activity.C with the given string directly on the calling thread.
 */
package checkout;

import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.utils.ThreadUtil;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import app.dispatch4.DispatchTask;

import app.payment2.QrCallback;

public final class CheckoutCallback implements CFCheckoutResponseCallback {
    public final QrCallback session;

    public CheckoutCallback(QrCallback session) {
        this.session = session;
    }

    @Override
    public final void onPaymentFailure(final CFErrorResponse cfErrorResponse, final String str) {
        ThreadUtil.runOnUIThread(new DispatchTask(5, session, cfErrorResponse));
    }

    @Override
    public final void onPaymentVerify(String str) {
        // reading the static field makes sure the activity class is initialised
        int i = CashfreeNativeCheckoutActivity.D;
        session.activity.C(str);
    }
}
