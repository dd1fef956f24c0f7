/*
 * Keeps a running count of activities created minus activities destroyed, updated from the
 * application's lifecycle callbacks. Whenever that count reaches zero or less it references
 * NCILifecycleObserver; every other callback is empty.
 */
package app.config

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.elsanix.brilator.utils.NCILifecycleObserver

object ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    @JvmField
    var createdActivityCount: Int = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        createdActivityCount++
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Checking <= 0 rather than == 0 still triggers when destroy callbacks outnumber create
        // callbacks.
        createdActivityCount--
        if (createdActivityCount <= 0) {
            // Touches the lifecycle observer singleton once no activity is left
            NCILifecycleObserver
        }
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
}
