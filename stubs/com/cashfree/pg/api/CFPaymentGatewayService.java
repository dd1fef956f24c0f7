// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the entry point; drop checkout and UPI intent payments go to the native service, the rest to the core one.
package com.cashfree.pg.api;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.base.IPaymentService;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.exception.CFException;
import com.cashfree.pg.ui.api.CFNativePaymentService;

public class CFPaymentGatewayService implements IPaymentService {
    private static final CFPaymentGatewayService INSTANCE = new CFPaymentGatewayService();

    public static CFPaymentGatewayService getInstance() { return INSTANCE; }

    @Override
    public void doPayment(Context context, CFPayment payment) throws CFException {
        if (context instanceof Service || context instanceof Application) throw new CFException("Calling context must be activity or fragment");
        CFNativePaymentService.getInstance().doPayment(context, payment);
    }

    @Override
    public void setCheckoutCallback(CFCheckoutResponseCallback callback) { CFNativePaymentService.getInstance().setCallback(callback); }

    @Override
    public void cancelPayment() { CFCorePaymentGatewayService.getInstance().cancelPayment(); }
}
