/*
 * Adapts one no-argument method of a WAFToken to the SDKError interface, chosen by the selector
 * given at construction; selectors 0 to 4 each pick one method, and any other value calls
 * getValue.
 */
package waf.sdk.bridge;

import com.amazonaws.waf.mobilesdk.a.SDKError;
import com.amazonaws.waf.mobilesdk.a.WAFToken;
import com.amazonaws.waf.mobilesdk.b.getValue;

public final class TokenSupplier implements SDKError {
    public final int selector;
    public final WAFToken token;

    public TokenSupplier(WAFToken token, int selector) {
        this.selector = selector;
        this.token = token;
    }

    @Override
    public getValue get() {
        switch (selector) {
            case 0: return token.valueOf();
            case 1: return token.WAFToken();
            case 2: return token.values();
            case 3: return token.SDKError();
            case 4: return token.getTokenRefreshDelaySec();
            default: return token.getValue();
        }
    }
}
