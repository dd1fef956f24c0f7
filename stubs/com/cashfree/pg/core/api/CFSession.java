// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the payment session (environment, payment session id, order id).
package com.cashfree.pg.core.api;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFSession {
    public enum Environment { SANDBOX, PRODUCTION }

    private final Environment environment;
    private final String paymentSessionID;
    private final String orderId;

    private CFSession(Environment environment, String paymentSessionID, String orderId) {
        this.environment = environment;
        this.paymentSessionID = paymentSessionID;
        this.orderId = orderId;
    }

    public Environment getEnvironment() { return environment; }
    public String getPaymentSessionID() { return paymentSessionID; }
    public String getOrderId() { return orderId; }

    public static class CFSessionBuilder {
        private Environment environment = Environment.SANDBOX;
        private String paymentSessionID;
        private String orderId;

        public CFSessionBuilder setEnvironment(Environment environment) { this.environment = environment; return this; }
        public CFSessionBuilder setPaymentSessionID(String paymentSessionID) { this.paymentSessionID = paymentSessionID; return this; }
        public CFSessionBuilder setOrderId(String orderId) { this.orderId = orderId; return this; }

        public CFSession build() throws CFInvalidArgumentException {
            if (paymentSessionID == null || paymentSessionID.isEmpty()) throw new CFInvalidArgumentException("paymentSessionID cannot be empty");
            if (orderId == null || orderId.isEmpty()) throw new CFInvalidArgumentException("orderId cannot be empty");
            return new CFSession(environment, paymentSessionID, orderId);
        }
    }
}
