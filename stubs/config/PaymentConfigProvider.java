// Stand-in for the payment SDK's holder of the running checkout: the payment handed to the native service, and the
// checkout's stored flags (kept in memory for the process).
package config;

import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PaymentConfigProvider {
    public static final PaymentConfigProvider instance = new PaymentConfigProvider();
    public final Preferences preferences = new Preferences();
    public volatile CFPayment payment;

    public CFPayment getPayment() { return payment; }

    public CFDropCheckoutPayment getCheckoutPayment() { return payment instanceof CFDropCheckoutPayment ? (CFDropCheckoutPayment) payment : null; }

    public static final class Preferences {
        private final Map<String, String> values = new ConcurrentHashMap<>();

        public String getString(String key) { return values.get(key); }
    }
}
