// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.core.hidden.utils.CardUtil.
package com.cashfree.pg.core.hidden.utils;

public class CardUtil {
    public static class CardFormatResult {}
}
