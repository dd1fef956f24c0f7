// Stand-in for the payment SDK's quick-checkout repository: the executor its loads run on.
package app.payment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class QuickCheckoutRepository {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
}
