package datalayer;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;

import wear.messaging.NodeMessageSender;

/**
 * The phone side of the watch data layer: the preferences the watch requests read from, and replies
 * sent to every connected node.
 */
public final class MobileDataHelper {
    public final Context context;
    public final SharedPreferences preferences;

    public MobileDataHelper(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("Nissan_Connect_Wearable_Preferences", Context.MODE_PRIVATE);
    }

    public void sendResponse(String path, String data) {
        new NodeMessageSender(new WeakReference<>(context), path, data.getBytes()).start();
    }
}
