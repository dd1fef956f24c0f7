// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served by any registry here): hears the events an extension registered for (k = hear).
package com.adobe.marketing.mobile;

public interface ExtensionEventListener {
    void k(Event event);
}
