// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served by any registry here): the SDK core. No Adobe service is reachable here: events are kept in memory and logged, and
// configuration events update the shared state "com.adobe.module.configuration".
package com.adobe.marketing.mobile;

import android.app.Application;
import android.util.Log;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MobileCore {
    /** Whether an application was set. */
    public static final AtomicBoolean a = new AtomicBoolean(false);
    private static final List<Event> EVENTS = Collections.synchronizedList(new ArrayList<>());
    private static final Map<String, Map<String, Object>> SHARED_STATES = new HashMap<>();
    private static final List<Class<?>> EXTENSIONS = new ArrayList<>();
    private static Application application;

    private MobileCore() {}

    public static void e(Application app) {
        application = app;
        a.set(true);
    }

    public static Application getApplication() { return application; }

    public static void a(Event event) { dispatchEvent(event); }

    public static void dispatchEvent(Event event) {
        EVENTS.add(event);
        if ("com.adobe.eventType.configuration".equals(event.c) && event.e != null) {
            Object update = event.e.get("config.update");
            Map<String, Object> config = update instanceof Map ? (Map<String, Object>) update : event.e;
            synchronized (SHARED_STATES) {
                SHARED_STATES.computeIfAbsent("com.adobe.module.configuration", k -> new HashMap<>()).putAll(config);
            }
        }
        Log.d("MobileCore", "Dispatched " + event.a + " (" + event.c + ", " + event.d + ")");
    }

    /** The events dispatched so far, oldest first. */
    public static List<Event> getDispatchedEvents() { return new ArrayList<>(EVENTS); }

    static Map<String, Object> sharedState(String extensionName) {
        synchronized (SHARED_STATES) {
            Map<String, Object> state = SHARED_STATES.get(extensionName);
            return state == null ? null : new HashMap<>(state);
        }
    }

    /** Registers the extensions, then calls back once they are ready. */
    public static void d(List<Class<?>> extensions, AdobeCallback<?> completion) throws InvalidInitException {
        if (!a.get()) throw new InvalidInitException("MobileCore.setApplication was not called");
        EXTENSIONS.addAll(extensions);
        if (completion != null) completion.call(null);
    }
}
