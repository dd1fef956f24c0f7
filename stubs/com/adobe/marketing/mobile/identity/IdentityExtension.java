// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served by any registry here):
// the Identity extension (p = handle the ECID service's answer to an event).
package com.adobe.marketing.mobile.identity;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.MobileCore;
import java.util.HashMap;
import java.util.Map;

public class IdentityExtension {
    public void p(Object response, Event event) {
        Map<String, Object> data = new HashMap<>();
        data.put("response", response);
        MobileCore.dispatchEvent(new Event.Builder("Identity Response", "com.adobe.eventType.identity", "com.adobe.eventSource.responseIdentity")
                .d(data).c(event).a());
    }
}
