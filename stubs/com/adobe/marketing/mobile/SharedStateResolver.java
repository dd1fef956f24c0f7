// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served by any registry here): resolves a pending shared state (a = resolve with data).
package com.adobe.marketing.mobile;

import java.util.Map;

public interface SharedStateResolver {
    void a(Map<String, Object> state);
}
