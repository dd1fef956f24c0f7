// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the card brands told apart by number prefix (no brand artwork ships with this stand-in, so
// getFrontResource is null).
package com.cashfree.pg.core.hidden.utils;

import java.util.regex.Pattern;

public enum CardType {
    VISA("^4\\d*"), MASTERCARD("^(5[1-5]|2[2-7])\\d*"), AMEX("^3[47]\\d*"), RUPAY("^(60|65|81|82|508)\\d*"),
    DINERS("^3(0[0-5]|[68])\\d*"), DISCOVER("^(6011|64[4-9])\\d*"), UNKNOWN(".*");

    private final Pattern prefix;

    CardType(String regex) { prefix = Pattern.compile(regex); }

    public Integer getFrontResource() { return null; }

    static CardType of(String digits) {
        for (CardType t : values()) if (t != UNKNOWN && !digits.isEmpty() && t.prefix.matcher(digits).matches()) return t;
        return UNKNOWN;
    }
}
