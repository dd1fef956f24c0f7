// Stand-in for the payment SDK's quick-checkout load: the customer's earlier methods come from the gateway, which is not
// reachable here, so none are found and no quick-checkout sheet is offered.
package app.payment;

import android.util.Log;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentModes;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import java.util.ArrayList;

public final class QuickCheckoutTask implements Runnable {
    private final CFSession.Environment environment;
    private final OrderDetails orderDetails;

    public QuickCheckoutTask(QuickCheckoutRepository repository, CFSession.Environment environment, CashfreeNativeCheckoutActivity activity,
                             ArrayList options, PaymentModes paymentModes, ArrayList upiApps, OrderDetails orderDetails) {
        this.environment = environment;
        this.orderDetails = orderDetails;
    }

    @Override
    public void run() { Log.i("QuickCheckout", "no earlier methods for order " + orderDetails.getOrderId() + " (" + environment + "): gateway not reachable"); }
}
