/*
 * Runs one job on source, picked by kind. Kind 0 hands out an alarm id from the work database and
 * saves the next one. Kinds 1 to 3 call into Firebase installation and remote-config objects. Any
 * other kind goes to the SDKError source.
 */
package app.startup.tasks

import androidx.work.impl.WorkDatabase
import app.core.AlarmIdGenerator
import app.core.Preference
import com.amazonaws.waf.mobilesdk.i.SDKError
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import java.io.IOException
import java.util.concurrent.Callable

/**
 * Callable that runs one of several background jobs, chosen by [kind].
 */
class BackgroundTask(val source: Any, val kind: Int) : Callable<Any?> {
    @Throws(IOException::class)
    override fun call(): Any? {
        when (kind) {
            0 -> {
                val workDatabase = (source as AlarmIdGenerator).workDatabase as WorkDatabase
                var nextId = workDatabase.q().i("next_alarm_manager_id");
                // If the stored value is null, ids start at 0.
                val returnValue = if (nextId != null) nextId.toInt() else 0
                // Wrap around to 0 instead of overflowing
                if (returnValue == Integer.MAX_VALUE) {
                    nextId = 0L
                } else {
                    nextId = (returnValue + 1).toLong()
                }
                // The id that was read is returned, not the saved one: a stored 7 returns 7 and
                // passes a Preference of 8 to l.
                workDatabase.q().l(Preference("next_alarm_manager_id", nextId.toLong()))
                return returnValue
            }
            1 -> return FirebaseInstallations.a(source as FirebaseInstallations)
            2 -> return (source as RemoteConfigComponent).default
            3 -> return (source as ConfigStorageClient).read()
        }
        return SDKError.b(source as SDKError)
    }
}
