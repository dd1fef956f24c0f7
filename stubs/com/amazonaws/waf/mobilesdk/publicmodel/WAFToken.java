// Stand-in for the AWS WAF mobile SDK (not on any registry): a WAF token.
package com.amazonaws.waf.mobilesdk.publicmodel;

public class WAFToken {
    private final String value;

    public WAFToken(String value) { this.value = value; }

    public String getValue() { return value; }
}
