// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served by any registry here): what an extension may ask of the event hub (c = dispatch, e = read another extension's shared state).
package com.adobe.marketing.mobile;

import java.util.Map;

public class ExtensionApi {
    public void c(Event event) { MobileCore.dispatchEvent(event); }

    public SharedStateResult e(String extensionName, Event event, boolean barrier, SharedStateResolution resolution) {
        Map<String, Object> state = MobileCore.sharedState(extensionName);
        return new SharedStateResult(state == null ? SharedStateStatus.NONE : SharedStateStatus.SET, state);
    }
}
