// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.api.CFPaymentGatewayService.
package com.cashfree.pg.api;

public class CFPaymentGatewayService {
}
