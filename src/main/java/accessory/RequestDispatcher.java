package accessory;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public abstract class RequestDispatcher {
    public static final ReentrantLock lock;
    public static final Map pendingRequests;
    public static final androidx.loader.content.i_2 handler;

    static {
        lock = new ReentrantLock();
        pendingRequests = Collections.synchronizedMap(new HashMap());
        handler = new androidx.loader.content.i_2(Looper.getMainLooper(), 1);
    }

    /**
     * Packs the arguments into a ConnectionRequest and posts it as message 1. It is handled later
     * through the main looper, not on the calling thread.
     */
    public static void dispatch(final Context context, final String implClass, final ResultCallback resultCallback) {
        final ConnectionRequest connectionRequest;
        connectionRequest = new ConnectionRequest();
        connectionRequest.context = context;
        connectionRequest.implClass = implClass;
        connectionRequest.listener = resultCallback;
        // The request travels in obj, so the handler must read it from there.
        final Message obtainMessage = RequestDispatcher.handler.obtainMessage(1);
        obtainMessage.obj = connectionRequest;
        obtainMessage.sendToTarget();
    }
}
