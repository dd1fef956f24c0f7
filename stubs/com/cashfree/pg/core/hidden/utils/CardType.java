// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.core.hidden.utils.CardType.
package com.cashfree.pg.core.hidden.utils;

public enum CardType {
}
