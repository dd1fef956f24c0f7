// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the state of the current transaction.
package com.cashfree.pg.core.api.state;

public enum TxnState { PENDING, SUCCESS, FAILED }
