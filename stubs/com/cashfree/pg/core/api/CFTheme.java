// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.core.api.CFTheme.
package com.cashfree.pg.core.api;

public class CFTheme {
    public static class CFThemeBuilder {}
}
