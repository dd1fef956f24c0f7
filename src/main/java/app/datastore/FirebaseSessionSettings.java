/*
 * Holds what a Firebase session settings cache works with: the file store and background
 * dispatcher passed in, the fixed file name "firebase_session_settings", and a lock object of its
 * own.
 */
package app.datastore;

import D6.l_2;
import G6.a_2;
import O6.D_2;
import app.dispatch2.DispatchAdapter;

public final class FirebaseSessionSettings implements a_2 {
    public final D_2 backgroundDispatcher;
    public final l_2 fileStore;
    public final String settingsFileName;
    public final Object lock;
    /**
     * Starts null; volatile so a value written by one thread is visible to reads on others.
     */
    public volatile DispatchAdapter cachedSettings;

    public FirebaseSessionSettings(l_2 function1, D_2 coroutineScope) {
        this.settingsFileName = "firebase_session_settings";
        this.fileStore = function1;
        this.backgroundDispatcher = coroutineScope;
        this.lock = new Object();
    }
}
