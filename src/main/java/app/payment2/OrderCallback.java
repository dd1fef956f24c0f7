package app.payment2;

import app.payment.PaymentResultListener;

import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

/**
 * Keeps the activity and the order id together for that order's payment result.
 */
public final class OrderCallback implements PaymentResultListener {
    public final CashfreeNativeCheckoutActivity activity;
    public final String orderId;

    public OrderCallback(CashfreeNativeCheckoutActivity activity, String orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }
}
