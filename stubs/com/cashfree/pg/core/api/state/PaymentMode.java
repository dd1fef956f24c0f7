// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the payment methods.
package com.cashfree.pg.core.api.state;

public enum PaymentMode { CARD, UPI_INTENT, UPI_COLLECT, QR_CODE, NET_BANKING, WALLET, PAY_LATER, EMI_CARD }
