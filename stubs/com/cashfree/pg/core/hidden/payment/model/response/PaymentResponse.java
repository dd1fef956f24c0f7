// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.core.hidden.payment.model.response.PaymentResponse.
package com.cashfree.pg.core.hidden.payment.model.response;

public class PaymentResponse {
}
