// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.core.api.utils.CFUPIUtil.
package com.cashfree.pg.core.api.utils;

public class CFUPIUtil {
    public interface UPIAppsCallback {}
}
