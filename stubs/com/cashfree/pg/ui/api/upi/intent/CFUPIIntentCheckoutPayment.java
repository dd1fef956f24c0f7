// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the UPI intent checkout request.
package com.cashfree.pg.ui.api.upi.intent;

import com.cashfree.pg.core.api.base.CFPayment;

public class CFUPIIntentCheckoutPayment extends CFPayment {}
