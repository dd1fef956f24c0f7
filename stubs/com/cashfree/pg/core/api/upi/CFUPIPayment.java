// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): a UPI payment request.
package com.cashfree.pg.core.api.upi;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFUPIPayment extends CFPayment {
    private CFUPI cfUPI;

    public CFUPI getCfUPI() { return cfUPI; }

    public static class CFUPIPaymentBuilder {
        private CFSession session;
        private CFUPI cfUPI;

        public CFUPIPaymentBuilder setSession(CFSession session) { this.session = session; return this; }
        public CFUPIPaymentBuilder setCfUPI(CFUPI cfUPI) { this.cfUPI = cfUPI; return this; }

        public CFUPIPayment build() throws CFInvalidArgumentException {
            if (session == null || cfUPI == null) throw new CFInvalidArgumentException("session and upi are required");
            CFUPIPayment payment = new CFUPIPayment();
            payment.setCfSession(session);
            payment.cfUPI = cfUPI;
            return payment;
        }
    }
}
