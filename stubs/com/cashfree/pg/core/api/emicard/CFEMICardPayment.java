// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): an EMI card payment request.
package com.cashfree.pg.core.api.emicard;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFEMICardPayment extends CFPayment {
    private CFEMICard card;

    public CFEMICard getCard() { return card; }

    public static class CFEMICardPaymentBuilder {
        private CFSession session;
        private CFEMICard card;

        public CFEMICardPaymentBuilder setSession(CFSession session) { this.session = session; return this; }
        public CFEMICardPaymentBuilder setCard(CFEMICard card) { this.card = card; return this; }

        public CFEMICardPayment build() throws CFInvalidArgumentException {
            if (session == null || card == null) throw new CFInvalidArgumentException("session and card are required");
            CFEMICardPayment payment = new CFEMICardPayment();
            payment.setCfSession(session);
            payment.card = card;
            return payment;
        }
    }
}
