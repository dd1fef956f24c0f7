/*
 * Room open-helper delegate for version 2 of a database with two tables, Favorite and Ambient.
 * Room calls these hooks to create or drop the tables and when the database is created or opened,
 * and the lifecycle hooks forward to the AmbientDatabase. Validation checks the tables map against
 * the column names actually present.
 */
package ambient

import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import com.elsanix.brilator.ambientlight.database.AmbientDatabase

/** The schema of ambient_database (version 2): creates, drops, opens and checks its two tables. */
class AmbientDatabaseCallback(private val database: AmbientDatabase) : RoomOpenHelper.Delegate(2) {
    /**
     * Expected columns per table. Drop and validation both read this map, so a new table or column
     * must be added here as well as to the CREATE statements.
     */
    private val tables = mapOf(
        "Favorite" to listOf("favoriteId", "name", "isSelected", "currentAmbientTypePosition", "ambientTypeAsString", "deviceType"),
        "Ambient" to listOf("id", "isOn", "typeId", "modeOn", "modeTypeId", "selectedDefaultColorCode", "selectedPickerColorCode", "brightness", "frequency")
    )

    override fun createAllTables(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS makes the statement do nothing when the table is already there.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Favorite` (`favoriteId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `isSelected` INTEGER NOT NULL, `currentAmbientTypePosition` INTEGER NOT NULL, `ambientTypeAsString` TEXT, `deviceType` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Ambient` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isOn` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `modeOn` INTEGER NOT NULL, `modeTypeId` INTEGER NOT NULL, `selectedDefaultColorCode` INTEGER NOT NULL, `selectedPickerColorCode` INTEGER NOT NULL, `brightness` INTEGER NOT NULL, `frequency` INTEGER NOT NULL)")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        // Drops each table in the map, then lets the database run its own dropped-tables step.
        tables.keys.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
        database.onTablesDropped(db)
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        database.onDatabaseCreated(db)
    }

    override fun onOpen(db: SupportSQLiteDatabase) = database.onDatabaseOpened(db)

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        for ((table, columns) in tables) {
            // Only column names are compared. Types, nullability and keys are not checked, and
            // extra columns pass. Example: an Ambient table without frequency fails, and the
            // message lists the expected and found names.
            val found = TableInfo.read(db, table).columns.keys
            if (!found.containsAll(columns)) {
                // Stops at the first table that fails, so later tables are not reported.
                return RoomOpenHelper.ValidationResult(false, "$table(ambient).\n Expected columns: $columns\n Found: $found")
            }
        }
        return RoomOpenHelper.ValidationResult(true, null)
    }
}
