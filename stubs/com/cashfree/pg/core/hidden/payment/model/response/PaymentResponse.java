// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the gateway's answer to a payment request.
package com.cashfree.pg.core.hidden.payment.model.response;

public class PaymentResponse {
    private final String orderId, status, message;

    public PaymentResponse(String orderId, String status, String message) {
        this.orderId = orderId;
        this.status = status;
        this.message = message;
    }

    public String getOrderId() { return orderId; }
    public String getStatus() { return status; }
    public String getMessage() { return message; }
}
