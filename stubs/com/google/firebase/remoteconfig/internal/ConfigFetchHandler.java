// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by any registry here): fetches the values; here they are read from the app's settings file (a-e = the fetch continuations).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Where the library's handler requests values from the Remote Config backend, this one rereads the
 * app's XML settings resource through ConfigStorageClient and returns completed tasks, and its
 * throttle also lets a fetch through when FirebaseRemoteConfig.publishedSince reports a change, a
 * check the library does not have.
 */
public class ConfigFetchHandler {
    private final ConfigStorageClient storage;
    private long minimumFetchIntervalSeconds;
    private Date lastFetch;

    public ConfigFetchHandler(ConfigStorageClient storage) { this.storage = storage; }

    public static class FetchResponse {
        private final Date fetchTime;
        private final ConfigContainer fetchedConfigs;

        public FetchResponse(Date fetchTime, ConfigContainer fetchedConfigs) {
            this.fetchTime = fetchTime;
            this.fetchedConfigs = fetchedConfigs;
        }

        public Date getFetchTime() { return fetchTime; }
        public ConfigContainer getFetchedConfigs() { return fetchedConfigs; }
    }

    public void setMinimumFetchIntervalInSeconds(long seconds) { minimumFetchIntervalSeconds = seconds; }

    public Task<FetchResponse> fetch(long minimumFetchIntervalSeconds) {
        return c(this, new Date(), Tasks.forResult(minimumFetchIntervalSeconds));
    }

    /** Fetches unless the last fetch is younger than the minimum interval (and nothing was published since), then the cached values answer. */
    public static Task<FetchResponse> c(ConfigFetchHandler handler, Date now, Task<?> task) {
        long interval = task.getResult() instanceof Long ? (Long) task.getResult() : handler.minimumFetchIntervalSeconds;
        if (handler.lastFetch != null && now.getTime() - handler.lastFetch.getTime() < interval * 1000L
                && !com.google.firebase.remoteconfig.FirebaseRemoteConfig.publishedSince(handler.lastFetch))
            return Tasks.forResult(new FetchResponse(handler.lastFetch, null));
        return d(handler, new HashMap<>(), task);
    }

    public static Task<FetchResponse> d(ConfigFetchHandler handler, Map<?, ?> customHeaders, Task<?> task) {
        try {
            ConfigContainer container = handler.storage.read();
            handler.lastFetch = container.getFetchTime();
            return b(new FetchResponse(container.getFetchTime(), container), container);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public static Task<FetchResponse> a(ConfigFetchHandler handler, Task<?> installationId, Task<?> installationToken, Date now, Map<?, ?> headers, Task<?> task) {
        if (!installationId.isSuccessful()) return Tasks.forException(installationId.getException());
        return d(handler, headers, task);
    }

    public static Task<FetchResponse> b(FetchResponse response, ConfigContainer stored) { return Tasks.forResult(response); }

    public static Task<FetchResponse> e(ConfigFetchHandler handler, long minimumFetchIntervalSeconds, HashMap<?, ?> headers, Task<?> task) {
        return c(handler, new Date(), Tasks.forResult(minimumFetchIntervalSeconds));
    }
}
