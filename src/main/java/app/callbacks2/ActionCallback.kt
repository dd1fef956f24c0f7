package app.callbacks2

import android.widget.Toast
import app.adobecore.KeyValueStore
import app.adobecore.QueueItem
import app.adobecore.QueueProcessor
import app.adobecore.RetryRunnable
import app.adobestore.PreferencesStore
import app.analytics.AnalyticsStorage
import app.lifecycle.LifecycleState
import app.lifecyclev2.LifecycleHandler
import app.payment.EventDbHelper
import app.payment.PaymentEvent
import app.spinner.ItemSelectionCallback
import app.support.DatabaseWrapper
import app.support.SessionUtils
import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Event
import com.cashfree.pg.base.d_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.rsa.model.Enquiry
import com.elsanix.brilator.servicebooking.activity.EgyptServiceBooking
import java.io.Serializable
import java.util.Date
import java.util.concurrent.TimeUnit
import rsa.ui.RsaCaseFragment

/**
 * One class behind several callback interfaces. Each method casts target and argument to the types
 * it expects, so a mismatched pair fails with ClassCastException. kind selects the branch in
 * execute and then.
 */
class ActionCallback(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : d_2,
    AdobeCallback<Any?>,
    SynchronizationGuard.CriticalSection<Any?>,
    Continuation<Any?, Any?>,
    ChipGroup.OnCheckedStateChangeListener,
    ItemSelectionCallback {

    override fun a(serializable: Serializable?) {
        // Rows are removed only when the result is true.
        val deleted = serializable as Boolean
        val tracker = target as PaymentEventTracker
        if (deleted) {
            val writableDatabase =
                (((tracker.storage as AnalyticsStorage).database as DatabaseWrapper).helper as EventDbHelper).writableDatabase
            // The same id is deleted from all three tables, then the database is closed.
            val ids = arrayOf((argument as PaymentEvent).id)
            writableDatabase.delete("PAYMENT_EVENT", "_id = ?", ids)
            writableDatabase.delete("USER_EVENT", "_id = ?", ids)
            writableDatabase.delete("USER_EXCEPTION", "_id = ?", ids)
            writableDatabase.close()
        }
    }

    override fun b(o1: Any?) {
        val success = o1 as Boolean
        val handler = target as LifecycleHandler
        if (success) {
            val event = argument as Event
            val timestamp = event.f
            val state: LifecycleState = handler.state
            // The pause timestamp is written only if a store exists. The session is dispatched
            // either way.
            val store = state.dataStore as KeyValueStore?
            if (store != null) {
                (store as PreferencesStore).putLong(timestamp, "v2AppPauseTimestampMillis")
            }
            val storedTimestamp = state.timestamp()
            handler.dispatch(SessionUtils.createSession(storedTimestamp, timestamp, timestamp, false), event)
        }
    }

    fun handleResult(success: Boolean) {
        val processor = target as QueueProcessor
        if (success) {
            // The source advances and busy is cleared before processNext runs.
            processor.source.advance()
            processor.busy.set(false)
            processor.processNext()
        } else {
            // On failure busy stays set and the same processor is rescheduled.
            processor.listener.onFailed(argument as QueueItem)
            // Try again after 30 seconds
            val retry = RetryRunnable(processor, 1)
            processor.executor.schedule(retry, 30, TimeUnit.SECONDS)
        }
    }

    override fun execute(): Any? {
        return when (kind) {
            // Only kind 3 takes an Iterable. Every other kind expects a HashMap.
            3 -> Uploader.e(target as Uploader, argument as Iterable<*>)
            else -> {
                val map = argument as HashMap<*, *>
                Uploader.h(target as Uploader, map)
            }
        }
    }

    override fun onCheckedChanged(group: ChipGroup, checkedIds: List<Int>) {
        val fragment = argument as RsaCaseFragment
        // An empty selection does nothing.
        if (checkedIds.isNotEmpty()) {
            val views = (0 until group.childCount).map { group.getChildAt(it) }
            for (view in views) {
                val chip = view as Chip
                if (chip.isChecked) {
                    // Every enquiry matching the chip text triggers the callback and tracking, so
                    // duplicate queries fire more than once.
                    for (item in target as List<*>) {
                        if ((item as Enquiry).query == chip.text) {
                            fragment.onIssueSelected(chip.text.toString())
                            NissanApplication.instance?.adobeTracker?.trackEvent(
                                "RSA_Create_Issue_Select",
                                "UserInput",
                                chip.text.toString(),
                                "ROADSIDE ASSISTANCE"
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onItemSelected(i: Int) {
        val activity = target as EgyptServiceBooking
        val kilometers = argument as List<*>
        // i must be a valid index into the list, or this throws IndexOutOfBoundsException.
        Toast.makeText(activity, kilometers[i] as CharSequence, Toast.LENGTH_SHORT).show()
    }

    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            // Kind 5 expects a Date and kind 6 a HashMap. Any other kind expects a Task.
            5 -> ConfigFetchHandler.c(target as ConfigFetchHandler, argument as Date, task)
            6 -> {
                val map = argument as HashMap<*, *>
                ConfigFetchHandler.d(target as ConfigFetchHandler, map, task)
            }
            else -> ConfigRealtimeHttpClient.a(target as ConfigRealtimeHttpClient, argument as Task<*>, task)
        }
    }
}
