package wear.messaging;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Sends one message to every connected wearable node on its own thread, because Tasks.await throws
 * when called on the main thread.
 */
public final class NodeMessageSender extends Thread {
    public final Context context;
    public final String path;
    public final byte[] data;

    public NodeMessageSender(WeakReference<Context> contextWeakReference, String path, byte[] data) {
        // The context is read from the weak reference once, here. After that the thread holds it
        // strongly, and it is null if the reference was already cleared.
        this.context = contextWeakReference.get();
        this.path = path;
        this.data = data;
    }

    @Override
    public void run() {
        Task<List<Node>> nodeListTask = Wearable.getNodeClient(context).getConnectedNodes();
        try {
            // Block on a task and get the result synchronously (because this is on a background
            // thread).
            
            List<Node> nodes = Tasks.await(nodeListTask);
            
            // An empty node list sends nothing. A failed send is logged and the loop moves on to
            // the next node.
            for (Node node : nodes) {
                Task<Integer> sendMessageTask =
                        Wearable.getMessageClient(context)
                                .sendMessage(node.getId(), path, data);
                try {
                    // Block on a task and get the result synchronously (because this is on a background
                    // thread).
                    Integer result = Tasks.await(sendMessageTask);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
