// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by any registry here): realtime updates; no update stream exists here, so the continuations pass the fetched state on.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigRealtimeHttpClient {
    public static Task<?> a(ConfigRealtimeHttpClient client, Task<?> fetchTask, Task<?> task) { return fetchTask; }

    public static Task<Void> b(ConfigRealtimeHttpClient client, Task<?> installationId, Task<?> installationToken, Task<?> task) {
        if (!installationId.isSuccessful()) return Tasks.forException(installationId.getException());
        return Tasks.forResult(null);
    }
}
