/*
 * Runs a Room query on the database of the DAO passed in, inside a transaction, and turns each
 * result row into a Favorite, returning them as a list. The constructor stores the DAO, the
 * statement and an integer type. call() uses the DAO and the statement, and finalize() releases
 * the statement when the type is 0 or 2.
 */
package app.core

import android.database.Cursor
import com.elsanix.brilator.ambientlight.model.Favorite
import androidx.room.RoomDatabase as SqlDatabase
import androidx.room.RoomSQLiteQuery as SqlStatement
import androidx.room.util.query
import com.elsanix.brilator.ambientlight.database.AmbientDao
import java.util.ArrayList
import java.util.concurrent.Callable

/**
 * Background read of the ambient favorites, run by the invalidation tracker's live query.
 */
class QueryTask : Callable<Any?> {

    // Selects the job that call() runs.
    val taskType: Int

    // The statement that call() runs and finalize() releases.
    var payload: Any? = null
    /**
     * Cast to AmbientDao in call(), so any other object makes call() throw ClassCastException.
     */
    val target: Any?

    /**
     * The owner is the ambient DAO holding the database that call() queries.
     */
    constructor(owner: Any?, statement: SqlStatement, type: Int) : super() {
        taskType = type
        payload = statement
        target = owner
    }

    @Throws(Exception::class)
    override fun call(): Any? {
        // Only an else branch exists, so call() runs the favorites query whatever value taskType
        // holds.
        return when (taskType) {
            else -> {
                val db: SqlDatabase = (target as AmbientDao).db
                // The outer finally ends the transaction on every path, and it commits only if
                // setTransactionSuccessful was reached.
                db.beginTransaction()
                try {
                    val cursor: Cursor =
                        query(db, payload as SqlStatement, false, null)
                    try {
                        // Each lookup throws IllegalArgumentException if the column is absent,
                        // before any row is read.
                        val favoriteIdIndex: Int = cursor.getColumnIndexOrThrow("favoriteId")
                        val nameIndex: Int = cursor.getColumnIndexOrThrow("name")
                        val selectedIndex: Int = cursor.getColumnIndexOrThrow("isSelected")
                        val positionIndex: Int = cursor.getColumnIndexOrThrow("currentAmbientTypePosition")
                        val ambientTypeIndex: Int = cursor.getColumnIndexOrThrow("ambientTypeAsString")
                        val deviceTypeIndex: Int = cursor.getColumnIndexOrThrow("deviceType")
                        // The list is sized to the row count, and an empty result yields an empty
                        // list, not null.
                        val favorites = ArrayList<Favorite>(cursor.getCount())
                        while (cursor.moveToNext()) {
                            val item: Favorite =
                                Favorite()
                            item.setFavoriteId(cursor.getInt(favoriteIdIndex))
                            item.setName(if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex))
                            // Any nonzero stored integer, such as 1 or 2, maps to true.
                            val selected: Boolean = cursor.getInt(selectedIndex) != 0
                            item.setSelected(selected)
                            item.setCurrentAmbientTypePosition(cursor.getInt(positionIndex))
                            item.setAmbientTypeAsString(if (cursor.isNull(ambientTypeIndex)) null else cursor.getString(ambientTypeIndex))
                            item.setDeviceType(cursor.getInt(deviceTypeIndex))
                            favorites.add(item)
                        }
                        // Reached only after every row is mapped, so an exception in the loop
                        // leaves the transaction uncommitted.
                        db.setTransactionSuccessful()
                        favorites
                    } finally {
                        cursor.close()
                    }
                } finally {
                    db.endTransaction()
                }
            }

        }
    }

    @Throws(Throwable::class)
    fun finalize() {
        // The statement is returned to Room's pool only for types 0 and 2, and other types do
        // nothing here.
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
