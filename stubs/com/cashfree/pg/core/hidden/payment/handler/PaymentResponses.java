// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): hands a payment response to the checkout callback: only a "SUCCESS" status counts as paid.
package com.cashfree.pg.core.hidden.payment.handler;

import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.utils.CFUtil;
import com.cashfree.pg.core.hidden.payment.model.response.PaymentResponse;

final class PaymentResponses {
    private PaymentResponses() {}

    static void deliver(PaymentResponse response) {
        CFCorePaymentGatewayService.getInstance().finishWith(response.getOrderId(), "SUCCESS".equalsIgnoreCase(response.getStatus()),
                CFUtil.getResponseFromError(CFUtil.getFailedResponse(response.getMessage() == null ? "payment failed" : response.getMessage())));
    }
}
