package app.payment2;

import android.widget.Toast;

import com.cashfree.pg.base.d_2;

import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import java.io.Serializable;

/**
 * Keeps the activity and the order id together for that order's payment result.
 */
public final class OrderCallback implements d_2 {
    public final CashfreeNativeCheckoutActivity activity;
    public final String orderId;

    public OrderCallback(CashfreeNativeCheckoutActivity activity, String orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    /** The answer to deleting the saved card (orderId holds its instrument id): true when it was removed. */
    @Override
    public void a(Serializable deleted) {
        activity.runOnUiThread(() -> Toast.makeText(activity, Boolean.TRUE.equals(deleted) ? "Saved card removed" : "Saved card could not be removed", Toast.LENGTH_SHORT).show());
    }
}
