/*
 * Receives a fetched QR string and forwards it, together with this callback, to the main thread as
 * DispatchTask kind 4. The constructor also builds a checkout.CheckoutCallback wrapping this
 * callback and keeps it in qrHelper.
 */
package app.payment2;

import app.dispatch4.DispatchTask;

import com.cashfree.pg.core.api.callback.CFQRCallback;
import com.cashfree.pg.core.api.utils.ThreadUtil;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

public final class QrCallback implements CFQRCallback {
    public final checkout.CheckoutCallback qrHelper;
    public final CashfreeNativeCheckoutActivity activity;

    public QrCallback(CashfreeNativeCheckoutActivity activity) {
        this.activity = activity;
        this.qrHelper = new checkout.CheckoutCallback(this);
    }

    @Override
    public void onQRFetched(String qr) {
        ThreadUtil.runOnUIThread(new DispatchTask(4, this, qr));
    }

}
