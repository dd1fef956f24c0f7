// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the core payment service. No gateway is reachable here, so every payment ends unpaid:
// the callback hears onPaymentFailure, unless a test has called setTestPaymentVerified(true).
package com.cashfree.pg.core.api;

import android.content.Context;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.base.IPaymentService;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.base.d_2;
import com.cashfree.pg.core.api.exception.CFException;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.utils.CFUtil;
import com.cashfree.pg.core.api.utils.ThreadUtil;

public class CFCorePaymentGatewayService implements IPaymentService {
    private static final CFCorePaymentGatewayService INSTANCE = new CFCorePaymentGatewayService();
    private static volatile boolean testPaymentVerified;
    private CFCheckoutResponseCallback callback;

    public static CFCorePaymentGatewayService getInstance() { return INSTANCE; }

    /** Lets a test decide the answer of the next payments; the default is unpaid. */
    public static void setTestPaymentVerified(boolean verified) { testPaymentVerified = verified; }

    @Override public void setCheckoutCallback(CFCheckoutResponseCallback callback) { this.callback = callback; }

    @Override
    public void doPayment(Context context, CFPayment payment) throws CFException {
        if (payment == null || payment.getCfSession() == null) throw new CFException("payment session is missing");
        finish(payment.getCfSession().getOrderId(), CFUtil.getResponseFromError(CFUtil.getFailedResponse("payment could not be completed")));
    }

    @Override
    public void cancelPayment() { finish(null, CFUtil.getResponseFromError(CFUtil.getCancelledResponse())); }

    /** No card vault is reachable here: the callback hears that nothing was deleted. */
    public void deleteSavedCard(CFSession session, String instrumentID, d_2 callback) { ThreadUtil.runOnUIThread(() -> callback.a(Boolean.FALSE)); }

    void finish(String orderId, CFErrorResponse error) { finishWith(orderId, testPaymentVerified, error); }

    /** Reports the end of a payment: verified (paid) or failed with the error. */
    public void finishWith(String orderId, boolean verified, CFErrorResponse error) {
        CFCheckoutResponseCallback cb = callback;
        if (cb == null) return;
        ThreadUtil.runOnUIThread(() -> {
            if (verified && orderId != null) cb.onPaymentVerify(orderId);
            else cb.onPaymentFailure(error, orderId);
        });
    }
}
