/*
 * Room's generated implementation of AmbientDatabase builds the SQLite open helper from Room's
 * configuration and registers the "Favorite" and "Ambient" tables for change tracking. It reports
 * no auto-migrations and no type converters, and it hands out a single lazily created DAO. Room
 * calls createOpenHelper and createInvalidationTracker while it sets up the database, and
 * ambientDao may be called from any thread.
 */
package com.elsanix.brilator.ambientlight.database

import ambient.AmbientDatabaseCallback

import androidx.room.RoomOpenHelper as OpenHelperCallback

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration as DatabaseConfig
import androidx.sqlite.db.SupportSQLiteOpenHelper as OpenHelper

import androidx.room.DatabaseConfiguration as DatabaseOptions
import androidx.room.InvalidationTracker as TableTracker

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

class AmbientDatabase_Impl : AmbientDatabase() {
    /**
     * Volatile, so a DAO assigned inside the synchronized block is visible to threads that return
     * through the unsynchronized fast path.
     */
    @Volatile
    @JvmField
    var _ambientDao: AmbientDao? = null

    public override fun createOpenHelper(options: DatabaseOptions): OpenHelper {
        // The open-helper callback receives this database through AmbientDatabaseCallback together
        // with two fixed identity strings, which Room checks against those recorded in an existing
        // database file when it opens it.
        val config = OpenHelperCallback(options, AmbientDatabaseCallback(this), "ad8a54c97c08be75d00beb90bc6d884e", "99203d765b897a21b886a9bdde15336b")
        val context = options.context
        return options.sqliteOpenHelperFactory.create(DatabaseConfig(context, options.name, config, false, false))
    }

    public override fun createInvalidationTracker(): TableTracker {
        // The empty maps declare no shadow tables and no views, so only the two named tables
        // produce change notifications.
        return TableTracker(this, HashMap(0), HashMap(0), "Favorite", "Ambient")
    }

    public override fun getAutoMigrations(map: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return Arrays.asList(*arrayOf<Migration>())
    }

    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val map = HashMap<Class<*>, List<Class<*>>>()
        // The DAO is listed with an empty list, meaning it requires no type converters.
        map[AmbientDao::class.java] = Collections.emptyList()
        return map
    }

    // Creates the DAO lazily, once, using double-checked locking.
    public override fun ambientDao(): AmbientDao {
        var dao: AmbientDao?
        if (this._ambientDao != null) {
            return this._ambientDao!!
        } else {
            synchronized(this) {
                // The check is repeated under the lock because another thread may have created the
                // DAO between the outer check and taking the lock; without it two DAO instances
                // could be built.
                if (_ambientDao == null) {
                    _ambientDao = AmbientDao(this)
                }
                // The field is copied to a local while still holding the lock, so the return after
                // the block does not read the field again.
                dao = _ambientDao
            }
            return dao!!
        }
    }

    companion object {
        @JvmField
        val VERSION: Int = 0
    }
}
