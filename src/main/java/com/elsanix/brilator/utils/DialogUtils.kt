package com.elsanix.brilator.utils

import android.app.Activity
import com.google.android.material.snackbar.Snackbar

/** Short on-screen notices. */
object DialogUtils {
    /** Shows [message] as a banner over the screen's content. */
    @JvmStatic
    fun showAlerterNotification(activity: Activity, message: String) {
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show()
    }
}
