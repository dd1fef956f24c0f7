/*
 * Continues checkout setup once CFUPIUtil returns its UPI app list. It carries the order,
 * merchant, EMI and payment-mode data captured before the lookup. Depending on flags it may start
 * loading quick-checkout data on the repository's executor, and it always posts UpiAppsUiRunnable
 * to the main thread with that data and the fetched apps. The background load and the UI runnable
 * run independently, with no order between them.
 */
package app.payment2;

import config.PaymentConfigProvider;
import app.payment.QuickCheckoutRepository;
import app.payment.QuickCheckoutTask;
import controller.CheckoutController;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.utils.CFUPIUtil;
import com.cashfree.pg.core.hidden.network.response.models.config.EmiDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.MerchantInfo;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentModes;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import java.util.ArrayList;
import java.util.List;

public final class UpiAppsCallback implements CFUPIUtil.UPIAppsCallback {
    public final CashfreeNativeCheckoutActivity activity;
    /**
     * Declared as List but set only from the constructor's ArrayList parameter, which is why the
     * ArrayList casts below hold.
     */
    public final List options;
    public final PaymentModes paymentModes;
    public final OrderDetails orderDetails;
    public final MerchantInfo merchantInfo;
    public final EmiDetails emiDetails;
    public final boolean showQuickCheckout;

    public UpiAppsCallback(CashfreeNativeCheckoutActivity activity, ArrayList options, PaymentModes paymentModes, OrderDetails orderDetails, MerchantInfo merchantInfo, EmiDetails emiDetails, boolean showQuickCheckout) {
        this.activity = activity;
        this.options = options;
        this.paymentModes = paymentModes;
        this.orderDetails = orderDetails;
        this.merchantInfo  = merchantInfo;
        this.emiDetails = emiDetails;
        this.showQuickCheckout = showQuickCheckout;
    }

    @Override
    public void onUPIAppsFetched(ArrayList upis) {
        if (activity.z) {
            // Boolean.parseBoolean gives true only for "true" in any letter case and false for
            // null or other text, so a null or unrecognised value counts as not yet shown and
            // starts the load.
            String isQcEligible = PaymentConfigProvider.instance.preferences.getString("quick_checkout_shown");
            boolean eligible = false;
            try {
                eligible = Boolean.parseBoolean(isQcEligible);
            } catch (Exception ignored) {}
            if (!eligible) {
                // Load the quick checkout data on the repository's executor
                CheckoutController viewModel = activity.b;
                CFSession.Environment cfEnvironment = PaymentConfigProvider.instance.getCheckoutPayment().getCfSession().getEnvironment();
                QuickCheckoutRepository repository = viewModel.repository;
                repository.executor.execute(new QuickCheckoutTask(repository, cfEnvironment, activity, (ArrayList) options, paymentModes, upis, orderDetails));
            }
        }


        activity.runOnUiThread(new UpiAppsUiRunnable(activity, merchantInfo, orderDetails, (ArrayList) options, paymentModes, upis, emiDetails, showQuickCheckout));
    }
}
