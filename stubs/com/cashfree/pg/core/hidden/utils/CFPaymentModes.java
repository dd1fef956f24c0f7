// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the payment methods the server can enable.
package com.cashfree.pg.core.hidden.utils;

public enum CFPaymentModes { CARD, UPI, NB, WALLET, EMI, PAY_LATER, PAYPAL }
