/*
 * Creates agent objects on the main thread and reports back through a ResultCallback. dispatch
 * packs the context, class name and callback into a ConnectionRequest and posts it as message 1 to
 * a handler on the main looper. The handler, holding the shared lock, builds the named class at
 * most once per name, stores it in the static map keyed by that name, and then reports 0 with no
 * text. A reflection or runtime failure is reported as 1 with the exception text instead.
 */
package accessory;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public abstract class RequestDispatcher {
    public static final ReentrantLock lock;
    public static final Map pendingRequests;
    public static final Handler handler;

    static {
        lock = new ReentrantLock();
        pendingRequests = Collections.synchronizedMap(new HashMap());
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Only message 1 is handled, and only dispatch sends that code.
                if (msg.what != 1) return;
                ConnectionRequest request = (ConnectionRequest) msg.obj;
                lock.lock();
                try {
                    // One agent per implementation class, made with its (Context) constructor on first request.
                    if (!pendingRequests.containsKey(request.implClass)) {
                        pendingRequests.put(request.implClass, Class.forName(request.implClass).getConstructor(Context.class).newInstance(request.context));
                    }
                    // Also reached when the class already has an agent, so a repeat request
                    // succeeds without building a second one.
                    request.listener.onResult(0, null);
                } catch (ReflectiveOperationException | RuntimeException e) {
                    request.listener.onResult(1, e.toString());
                } finally {
                    lock.unlock();
                }
            }
        };
    }

    public static void dispatch(final Context context, final String implClass, final ResultCallback resultCallback) {
        final ConnectionRequest connectionRequest;
        connectionRequest = new ConnectionRequest();
        connectionRequest.context = context;
        connectionRequest.implClass = implClass;
        connectionRequest.listener = resultCallback;
        // obtainMessage ties the message to handler, so sendToTarget delivers it to handleMessage
        // on the main looper rather than on the caller's thread.
        final Message obtainMessage = RequestDispatcher.handler.obtainMessage(1);
        obtainMessage.obj = connectionRequest;
        obtainMessage.sendToTarget();
    }
}
