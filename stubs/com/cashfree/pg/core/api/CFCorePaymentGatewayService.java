// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.core.api.CFCorePaymentGatewayService.
package com.cashfree.pg.core.api;

public class CFCorePaymentGatewayService {
}
