package app.datastore.coroutine

import androidx.datastore.core.DataMigration

/**
 * The update that runs a data store's migrations in order on the stored value. Each migration that
 * applies adds its clean-up to cleanUps, to run once the update is written.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
fun MigrationTransform(migrations: List<*>, cleanUps: MutableList<suspend () -> Unit>, completion: Any?): suspend (Any?) -> Any? =
    { startingData ->
        migrations.fold(startingData) { data, item ->
            val migration = item as DataMigration<Any?>
            if (migration.shouldMigrate(data)) {
                cleanUps.add { migration.cleanUp() }
                migration.migrate(data)
            } else data
        }
    }
