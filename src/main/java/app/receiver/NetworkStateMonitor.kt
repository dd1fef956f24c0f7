package app.receiver

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bumptech.glide.manager.RequestTracker

/** Remembers whether the device was online, so image requests restart when it comes back online. */
class NetworkStateMonitor(@JvmField val listener: Listener) {
    @JvmField var isConnected = false

    /** The image requests to restart, and the lock they are guarded by. */
    class Listener(@JvmField val lock: Any, @JvmField val tracker: RequestTracker)

    companion object {
        @JvmStatic
        fun isNetworkConnected(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return true
            val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
            return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
    }
}
