/*
 * Runs the write statements of the Favorite table through one helper, execute. The helper compiles
 * the SQL, binds the arguments by position and runs the statement inside
 * RoomDatabase.runInTransaction. Every method returns the Int that executeUpdateDelete gives, so
 * insert reports a count and not the new favoriteId.
 */
package com.elsanix.brilator.ambientlight.database

import androidx.room.RoomDatabase
import com.elsanix.brilator.ambientlight.model.Favorite

/** Writes of the Favorite table, each in its own transaction so the invalidation tracker sees it. */
class AmbientDao(@JvmField val db: RoomDatabase) {

    /**
     * favoriteId is left out of the column list. The five arguments bind to the five placeholders
     * in the order listed.
     */
    fun insert(favorite: Favorite) = execute(
        "INSERT INTO `Favorite` (`name`,`isSelected`,`currentAmbientTypePosition`,`ambientTypeAsString`,`deviceType`) VALUES (?,?,?,?,?)",
        favorite.name, favorite.isSelected, favorite.currentAmbientTypePosition, favorite.ambientTypeAsString, favorite.deviceType
    )

    /**
     * favoriteId comes last because it binds to the sixth placeholder, the one in the WHERE
     * clause.
     */
    fun update(favorite: Favorite) = execute(
        "UPDATE `Favorite` SET `name` = ?,`isSelected` = ?,`currentAmbientTypePosition` = ?,`ambientTypeAsString` = ?,`deviceType` = ? WHERE `favoriteId` = ?",
        favorite.name, favorite.isSelected, favorite.currentAmbientTypePosition, favorite.ambientTypeAsString, favorite.deviceType,
        favorite.favoriteId
    )

    fun setSelected(favoriteId: Int, selected: Boolean) =
        execute("UPDATE `Favorite` SET `isSelected` = ? WHERE `favoriteId` = ?", selected, favoriteId)

    fun delete(favoriteId: Int) = execute("DELETE FROM `Favorite` WHERE `favoriteId` = ?", favoriteId)

    fun deleteAll() = execute("DELETE FROM `Favorite`")

    private fun execute(sql: String, vararg args: Any?): Int = db.runInTransaction<Int> {
        db.compileStatement(sql).use { statement ->
            args.forEachIndexed { i, arg ->
                when (arg) {
                    // SQLite placeholders are 1-based, hence i + 1. Booleans are stored as 1 or 0.
                    // Any other non-null, non-string value must be a Number, or the cast throws
                    // and runInTransaction ends without committing.
                    null -> statement.bindNull(i + 1)
                    is String -> statement.bindString(i + 1, arg)
                    is Boolean -> statement.bindLong(i + 1, if (arg) 1L else 0L)
                    else -> statement.bindLong(i + 1, (arg as Number).toLong())
                }
            }
            // use closes the statement after it runs, and the count of changed rows becomes the
            // result of runInTransaction.
            statement.executeUpdateDelete()
        }
    }
}
