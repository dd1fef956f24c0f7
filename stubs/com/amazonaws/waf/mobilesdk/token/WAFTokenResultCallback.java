// Stand-in for the AWS WAF mobile SDK (not on any registry): hears when a WAF token is ready.
package com.amazonaws.waf.mobilesdk.token;

import com.amazonaws.waf.mobilesdk.publicmodel.WAFToken;

public interface WAFTokenResultCallback {
    void onTaskComplete(WAFToken token, Exception error);
}
