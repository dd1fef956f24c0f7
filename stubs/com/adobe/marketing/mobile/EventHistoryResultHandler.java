// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served by any registry here): the answer of an event-history query (b = deliver).
package com.adobe.marketing.mobile;

public interface EventHistoryResultHandler<T> {
    void b(T value);
}
