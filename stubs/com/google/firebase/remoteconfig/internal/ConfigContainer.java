// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by any registry here): one set of parameter values with the time it was fetched.
package com.google.firebase.remoteconfig.internal;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

public class ConfigContainer {
    private final Map<String, String> configs;
    private final Date fetchTime;

    public ConfigContainer(Map<String, String> configs, Date fetchTime) {
        this.configs = Collections.unmodifiableMap(configs);
        this.fetchTime = fetchTime;
    }

    public Map<String, String> getConfigs() { return configs; }
    public Date getFetchTime() { return fetchTime; }
}
