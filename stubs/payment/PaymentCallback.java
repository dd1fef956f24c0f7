// Stand-in for the payment SDK's checkout data handed to its sheets and requests: the quick-checkout options and the
// request's config.
package payment;

import java.util.List;

public final class PaymentCallback {
    public final List options;
    public final Object config;

    public PaymentCallback(List options, Object config) {
        this.options = options;
        this.config = config;
    }
}
