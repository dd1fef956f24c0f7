// Stand-in for the Samsung Accessory SDK (not on any registry): starts the agent implementation named in a connection request (register it in the manifest).
package com.samsung.android.sdk.accessory;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SAService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String impl = intent == null ? null : intent.getStringExtra("agentImplclass");
        if (impl != null) {
            Intent forward = new Intent(intent);
            forward.setClassName(this, impl);
            startService(forward);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override public IBinder onBind(Intent intent) { return null; }
}
