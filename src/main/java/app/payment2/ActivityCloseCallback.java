/*
 * Handles the native checkout being exited and reports network availability for one
 * CashfreeNativeCheckoutActivity. The mode fixed at construction decides what onExit does: mode 1
 * hides activity.m through a main-thread runnable, and any other mode logs a checkout-close
 * analytics event and then hands activity.B a cancelled error response.
 */
package app.payment2;

import listeners.ExitListener;
import app.picker.CursorQueryHelper;

import com.cashfree.pg.core.api.utils.AnalyticsUtil;
import com.cashfree.pg.core.api.utils.CFUtil;
import com.cashfree.pg.core.hidden.analytics.UserEvents;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import java.util.Map;

public final class ActivityCloseCallback implements ExitListener, com.cashfree.pg.network.c_2 {
    public final int mode;
    public final CashfreeNativeCheckoutActivity activity;

    public ActivityCloseCallback(CashfreeNativeCheckoutActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onExit() {
        switch (mode) {
            // ActivityUiRunnable mode 0 sets activity.m to View.GONE; posting it through
            // runOnUiThread keeps that view change on the main thread.
            case 1:
                activity.runOnUiThread(new ActivityUiRunnable(activity, 0));
                break;
            default:
                /* ANALYTICS */
                UserEvents cfEvent=UserEvents.cfevent_checkout_close;
                Map<String,String> attributes=new PaymentEventMap();
                attributes.put("channel", "back_clicked");
                attributes.put("platform", "android");
                // The close event is recorded before activity.B receives the cancelled response
                // built by CFUtil.
                AnalyticsUtil.addEvent(cfEvent,attributes);
                /* CHECKOUT CLOSED MANUALLY */
                activity.B(CFUtil.getResponseFromError(CFUtil.getCancelledResponse()));
        }
    }

    @Override
    public boolean isNetworkConnected() {
        return CursorQueryHelper.isNetworkAvailable(activity.getApplicationContext());
    }
}
