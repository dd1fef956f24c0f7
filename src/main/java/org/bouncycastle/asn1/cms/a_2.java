package org.bouncycastle.asn1.cms;

/** App statics the minifier placed in this package: text joins, payment logo URLs, error-code parsing. */
public final class a_2 {
    private static final String LOGO_BASE_URL = "https://cashfreelogo.cashfree.com/all_logos/";

    private a_2() {}

    /** The logo of a payment option at the default size. */
    public static String a(String nick) { return b(nick, "128/"); }

    /** The logo of a payment option at the size folder given (e.g. "128/"). */
    public static String b(String nick, String sizeFolder) { return LOGO_BASE_URL + sizeFolder + nick + ".png"; }

    public static String c(String prefix, String value, String suffix) { return prefix + value + suffix; }

    /** The numeric type of an error code; a code that is not a number throws. */
    public static int C(String code) { return Integer.parseInt(code.trim()); }
}
