// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the native (UI) payment service; it hands the payment to the core service.
package com.cashfree.pg.ui.api;

import config.PaymentConfigProvider;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.exception.CFException;

public class CFNativePaymentService {
    private static final CFNativePaymentService INSTANCE = new CFNativePaymentService();

    public static CFNativePaymentService getInstance() { return INSTANCE; }

    public void setCallback(CFCheckoutResponseCallback callback) { CFCorePaymentGatewayService.getInstance().setCheckoutCallback(callback); }

    public void doPayment(Context context, CFPayment payment) throws CFException {
        PaymentConfigProvider.instance.payment = payment;
        CFCorePaymentGatewayService.getInstance().doPayment(context, payment);
    }

    /** Whether the device has a validated network connection. */
    public static boolean a(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
