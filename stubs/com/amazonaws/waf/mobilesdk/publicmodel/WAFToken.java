// Stand-in for the AWS WAF mobile SDK (not on any registry): com.amazonaws.waf.mobilesdk.publicmodel.WAFToken.
package com.amazonaws.waf.mobilesdk.publicmodel;

public class WAFToken {
}
