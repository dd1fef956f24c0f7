package app.core

import android.database.Cursor
import android.os.Binder
import android.os.Process
import android.support.v4.media.session.a_2
import collection.BlockingDb
import collections.CollectionFilters
import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.AdobeError
import com.elsanix.brilator.ambientlight.model.Favorite
import core.UnitValue
import data.ValueConverters
import data.WidgetInputData
import data.sessions.SqlDatabase
import data.sessions.SqlStatement
import events.ListenerHub
import events.ResponseRegistration
import favorites.ToolbarBinding
import functions.TaskFunction
import listeners.ListenerData
import app.http.Logger2
import app.picker.CursorQueryHelper
import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentLinkedQueue
import androidx.lifecycle.d

/**
 * Runs one of several background jobs, picked by [taskType]: reading query results
 * from the database, failing a pending response callback, or a loader's background load.
 */
class QueryTask : Callable<Any?> {

    // Selects the job that call() runs.
    val taskType: Int

    /**
     * Holds the statement for types 0 and 2 and the registration for type 1. It stays null for
     * type 3.
     */
    var payload: Any? = null
    val target: Any?

    constructor(registration: ResponseRegistration, key: String) : super() {
        this.taskType = 1
        payload = registration
        target = key
    }

    /**
     * Type 0 expects owner to be a SessionHolder and type 2 a ToolbarBinding, because call() casts
     * target by type.
     */
    constructor(owner: Any?, statement: SqlStatement, type: Int) : super() {
        taskType = type
        payload = statement
        target = owner
    }

    constructor(task: androidx.loader.content.a_2) : super() {
        taskType = 3
        target = task
    }

    @Throws(Exception::class)
    override fun call(): Any? {
        return when (taskType) {
            0 -> {
                val holder = target as SessionHolder
                val db: SqlDatabase = holder.db
                // The query and the related-list loads run in one transaction, so both passes over
                // the cursor see the same data.
                db.beginTransaction()
                try {
                    val read: Cursor =
                        CursorQueryHelper.query(db, payload as SqlStatement, true)
                    try {
                        val dal = BlockingDb<String?, ArrayList<Any?>?>(0)
                        val iot = BlockingDb<String?, ArrayList<Any?>?>(0)
                        // The first pass only collects the distinct keys from column 0, and a
                        // repeated key keeps the list made for its first row.
                        while (read.moveToNext()) {
                            if (dal.getOrDefault(read.getString(0), null) == null)
                                dal.put(read.getString(0), ArrayList<Any?>())
                            if (iot.getOrDefault(read.getString(0), null) == null)
                                iot.put(read.getString(0), ArrayList<Any?>())
                        }
                        // Rewind so the rows can be read a second time.
                        read.moveToPosition(-1)
                        // The lists are filled before any row is built, so each row receives its
                        // loaded lists. A key with no entry falls back to an empty list.
                        holder.loadRelatedLists(dal)
                        holder.loadRelatedEntries(iot)
                        val rows = ArrayList<AdvisorSelectListener>(read.getCount())
                        while (read.moveToNext()) {
                            rows.add(
                                AdvisorSelectListener(
                                    if (read.isNull(0)) null else read.getString(0),
                                    ValueConverters.intToAm(
                                        read.getInt(
                                            1
                                        )
                                    ),
                                    WidgetInputData.fromBytes(
                                        if (read.isNull(2)) null else read.getBlob(
                                            2
                                        )
                                    ),
                                    read.getInt(3),
                                    read.getInt(4),
                                    dal.getOrDefault(
                                        read.getString(0),
                                        null
                                    ) ?: ArrayList<Any?>(),
                                    iot.getOrDefault(
                                        read.getString(0),
                                        null
                                    ) ?: ArrayList<Any?>()
                                )
                            )
                        }
                        // This is marked successful only after every row is built. A throw above
                        // ends the transaction without the mark.
                        db.setTransactionSuccessful()
                        rows
                    } finally {
                        read.close()
                    }
                } finally {
                    db.endTransaction()
                }
            }

            1 -> {
                val registration: ResponseRegistration = payload as ResponseRegistration
                val cb: ConcurrentLinkedQueue<*> = (registration.hub as ListenerHub).responseListeners
                val function = TaskFunction(this, 17)
                val listener: ListenerData =
                    ListenerData(1, function, ArrayList<Any?>())
                // Listeners matching this task's function are removed from the hub before the
                // callback is failed.
                CollectionFilters.filterInPlace(
                    cb, listener,
                    true
                )
                // A throw from the callback is logged rather than propagated, so the task still
                // returns normally.
                try {
                    (registration.callback as AdobeCallbackWithError<*>).fail(AdobeError.d)
                } catch (e: Exception) {
                    Logger2.log("MobileCore", "EventHub", "Exception thrown from ResponseListener - $e")
                }
                UnitValue.INSTANCE
            }

            2 -> {
                val db: SqlDatabase = (target as ToolbarBinding).db as SqlDatabase
                db.beginTransaction()
                try {
                    val cursor: Cursor =
                        CursorQueryHelper.query(db, payload as SqlStatement, false)
                    try {
                        // Columns are looked up by name, so the order of columns in the query does
                        // not matter.
                        val favoriteIdIndex: Int = a_2.f(cursor, "favoriteId")
                        val nameIndex: Int = a_2.f(cursor, "name")
                        val selectedIndex: Int = a_2.f(cursor, "isSelected")
                        val positionIndex: Int = a_2.f(cursor, "currentAmbientTypePosition")
                        val ambientTypeIndex: Int = a_2.f(cursor, "ambientTypeAsString")
                        val deviceTypeIndex: Int = a_2.f(cursor, "deviceType")
                        val favorites = ArrayList<Favorite>(cursor.getCount())
                        while (cursor.moveToNext()) {
                            val item: Favorite =
                                Favorite()
                            item.setFavoriteId(cursor.getInt(favoriteIdIndex))
                            item.setName(if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex))
                            // The flag is stored as an integer, and any nonzero value counts as
                            // selected.
                            val selected: Boolean = cursor.getInt(selectedIndex) != 0
                            item.setSelected(selected)
                            item.setCurrentAmbientTypePosition(cursor.getInt(positionIndex))
                            item.setAmbientTypeAsString(if (cursor.isNull(ambientTypeIndex)) null else cursor.getString(ambientTypeIndex))
                            item.setDeviceType(cursor.getInt(deviceTypeIndex))
                            favorites.add(item)
                        }
                        db.setTransactionSuccessful()
                        favorites
                    } finally {
                        cursor.close()
                    }
                } finally {
                    db.endTransaction()
                }
            }

            else -> {
                // Loader background work; the result is posted even when the load fails.
                val task = target as androidx.loader.content.a_2
                // This is set before the work starts and stays set even if the load fails.
                task.e.set(true)
                var result: Any? = null
                try {
                    // Lowers this thread to the background priority level (10) for the duration of
                    // the load.
                    Process.setThreadPriority(10)
                    result = task.h.onLoadInBackground()
                    Binder.flushPendingCommands()
                } catch (th: Throwable) {
                    // The failure is flagged and then rethrown, and the finally block still posts
                    // the result, which is null here.
                    task.d.set(true)
                    throw th
                } finally {
                    task.a(result)
                }
                result
            }
        }
    }

    @Throws(Throwable::class)
    fun finalize() {
        // Only the two read jobs own a SqlStatement to release. Type 1 holds a registration and
        // type 3 has no payload.
        when (taskType) {
            0 -> {
                (payload as SqlStatement).release()
            }
            2 -> {
                (payload as SqlStatement).release()
            }
            else -> {
                // Object.finalize() does nothing and cannot be called through super from Kotlin.
            }
        }
    }
}
