/*
 * Holds data for one of two roles, chosen by constructor. With an Uploader, an Iterable and a
 * TransportContext, execute passes them and the timestamp to Uploader.b as a critical section.
 * With two strings and StaticSessionData, handle forwards them, the timestamp and the given
 * provider to CrashlyticsNativeComponentDeferredProxy.a. Calling the method of the other role
 * fails its casts.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class UploadOrNativeSessionTask implements SynchronizationGuard.CriticalSection, Deferred.DeferredHandler {
    public final Object payload;
    public final Object extra;
    public final Object context;//TransportContext or StaticSessionData
    public final long timestamp;

    public UploadOrNativeSessionTask(Uploader uploader, Iterable iterable, TransportContext transportContext, long timestamp) {
        this.payload = uploader;
        this.extra = iterable;
        this.context = transportContext;
        this.timestamp = timestamp;
    }

    /**
     * The argument order differs from the other constructor: the timestamp comes before the
     * session data.
     */
    public UploadOrNativeSessionTask(String payload, String extra, long timestamp, StaticSessionData staticSessionData) {
        this.payload = payload;
        this.extra = extra;
        this.timestamp = timestamp;
        this.context = staticSessionData;
    }

    @Override
    public final Object execute() {
        // Valid only for an instance built with the Uploader constructor. Otherwise context is
        // StaticSessionData and this cast throws.
        TransportContext transportContext = (TransportContext) this.context;
        long timestamp = this.timestamp;
        return Uploader.b((Uploader) this.payload, (Iterable) extra, transportContext, timestamp);
    }

    @Override
    public final void handle(Provider provider) {
        long timestamp = this.timestamp;
        StaticSessionData staticSessionData = (StaticSessionData) this.context;
        // Valid only for the string constructor. The provider comes from the deferred mechanism
        // that calls handle.
        CrashlyticsNativeComponentDeferredProxy.a((String) this.payload, (String) extra, timestamp, staticSessionData, provider);
    }
}
