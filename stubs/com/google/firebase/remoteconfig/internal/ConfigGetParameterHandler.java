// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by any registry here): reads one parameter (a = hand a value to a listener).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.BiConsumer;

public class ConfigGetParameterHandler {
    public static void a(BiConsumer<String, ConfigContainer> listener, String key, ConfigContainer container) { listener.accept(key, container); }
}
