/*
 * Answers whether the active network reports internet capability, using the capabilities the
 * ConnectivityManager gives for that network.
 */
package com.dalteno;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/** Whether the device has a network connection with internet access. */
final class Connectivity {
    private Connectivity() {}

    static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        // No active network, or a network the manager no longer knows, yields null capabilities
        // and so a false result. The capability only means the network claims internet access;
        // reachability is not tested.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
