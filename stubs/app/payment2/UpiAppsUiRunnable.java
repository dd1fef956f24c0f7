// Stand-in for the payment SDK's step that shows the checkout once the UPI apps are known: the loading overlay goes.
package app.payment2;

import android.view.View;
import com.cashfree.pg.core.hidden.network.response.models.config.EmiDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.MerchantInfo;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentModes;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import java.util.ArrayList;

public final class UpiAppsUiRunnable implements Runnable {
    private final CashfreeNativeCheckoutActivity activity;

    public UpiAppsUiRunnable(CashfreeNativeCheckoutActivity activity, MerchantInfo merchantInfo, OrderDetails orderDetails, ArrayList options,
                             PaymentModes paymentModes, ArrayList upiApps, EmiDetails emiDetails, boolean showQuickCheckout) {
        this.activity = activity;
    }

    @Override
    public void run() { activity.m.setVisibility(View.GONE); }
}
