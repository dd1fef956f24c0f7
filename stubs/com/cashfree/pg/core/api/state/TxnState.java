// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.core.api.state.TxnState.
package com.cashfree.pg.core.api.state;

public enum TxnState {
}
