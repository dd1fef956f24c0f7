// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.ui.api.CFDropCheckoutPayment.
package com.cashfree.pg.ui.api;

public class CFDropCheckoutPayment extends com.cashfree.pg.core.api.base.CFPayment {
    public static class CFDropCheckoutPaymentBuilder {}
}
