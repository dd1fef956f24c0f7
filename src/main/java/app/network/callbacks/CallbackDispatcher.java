package app.network.callbacks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

/**
 * A merged task continuation. kind and the three Object fields must match the variant the caller
 * will invoke. Each method casts them unchecked, so a mismatch shows
 * up as a ClassCastException only when the callback fires.
 */
public final class CallbackDispatcher implements Continuation {
    // Selects which of the merged callback variants this instance performs.
    public final int kind;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    public CallbackDispatcher(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    // The Adobe SDK's lifecycle resume (AdobeCallback.call), its Identity ECID hit processing and rules download
    // (onResponse, kinds 1 and other) and datatransport's private scheduler step (execute) are library internals no
    // project code constructs; they were left out.

    /**
     * kind 4 routes to FirebaseRemoteConfig, any other kind to ConfigRealtimeHttpClient. Both
     * receive the two captured tasks plus the completed one.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        Task task2 = (Task) this.firstArg;
        Task task3 = (Task) this.secondArg;
        switch (this.kind) {
            case 4:
                return FirebaseRemoteConfig.h((FirebaseRemoteConfig) this.target, task2, task3, task);
            default:
                return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient) this.target, task2, task3, task);
        }
    }
}
