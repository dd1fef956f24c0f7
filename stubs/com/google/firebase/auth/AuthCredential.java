// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by any registry here): a sign-in credential of a provider.
package com.google.firebase.auth;

public class AuthCredential {
    private final String provider, idToken, accessToken;

    AuthCredential(String provider, String idToken, String accessToken) {
        this.provider = provider;
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    public String getProvider() { return provider; }
    String getIdToken() { return idToken; }
    String getAccessToken() { return accessToken; }
}
