// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.core.api.base.CFPayment.
package com.cashfree.pg.core.api.base;

public class CFPayment {
}
