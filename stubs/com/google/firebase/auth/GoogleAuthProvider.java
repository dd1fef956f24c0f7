// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by any registry here): builds a Google credential.
package com.google.firebase.auth;

public final class GoogleAuthProvider {
    private GoogleAuthProvider() {}

    public static AuthCredential getCredential(String idToken, String accessToken) { return new AuthCredential("google.com", idToken, accessToken); }
}
