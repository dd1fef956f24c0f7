// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by any registry here): the fetch settings.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(long interval) { minimumFetchIntervalInSeconds = interval; }

    public long getMinimumFetchIntervalInSeconds() { return minimumFetchIntervalInSeconds; }

    public static class Builder {
        private long interval = 12 * 60 * 60;

        public Builder setMinimumFetchIntervalInSeconds(long seconds) { interval = seconds; return this; }

        public FirebaseRemoteConfigSettings build() { return new FirebaseRemoteConfigSettings(interval); }
    }
}
