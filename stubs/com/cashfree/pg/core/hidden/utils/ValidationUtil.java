// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): input checks.
package com.cashfree.pg.core.hidden.utils;

public final class ValidationUtil {
    private ValidationUtil() {}

    /** A UPI address: a handle, '@', a provider. */
    public static boolean isUpiVpaValid(String vpa) { return vpa != null && vpa.matches("[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{2,64}"); }
}
