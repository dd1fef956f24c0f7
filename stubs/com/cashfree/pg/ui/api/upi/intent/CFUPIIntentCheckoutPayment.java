// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.ui.api.upi.intent.CFUPIIntentCheckoutPayment.
package com.cashfree.pg.ui.api.upi.intent;

public class CFUPIIntentCheckoutPayment extends com.cashfree.pg.core.api.base.CFPayment {
}
