// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served by any registry here): an event (a = name, b = unique id, c = type, d = source, e = data, f = timestamp, g = id of the event it answers).
package com.adobe.marketing.mobile;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class Event {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final Map<String, Object> e;
    public final long f;
    public final String g;

    private Event(String name, String uniqueId, String type, String source, Map<String, Object> data, long timestamp, String responseId) {
        a = name;
        b = uniqueId;
        c = type;
        d = source;
        e = data;
        f = timestamp;
        g = responseId;
    }

    public String getName() { return a; }
    public String getUniqueIdentifier() { return b; }
    public String getType() { return c; }
    public String getSource() { return d; }
    public Map<String, Object> getEventData() { return e; }
    public long getTimestamp() { return f; }

    /** A copy of this event carrying other data. */
    public Event a(Map<String, Object> data) { return new Event(a, b, c, d, data == null ? null : new HashMap<>(data), f, g); }

    public static final class Builder {
        private final String name, type, source;
        private Map<String, Object> data;
        private String responseId;

        public Builder(String name, String type, String source) {
            this.name = name;
            this.type = type;
            this.source = source;
        }

        public Builder(String name, String type, String source, String[] mask) { this(name, type, source); }

        public Builder d(Map<String, ?> eventData) { data = eventData == null ? null : new HashMap<>(eventData); return this; }
        public Builder setEventData(Map<String, ?> eventData) { return d(eventData); }

        /** Chains the event to the one that caused it. */
        public Builder b(Event parent) { responseId = parent.b; return this; }

        /** Makes the event the answer to another one. */
        public Builder c(Event request) { responseId = request.b; return this; }

        public Event a() { return new Event(name, UUID.randomUUID().toString(), type, source, data, System.currentTimeMillis(), responseId); }
        public Event build() { return a(); }
    }
}
