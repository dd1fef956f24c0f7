// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.core.api.CFSession.
package com.cashfree.pg.core.api;

public class CFSession {
    public enum Environment {}
    public static class CFSessionBuilder {}
}
