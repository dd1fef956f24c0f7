/*
 * Static helper that answers whether the device reports an internet-capable active network.
 */
package com.tortavex.acvgooglemapskit.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public class Utils {

    /** True when the active network reports internet capability; false for a null context. */
    public static boolean isInternetAvailable(Context context) {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        // Only the active network is checked. If there is none, the capabilities come back null
        // and the method answers false. The internet capability means the network claims access,
        // not that any host has answered.
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * The private constructor stops instances being made.
     */
    private Utils() {
    }
}
