package com.elsanix.brilator.ambientlight.database

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The Room database "ambient_database" with the tables Favorite and Ambient. Its generated part is
 * AmbientDatabase_Impl; the hooks below do for it what Room's generated code does from inside.
 */
abstract class AmbientDatabase : RoomDatabase() {
    abstract fun ambientDao(): AmbientDao

    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            db.execSQL("DELETE FROM `Favorite`")
            db.execSQL("DELETE FROM `Ambient`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    fun onDatabaseCreated(db: SupportSQLiteDatabase) = mCallbacks?.forEach { it.onCreate(db) }

    fun onTablesDropped(db: SupportSQLiteDatabase) = mCallbacks?.forEach { it.onDestructiveMigration(db) }

    fun onDatabaseOpened(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        mCallbacks?.forEach { it.onOpen(db) }
    }

    companion object {
        @JvmStatic
        @Volatile
        var instance: AmbientDatabase? = null

        /** Runs every write of the favourites off the main thread, one after another in the order they were asked for. */
        @JvmField
        val databaseExecutor: ExecutorService = Executors.newSingleThreadExecutor()

        /** Version 2 keeps the favourites of each device type (send step) apart. */
        @JvmField
        val migrations: Migration = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) =
                db.execSQL("ALTER TABLE `Favorite` ADD COLUMN `deviceType` INTEGER NOT NULL DEFAULT 1")
        }

        /** A newly created database starts empty; the screen writes the default favourites (a delete queued here could run after them). */
        @JvmField
        val callback: Callback = object : Callback() {}
    }
}
