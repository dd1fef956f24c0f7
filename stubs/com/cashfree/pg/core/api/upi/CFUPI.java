// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.core.api.upi.CFUPI.
package com.cashfree.pg.core.api.upi;

public class CFUPI {
    public static class CFUPIBuilder {}
    public enum Mode {}
}
