// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): a payment handler (a = pass a payment response on to the checkout callback).
package com.cashfree.pg.core.hidden.payment.handler;

import com.cashfree.pg.core.hidden.payment.model.response.PaymentResponse;

public class CFCardPaymentHandler {
    public static void a(CFCardPaymentHandler handler, PaymentResponse response) { PaymentResponses.deliver(response); }
}
