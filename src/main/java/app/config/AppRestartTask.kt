/*
 * Either shuts the whole app down or rebuilds the given activity, depending on kind. kind 0
 * finishes the task's activities and ends the process. Any other kind recreates the activity: on
 * SDK 28 and later through plain recreate, and below that through a reflective path built from
 * ReflectionCache's fields and method. That path registers RecreateCallbacks and brackets the
 * relaunch with two ToastRunnable posts on the cached handler. Every failed check or thrown error
 * ends in a plain recreate.
 */
package app.config

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Handler
import app.recreate.RecreateCallbacks
import app.recreate.ReflectionCache
import app.tasks.ToastRunnable
import com.elsanix.brilator.utils.NCILifecycleObserver
import java.lang.reflect.Method

class AppRestartTask(
    val activity: Activity,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // Touches the lifecycle observer singleton before closing the app
                NCILifecycleObserver
                activity.finishAffinity()
                // exit ends the process as soon as finishAffinity returns, so nothing later on
                // this thread runs.
                java.lang.System.exit(0)
            }
            else -> {
                if (activity.isFinishing) return
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 28) {
                    // The value is discarded, but the read still runs the getter and initializes
                    // ReflectionCache on first use.
                    ReflectionCache.activityClass
                    activity.recreate()
                    return
                }
                // Loads the reflection cache before trying the relaunch path
                ReflectionCache.activityClass
                val m: Method? = ReflectionCache.method
                // On SDK 26 and 27 the method is required, so its absence falls back to recreate;
                // this return also means m is non-null at the invoke below.
                if (m == null && (sdk == 26 || sdk == 27)) { activity.recreate(); return }
                if (ReflectionCache.primaryField == null && ReflectionCache.fallbackField == null) { activity.recreate(); return }
                try {
                    val token: Any? = ReflectionCache.tokenField.get(activity)
                    val activityThread: Any? = if (token != null) ReflectionCache.activityField.get(activity) else null
                    if (token != null && activityThread != null) {
                        val application: Application = activity.application
                        val callbacks = RecreateCallbacks(activity)
                        application.registerActivityLifecycleCallbacks(callbacks)
                        val handler: Handler = ReflectionCache.handler
                        handler.post(ToastRunnable(callbacks, token, 23, false))
                        try {
                            if (sdk == 26 || sdk == 27) {
                                m!!.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                            } else {
                                activity.recreate()
                            }
                        } finally {
                            // This second post runs even if invoke throws; the exception then
                            // reaches the outer catch, and a plain recreate follows.
                            handler.post(ToastRunnable(application, callbacks, 24, false))
                        }
                        return
                    }
                } catch (ignored: Throwable) {
                    // falls back to a plain recreate below
                }
                activity.recreate()
            }
        }
    }
}
