package app.tasks

import android.app.Application
import app.recreate.RecreateCallbacks

/** The two steps posted around an activity relaunch: 23 marks the relaunching token, 24 stops watching. */
class ToastRunnable(private val first: Any?, private val second: Any?, val kind: Int, val flag: Boolean) : Runnable {
    override fun run() {
        if (kind == 23) (first as RecreateCallbacks).currentlyRecreatingActivity = second
        else (first as Application).unregisterActivityLifecycleCallbacks(second as RecreateCallbacks)
    }
}
