// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.core.hidden.CFPaymentService.
package com.cashfree.pg.core.hidden;

public class CFPaymentService {
}
