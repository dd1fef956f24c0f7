// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): thrown by the builders for a missing argument.
package com.cashfree.pg.core.api.exception;

public class CFInvalidArgumentException extends CFException {
    public CFInvalidArgumentException(String message) { super(message); }
}
