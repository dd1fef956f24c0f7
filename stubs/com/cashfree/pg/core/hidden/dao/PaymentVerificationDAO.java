// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): polls whether the order is paid. No gateway is reachable here, so every poll answers pending
// and the last one failed.
package com.cashfree.pg.core.hidden.dao;

import android.os.CountDownTimer;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.network.c_2;
import java.util.concurrent.ExecutorService;

public class PaymentVerificationDAO {
    public interface PollingListener {
        void onComplete();
        void onFail();
        void onPending();
    }

    private static final long RECON_WINDOW_MS = 5 * 60 * 1000L;
    private final ExecutorService executor;
    private final c_2 networkChecks;

    public PaymentVerificationDAO(ExecutorService executor, c_2 networkChecks) {
        this.executor = executor;
        this.networkChecks = networkChecks;
    }

    /** A timer that polls every intervalSeconds until the QR window closes. */
    public CountDownTimer startRecon(CFSession session, int intervalSeconds, PollingListener listener) {
        return new CountDownTimer(RECON_WINDOW_MS, intervalSeconds * 1000L) {
            @Override public void onTick(long remaining) {
                if (networkChecks == null || networkChecks.isNetworkConnected()) executor.execute(listener::onPending);
            }

            @Override public void onFinish() { executor.execute(listener::onFail); }
        };
    }
}
