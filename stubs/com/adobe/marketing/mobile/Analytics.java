// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served by any registry here): the Analytics extension's public API (a = getVisitorIdentifier, two hex parts joined by '-').
package com.adobe.marketing.mobile;

import java.security.SecureRandom;

public final class Analytics {
    private static String visitorId;

    private Analytics() {}

    public static synchronized void a(AdobeCallback<String> callback) {
        if (visitorId == null) {
            SecureRandom random = new SecureRandom();
            visitorId = String.format("%016X-%016X", random.nextLong() & Long.MAX_VALUE, random.nextLong() & Long.MAX_VALUE);
        }
        callback.call(visitorId);
    }
}
