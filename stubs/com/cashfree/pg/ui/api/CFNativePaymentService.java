// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.ui.api.CFNativePaymentService.
package com.cashfree.pg.ui.api;

public class CFNativePaymentService {
}
