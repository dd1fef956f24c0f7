// Stand-in for the AWS WAF mobile SDK (not on any registry): com.amazonaws.waf.mobilesdk.token.WAFTokenResultCallback.
package com.amazonaws.waf.mobilesdk.token;

public interface WAFTokenResultCallback {
}
