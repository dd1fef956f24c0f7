// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.core.api.emicard.CFEMICardPayment.
package com.cashfree.pg.core.api.emicard;

public class CFEMICardPayment extends com.cashfree.pg.core.api.base.CFPayment {
    public static class CFEMICardPaymentBuilder {}
}
