// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.core.api.exception.CFInvalidArgumentException.
package com.cashfree.pg.core.api.exception;

public class CFInvalidArgumentException extends CFException {
}
