/*
 * Adapts one no-argument method of a WAFConfiguration to the SDKError interface. The selector
 * fixed at construction decides which of ten methods get calls, and the result is returned as a
 * getValue.
 */
package waf.sdk.bridge;

import com.amazonaws.waf.mobilesdk.a.SDKError;
import com.amazonaws.waf.mobilesdk.a.WAFConfiguration;
import com.amazonaws.waf.mobilesdk.b.getValue;

public final class ConfigSupplier implements SDKError {
    public final int selector;
    public final WAFConfiguration configuration;

    public ConfigSupplier(WAFConfiguration configuration, int selector) {
        this.selector = selector;
        this.configuration = configuration;
    }

    @Override
    public getValue get() {
        switch (selector) {
            case 0: return configuration.values();
            case 1: return configuration.WAFToken();
            case 2: return configuration.SDKError();
            case 3: return configuration.valueOf();
            case 4: return configuration.getValue();
            case 5: return configuration.getTokenRefreshDelaySec();
            case 6: return configuration.isTokenNullOrEmpty();
            case 7: return configuration.getMaxErrorTokenRefreshDelayMSec();
            case 8: return configuration.WAFConfiguration();
            // Any selector outside 0 to 8, including negatives, falls through to
            // getApplicationIntegrationURLObject; configuration must be non-null for every
            // selector.
            default: return configuration.getApplicationIntegrationURLObject();
        }
    }
}
