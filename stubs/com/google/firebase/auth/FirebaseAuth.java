// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by any registry here): no Firebase Authentication service is reachable here, so a sign-in fails and no user is signed in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() { return INSTANCE; }

    public FirebaseUser getCurrentUser() { return currentUser; }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new IllegalStateException("Firebase Authentication is not reachable; " + credential.getProvider() + " sign-in failed"));
    }

    public void signOut() { currentUser = null; }
}
