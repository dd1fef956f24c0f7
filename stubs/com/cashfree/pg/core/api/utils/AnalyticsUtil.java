// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): checkout analytics. No analytics service is reachable here: events are kept in memory and logged
// (a = the delivery result).
package com.cashfree.pg.core.api.utils;

import android.util.Log;
import com.cashfree.pg.core.hidden.analytics.UserEvents;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AnalyticsUtil {
    private static final List<Map<String, String>> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private AnalyticsUtil() {}

    public static void addEvent(UserEvents event, Map<?, ?> params) {
        Map<String, String> entry = new HashMap<>();
        if (params != null) for (Map.Entry<?, ?> e : params.entrySet()) entry.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        entry.put("event", event.name());
        EVENTS.add(entry);
        Log.d("CFAnalytics", entry.toString());
    }

    /** After a delivery attempt: delivered events are dropped, others kept for the next one. */
    public static void a(Boolean delivered) { if (Boolean.TRUE.equals(delivered)) EVENTS.clear(); }

    public static List<Map<String, String>> getEvents() { return new ArrayList<>(EVENTS); }
}
