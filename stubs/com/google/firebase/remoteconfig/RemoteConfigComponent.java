// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by any registry here): holds the default Remote Config instance.
package com.google.firebase.remoteconfig;

public class RemoteConfigComponent {
    public FirebaseRemoteConfig getDefault() { return FirebaseRemoteConfig.getInstance(); }
}
