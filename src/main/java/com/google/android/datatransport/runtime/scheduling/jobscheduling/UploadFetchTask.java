/*
 * Serves two roles, and the constructor used decides which method is valid. Built with an
 * Uploader, execute passes the transport context and timestamp to Uploader.g. Built with a
 * ConfigFetchHandler, then passes the timestamp, the map and the finished task to
 * ConfigFetchHandler.e. Calling the other role's method fails its casts with a ClassCastException.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.Map;

public final class UploadFetchTask implements SynchronizationGuard.CriticalSection, Continuation {

    public final long timestamp;
    /**
     * Typed Object so both roles can share these fields.
     */
    public final Object owner;
    public final Object payload;

    public UploadFetchTask(
            Uploader owner, TransportContext payload, long timestamp) {
        this.owner = owner;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    public UploadFetchTask(
            ConfigFetchHandler owner,
            long timestamp,
            HashMap payload) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    @Override
    public Object execute() {
        TransportContext transportContext = (TransportContext) payload;
        long timestamp = this.timestamp;
        return Uploader.g((Uploader) owner, transportContext, timestamp);
    }

    @Override
    public Object then(Task task) {
        // The map is cast back through raw Map to the HashMap that the second constructor stored.
        return ConfigFetchHandler.e((ConfigFetchHandler) owner, timestamp, (HashMap) (Map) payload, task);
    }
}
