package com.elsanix.brilator.ambientlight.database

import ambient.AmbientDatabaseCallback
import ambient.ToolbarBinding

import openhelper.OpenHelperCallback

import app.database.DatabaseConfig
import app.database.OpenHelper

import storage.DatabaseOptions
import storage.TableTracker

import migration.Migration

import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap

class AmbientDatabase_Impl : AmbientDatabase() {
    /**
     * The unlocked first check in getAmbientDao reads this field, so it must be volatile to see a
     * fully published DAO.
     */
    @Volatile
    @JvmField
    var _ambientDao: ToolbarBinding? = null

    public override fun createOpenHelper(options: DatabaseOptions): OpenHelper {
        val config = OpenHelperCallback(options, AmbientDatabaseCallback(this), "ad8a54c97c08be75d00beb90bc6d884e", "99203d765b897a21b886a9bdde15336b")
        val context = options.context
        return options.helperFactory.create(DatabaseConfig(context, options.name, config, false, false))
    }

    public override fun createTableTracker(): TableTracker {
        // Change tracking covers the Favorite and Ambient tables; both maps are passed in empty.
        return TableTracker(this, HashMap(0), HashMap(0), "Favorite", "Ambient")
    }

    public override fun getMigrations(map: LinkedHashMap<Class<*>, Any?>): List<Migration> {
        // No migrations are supplied.
        return Arrays.asList(*arrayOf<Migration>())
    }

    public override fun getMigrationSpecs(): Set<Class<*>> = HashSet()

    public override fun getDaoDependencies(): Map<Class<*>, List<Any>> {
        val map = HashMap<Class<*>, List<Any>>()
        // The DAO is registered with an empty dependency list.
        map[ToolbarBinding::class.java] = Collections.emptyList()
        return map
    }

    // Creates the DAO lazily, once, using double-checked locking.
    public override fun getAmbientDao(): ToolbarBinding {
        // This holds the reference read under the lock, so the return does not read the field
        // again.
        var dao: ToolbarBinding?
        if (this._ambientDao != null) {
            return this._ambientDao!!
        } else {
            synchronized(this) {
                if (_ambientDao == null) {
                    _ambientDao = ToolbarBinding(this)
                }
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
