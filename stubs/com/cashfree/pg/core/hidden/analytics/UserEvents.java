// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the checkout analytics events.
package com.cashfree.pg.core.hidden.analytics;

public enum UserEvents {
    cfevent_payment_started, cfevent_payment_method_select, cfevent_payment_pay, cfevent_payment_processing_error,
    cfevent_payment_ended, cfevent_checkout_close
}
