// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.core.hidden.analytics.UserEvents.
package com.cashfree.pg.core.hidden.analytics;

public enum UserEvents {
}
