// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption.
package com.cashfree.pg.core.hidden.network.response.models.config;

public class PaymentOption {
}
