// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served by any registry here): the Identity extension's public API (a = getExperienceCloudId).
package com.adobe.marketing.mobile;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class Identity {
    private static String ecid;

    private Identity() {}

    /** The Experience Cloud ID: 38 digits, made once per process as no identity service is reachable here. */
    public static synchronized void a(AdobeCallback<String> callback) {
        if (ecid == null) ecid = String.format("%038d", new BigInteger(126, new SecureRandom()));
        callback.call(ecid);
    }
}
