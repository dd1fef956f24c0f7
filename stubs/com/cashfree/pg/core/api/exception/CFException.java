// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.core.api.exception.CFException.
package com.cashfree.pg.core.api.exception;

public class CFException extends Exception {
}
