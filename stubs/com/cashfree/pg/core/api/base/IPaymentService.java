// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the payment service contract.
package com.cashfree.pg.core.api.base;

import android.content.Context;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.exception.CFException;

public interface IPaymentService {
    void doPayment(Context context, CFPayment cfPayment) throws CFException;

    void setCheckoutCallback(CFCheckoutResponseCallback callback);

    void cancelPayment();
}
