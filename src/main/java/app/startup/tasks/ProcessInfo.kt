/*
 * Gives the current process name from Application.getProcessName, read again on every access.
 */
package app.startup.tasks

import android.app.Application

object ProcessInfo {
    val currentProcessName: String
        get() = Application.getProcessName()
}
