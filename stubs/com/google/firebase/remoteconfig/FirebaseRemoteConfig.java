// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by any registry here): answers from the settings file shipped with the app (res/xml/remote_config_defaults.xml), so the
// base URLs can point at this machine. Fetching reads that file; activate makes the fetched values active.
package com.google.firebase.remoteconfig;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the Firebase library, which fetches parameter values from the Remote Config backend,
 * fetch here rereads the app's XML settings resource merged with values given to publish, a static
 * hook the library lacks, and every Task returned here is already complete when it comes back.
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private static final Map<String, String> PUBLISHED = new HashMap<>();

    /** A value published from the console after the app shipped (a test stands for the console; null withdraws it): later fetches answer it. */
    public static synchronized void publish(String key, String value) {
        if (value == null) PUBLISHED.remove(key); else PUBLISHED.put(key, value);
        publishedAt = System.currentTimeMillis();
    }

    private static long publishedAt;

    /** Whether something was published (or withdrawn) since that fetch, so a fetch within the minimum interval still asks again. */
    public static synchronized boolean publishedSince(java.util.Date fetch) { return publishedAt >= fetch.getTime(); }

    public static synchronized Map<String, String> published() { return new HashMap<>(PUBLISHED); }
    private final Context context;
    private ConfigFetchHandler fetchHandler;
    private Map<String, String> defaults = Collections.emptyMap();
    private ConfigContainer fetched, active;
    private long minimumFetchIntervalSeconds;

    private FirebaseRemoteConfig(Context context) { this.context = context; }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig(appContext());
        return instance;
    }

    private static Context appContext() {
        try {
            return FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException notInitialized) {
            // The library's getInstance fails with IllegalStateException when no FirebaseApp is
            // initialized; this stub instead falls back to the current application, looked up by
            // reflection, and rethrows the original exception only if that lookup fails.
            try {
                return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw notInitialized;
            }
        }
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        minimumFetchIntervalSeconds = settings.getMinimumFetchIntervalInSeconds();
        if (fetchHandler != null) fetchHandler.setMinimumFetchIntervalInSeconds(minimumFetchIntervalSeconds);
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(int xmlResId) {
        fetchHandler = new ConfigFetchHandler(new ConfigStorageClient(context, xmlResId));
        fetchHandler.setMinimumFetchIntervalInSeconds(minimumFetchIntervalSeconds);
        try {
            ConfigContainer container = new ConfigStorageClient(context, xmlResId).read();
            defaults = container.getConfigs();
            return c(container);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        if (fetchHandler == null) return Tasks.forException(new IllegalStateException("no settings file given to setDefaultsAsync"));
        Task<ConfigFetchHandler.FetchResponse> task = fetchHandler.fetch(minimumFetchIntervalInSeconds);
        if (task.isSuccessful() && task.getResult().getFetchedConfigs() != null) fetched = task.getResult().getFetchedConfigs();
        return task.isSuccessful() ? e(task.getResult()) : Tasks.forException(task.getException());
    }

    public Task<Boolean> activate() { return h(this, Tasks.forResult(fetched), Tasks.forResult(active), null); }

    public Task<Boolean> fetchAndActivate() {
        Task<Void> fetchTask = fetch(minimumFetchIntervalSeconds);
        return fetchTask.isSuccessful() ? activate() : Tasks.forException(fetchTask.getException());
    }

    public String getString(String key) {
        if (active != null && active.getConfigs().containsKey(key)) return active.getConfigs().get(key);
        String value = defaults.get(key);
        return value == null ? "" : value;
    }

    public Map<String, String> getAll() {
        Map<String, String> all = new HashMap<>(defaults);
        if (active != null) all.putAll(active.getConfigs());
        return all;
    }

    /** Makes the fetched values active when they are newer than the active ones. */
    public static Task<Boolean> h(FirebaseRemoteConfig rc, Task<ConfigContainer> fetchedTask, Task<ConfigContainer> activeTask, Task<?> task) {
        ConfigContainer newer = fetchedTask.isSuccessful() ? fetchedTask.getResult() : null;
        ConfigContainer current = activeTask.isSuccessful() ? activeTask.getResult() : null;
        if (newer == null || (current != null && !newer.getFetchTime().after(current.getFetchTime()))) return Tasks.forResult(false);
        rc.active = newer;
        return Tasks.forResult(true);
    }

    public static Task<Void> c(ConfigContainer container) { return Tasks.forResult(null); }

    public static Task<?> d(Task<?> initTask, Task<?> task) { return initTask; }

    public static Task<Void> e(ConfigFetchHandler.FetchResponse response) { return Tasks.forResult(null); }

    public static Task<Void> f(ConfigFetchHandler.FetchResponse response) { return Tasks.forResult(null); }
}
