// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.core.hidden.utils.CFPaymentModes.
package com.cashfree.pg.core.hidden.utils;

public enum CFPaymentModes {
}
