/*
 * Critical section that runs one of two static Uploader calls, chosen by mode, on the same
 * uploader and transport context, and returns that call's result.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
    public final int mode;
    public final Uploader uploader;
    public final TransportContext transportContext;

    public UploadCriticalSection(Uploader uploader, TransportContext transportContext, int mode) {
        this.mode = mode;
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override
    public final Object execute() {
        switch (mode) {
            case 0:
                return Uploader.d(uploader, transportContext);
            // Any mode other than 0, negatives included, takes this branch.
            default:
                return Uploader.a(uploader, transportContext);
        }
    }
}
