// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served by any registry here): a shared state read (a = status, b = value).
package com.adobe.marketing.mobile;

import java.util.Map;

public final class SharedStateResult {
    public final SharedStateStatus a;
    public final Map<String, Object> b;

    public SharedStateResult(SharedStateStatus status, Map<String, Object> value) {
        a = status;
        b = value;
    }
}
