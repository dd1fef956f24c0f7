// Stand-in for the payment SDK's payment-mode source of the QR dialog: its executor and network check.
package datasource;

import com.cashfree.pg.network.c_2;
import java.util.concurrent.ExecutorService;

public final class PaymentModeSource {
    public final ExecutorService executor;
    public final c_2 networkChecks;

    public PaymentModeSource(ExecutorService executor, c_2 networkChecks) {
        this.executor = executor;
        this.networkChecks = networkChecks;
    }
}
