// Stand-in for the payment SDK's checkout controller (the checkout activity's b), with the minifier's names its callers
// use: w/x/y/z pay the chosen net banking / pay later / UPI / wallet method with the running checkout, A = its order id,
// session = the running checkout's session, handle = its activity.
package controller;

import app.payment.QuickCheckoutRepository;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import config.PaymentConfigProvider;

public final class CheckoutController {
    public final QuickCheckoutRepository repository = new QuickCheckoutRepository();
    public final CashfreeNativeCheckoutActivity handle;

    public CheckoutController(CashfreeNativeCheckoutActivity activity) { this.handle = activity; }

    public CFSession getSession() {
        CFPayment payment = PaymentConfigProvider.instance.getPayment();
        return payment == null ? null : payment.getCfSession();
    }

    public void w(PaymentInitiationData data) { pay(data); }

    public void x(PaymentInitiationData data) { pay(data); }

    public void y(PaymentInitiationData data) { pay(data); }

    public void z(PaymentInitiationData data) { pay(data); }

    public String A() {
        CFPayment payment = PaymentConfigProvider.instance.getPayment();
        return payment == null || payment.getCfSession() == null ? null : payment.getCfSession().getOrderId();
    }

    private void pay(PaymentInitiationData data) { handle.z(PaymentConfigProvider.instance.getPayment(), data); }
}
