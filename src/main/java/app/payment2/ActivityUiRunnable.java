/*
 * Performs one of several UI actions on a CashfreeNativeCheckoutActivity, chosen by mode, and is
 * posted to the main thread because it changes view visibility.
 */
package app.payment2;

import android.view.View;

import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

public final class ActivityUiRunnable implements Runnable {
    public final int mode;
    public final CashfreeNativeCheckoutActivity activity;

    public ActivityUiRunnable(CashfreeNativeCheckoutActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                activity.m.setVisibility(View.GONE);
                break;

            case 1:
                activity.m.setVisibility(View.VISIBLE);
                break;

            // Mode 2 and any mode other than 0 or 1 share this branch, which calls activity.C with
            // activity.b.A() only while activity.y is false.
            case 2:
                if (!activity.y)
                    activity.C(activity.b.A());
                break;

            default:
                if (!activity.y)
                    activity.C(activity.b.A());
        }
    }
}
