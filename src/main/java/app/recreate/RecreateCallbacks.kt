/*
 * Tracks one activity instance through lifecycle callbacks and, after it is destroyed, queues a
 * reflective stop of the paused activity that matches it on the main thread. The flags started,
 * destroyed and stopQueued gate that step so that it is queued at most once.
 */
package app.recreate

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Watches the activity being relaunched and stops its old instance once it is paused after being destroyed. */
class RecreateCallbacks(activity: Activity) : Application.ActivityLifecycleCallbacks {
    /**
     * This is compared by identity with the paused activity's mToken, and it is cleared once the
     * stop is queued.
     */
    var currentlyRecreatingActivity: Any? = null
    private var activity: Activity? = activity
    private val recreatingHashCode = activity.hashCode()
    private var started = false
    private var destroyed = false
    private var stopQueued = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        if (this.activity === activity) started = true
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {
        // Acts only after the watched instance is destroyed, only if it was never reported
        // started, and only once, since stopQueued blocks every later pause.
        if (destroyed && !stopQueued && !started && queueOnStop(currentlyRecreatingActivity, activity)) {
            stopQueued = true
            currentlyRecreatingActivity = null
        }
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (this.activity === activity) {
            this.activity = null
            destroyed = true
        }
    }

    private fun queueOnStop(token: Any?, activity: Activity): Boolean = try {
        val current = ReflectionCache.tokenField.get(activity)
        if (current !== token || activity.hashCode() != recreatingHashCode) false else {
            val thread = ReflectionCache.activityField.get(activity)
            // Posting at the front of the queue makes the stop run on the main thread ahead of
            // messages that are already waiting.
            ReflectionCache.handler.postAtFrontOfQueue {
                try {
                    ReflectionCache.primaryField?.invoke(thread, current, false, "AppCompat recreation")
                        ?: ReflectionCache.fallbackField?.invoke(thread, current, false)
                } catch (e: RuntimeException) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown; its subclasses are dropped silently, and other throwables are
                    // printed.
                    if (e.javaClass == RuntimeException::class.java && e.message?.startsWith("Unable to stop") == true) throw e
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            // True means the stop was posted, not that it succeeded.
            true
        }
    } catch (e: Throwable) {
        // Any reflection failure yields false, so stopQueued stays false and a later pause may try
        // again.
        false
    }
}
