/*
 * Adapts one no-argument method of a getValue object from the mobilesdk.a package to SDKError. Its
 * get returns the mobilesdk.b getValue type, and because both types share the simple name, the
 * return type is written out in full.
 */
package waf.sdk.bridge;

import com.amazonaws.waf.mobilesdk.a.SDKError;
import com.amazonaws.waf.mobilesdk.a.getValue;

public final class ValueSupplier implements SDKError {
    public final int selector;
    public final getValue value;

    public ValueSupplier(getValue value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public com.amazonaws.waf.mobilesdk.b.getValue get() {
        // Selectors 0 to 18 each name one method, for example 13 calls getMaxRetryCount(); 19 and
        // every value outside 0 to 18 fall through to getDomainName().
        switch (selector) {
            case 0: return value.valueOf();
            case 1: return value.WAFConfiguration$Build();
            case 2: return value.SDKError();
            case 3: return value.getValue();
            case 4: return value.values();
            case 5: return value.WAFToken();
            case 6: return value.isTokenNullOrEmpty();
            case 7: return value.getTokenRefreshDelaySec();
            case 8: return value.getMaxErrorTokenRefreshDelayMSec();
            case 9: return value.WAFConfiguration();
            case 10: return value.isBackgroundRefreshEnabled();
            case 11: return value.getApplicationIntegrationURLObject();
            case 12: return value.getApplicationIntegrationURL();
            case 13: return value.getMaxRetryCount();
            case 14: return value.isSetTokenCookie();
            case 15: return value.WAFConfiguration$1();
            case 16: return value.getCookieDomain();
            case 17: return value.WAFConfiguration$ApplicationIntegrationURL();
            case 18: return value.getTokenCookiePath();
            default: return value.getDomainName();
        }
    }
}
