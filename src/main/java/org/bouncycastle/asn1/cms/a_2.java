package org.bouncycastle.asn1.cms;

/** App statics the minifier placed in this package: payment logo URLs. */
public final class a_2 {
    private static final String LOGO_BASE_URL = "https://cashfreelogo.cashfree.com/all_logos/";

    private a_2() {}

    /** The logo of a payment option at the default size. */
    public static String logoUrl(String nick) { return logoUrl(nick, "128/"); }

    /** The logo of a payment option at the size folder given (e.g. "128/"). */
    public static String logoUrl(String nick, String sizeFolder) { return LOGO_BASE_URL + sizeFolder + nick + ".png"; }
}
