// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.core.hidden.payment.handler.CFCardPaymentHandler.
package com.cashfree.pg.core.hidden.payment.handler;

public class CFCardPaymentHandler {
}
