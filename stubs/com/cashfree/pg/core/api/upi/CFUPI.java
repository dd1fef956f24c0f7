// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): a UPI payment method (intent or collect).
package com.cashfree.pg.core.api.upi;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFUPI {
    public enum Mode { INTENT, COLLECT }

    private final Mode mode;
    private final String upiId;

    private CFUPI(Mode mode, String upiId) {
        this.mode = mode;
        this.upiId = upiId;
    }

    public Mode getMode() { return mode; }
    public String getUpiId() { return upiId; }

    public static class CFUPIBuilder {
        private Mode mode;
        private String upiId;

        public CFUPIBuilder setMode(Mode mode) { this.mode = mode; return this; }
        public CFUPIBuilder setUPIID(String upiId) { this.upiId = upiId; return this; }

        public CFUPI build() throws CFInvalidArgumentException {
            if (mode == null) throw new CFInvalidArgumentException("mode cannot be null");
            if (upiId == null || upiId.isEmpty()) throw new CFInvalidArgumentException("upi id cannot be empty");
            return new CFUPI(mode, upiId);
        }
    }
}
