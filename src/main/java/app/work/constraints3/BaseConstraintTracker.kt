/*
 * Base for trackers that hold one state value and notify a set of BaseConstraintController
 * listeners when it changes. Subclasses supply startTracking, stopTracking and readState.
 * removeListener and setState both run under lock, and removing the last listener stops tracking.
 */
package app.work.constraints3

import android.content.Context
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import app.action.TaskRunnable
import app.work.constraints2.BaseConstraintController
import readonlylist.CollectionUtils

abstract class BaseConstraintTracker(
    context: Context,
    val taskExecutor: TaskExecutor
)
{
    val appContext: Context = context.applicationContext
    val lock: Any = Object()
    @set:JvmName("assignState") var state: Any? = null
    val listeners: LinkedHashSet<BaseConstraintController>
    = LinkedHashSet()

    abstract fun startTracking()

    abstract fun stopTracking()

    abstract fun readState(): Any

    fun removeListener(listener: BaseConstraintController)
    {
        synchronized(lock)
        {
            if (listeners.remove(listener) && listeners.isEmpty())
            {
                stopTracking()
            }
        }
    }

    fun setState(newState: Any?)
    {
        synchronized(lock)
        {
            // Equal values are skipped unless state is still null, so a null state notifies again
            // even when newState is null. Listeners are copied under the lock and notified later
            // on the main thread through TaskRunnable kind 1.
            if (state == null || state != newState)
            {
                state = newState

                val unmodifiable =
                    CollectionUtils.toList(listeners)

                taskExecutor.mainThreadExecutor.execute(
                    TaskRunnable(1, unmodifiable, this)
                )
            }
        }
    }
}
