/*
 * Adapts one no-argument method of a getTokenRefreshDelaySec instance to the SDKError interface.
 * The selector set at construction picks one of twenty methods each time get runs. Any exception
 * from the chosen method passes out of get, which is declared to throw Exception.
 */
package waf.sdk.bridge;

import com.amazonaws.waf.mobilesdk.a.SDKError;
import com.amazonaws.waf.mobilesdk.a.getTokenRefreshDelaySec;
import com.amazonaws.waf.mobilesdk.b.getValue;

public final class RefreshDelaySupplier implements SDKError {
    public final int selector;
    public final getTokenRefreshDelaySec refreshDelay;

    public RefreshDelaySupplier(getTokenRefreshDelaySec refreshDelay, int selector) {
        this.selector = selector;
        this.refreshDelay = refreshDelay;
    }

    @Override
    public getValue get() throws Exception {
        // Selectors 0 to 18 each name one method; for example, selector 12 returns
        // refreshDelay.getMaxRetryCount().
        switch (selector) {
            case 0: return refreshDelay.SDKError();
            case 1: return refreshDelay.WAFConfiguration$Build();
            case 2: return refreshDelay.values();
            case 3: return refreshDelay.valueOf();
            case 4: return refreshDelay.getValue();
            case 5: return refreshDelay.WAFToken();
            case 6: return refreshDelay.getMaxErrorTokenRefreshDelayMSec();
            case 7: return refreshDelay.WAFConfiguration();
            case 8: return refreshDelay.getTokenRefreshDelaySec();
            case 9: return refreshDelay.isTokenNullOrEmpty();
            case 10: return refreshDelay.isSetTokenCookie();
            case 11: return refreshDelay.isBackgroundRefreshEnabled();
            case 12: return refreshDelay.getMaxRetryCount();
            case 13: return refreshDelay.getApplicationIntegrationURL();
            case 14: return refreshDelay.getApplicationIntegrationURLObject();
            case 15: return refreshDelay.getDomainName();
            case 16: return refreshDelay.WAFConfiguration$ApplicationIntegrationURL();
            case 17: return refreshDelay.getTokenCookiePath();
            case 18: return refreshDelay.WAFConfiguration$1();
            // Every other selector, such as 19, -1 or 100, returns getCookieDomain().
            default: return refreshDelay.getCookieDomain();
        }
    }

}
