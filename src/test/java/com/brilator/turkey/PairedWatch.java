package com.brilator.turkey;

import android.content.Context;
import android.net.Uri;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeClient;
import com.google.android.gms.wearable.Wearable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * The device's part of the watch data layer, which on a phone Play services carries (no machine here has it): with
 * {@link #pair()} one watch is connected, and what the app sends to it is kept, as "path: text", in {@link #received()}.
 * With no watch paired the phone has no connected node, as a phone without a watch. Named in robolectric.properties.
 */
@Implements(Wearable.class)
public class PairedWatch {
    private static volatile boolean paired;
    private static final List<String> RECEIVED = Collections.synchronizedList(new ArrayList<>());

    /** A watch is paired and connected. */
    public static void pair() { paired = true; }

    /** What the watch got so far, oldest first, each as "path: text". */
    public static List<String> received() { synchronized (RECEIVED) { return new ArrayList<>(RECEIVED); } }

    @Resetter public static void reset() { paired = false; RECEIVED.clear(); }

    @Implementation protected static NodeClient getNodeClient(Context context) { return new Nodes(context); }

    @Implementation protected static MessageClient getMessageClient(Context context) { return new Messages(context); }

    private static final class Watch implements Node {
        public String getDisplayName() { return "Watch"; }
        public String getId() { return "watch-1"; }
        public boolean isNearby() { return true; }
    }

    private static final class Nodes extends NodeClient {
        Nodes(Context context) { super(context, GoogleApi.Settings.DEFAULT_SETTINGS); }
        public Task<List<Node>> getConnectedNodes() { return Tasks.forResult(paired ? List.of(new Watch()) : List.of()); }
        public Task<Node> getLocalNode() { return Tasks.forException(new UnsupportedOperationException()); }
        public Task<String> getCompanionPackageForNode(String node) { return Tasks.forException(new UnsupportedOperationException()); }
        public Task<String> getNodeId(String address) { return Tasks.forException(new UnsupportedOperationException()); }
    }

    private static final class Messages extends MessageClient {
        Messages(Context context) { super(context, GoogleApi.Settings.DEFAULT_SETTINGS); }

        public Task<Integer> sendMessage(String node, String path, byte[] data) {
            if (!paired) return Tasks.forException(new IllegalStateException("no watch " + node));
            RECEIVED.add(path + ": " + new String(data == null ? new byte[0] : data, StandardCharsets.UTF_8));
            return Tasks.forResult(RECEIVED.size());
        }

        public Task<byte[]> sendRequest(String node, String path, byte[] data) { return Tasks.forException(new UnsupportedOperationException()); }
        public Task<Void> addListener(OnMessageReceivedListener l) { return Tasks.forResult(null); }
        public Task<Void> addListener(OnMessageReceivedListener l, Uri uri, int filter) { return Tasks.forResult(null); }
        public Task<Boolean> removeListener(OnMessageReceivedListener l) { return Tasks.forResult(true); }
        public Task<Void> addRpcService(RpcService s, String path) { return Tasks.forResult(null); }
        public Task<Void> addRpcService(RpcService s, String path, String node) { return Tasks.forResult(null); }
        public Task<Boolean> removeRpcService(RpcService s) { return Tasks.forResult(true); }
    }
}
