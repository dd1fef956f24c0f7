// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.core.api.upi.CFUPIPayment.
package com.cashfree.pg.core.api.upi;

public class CFUPIPayment extends com.cashfree.pg.core.api.base.CFPayment {
    public static class CFUPIPaymentBuilder {}
}
