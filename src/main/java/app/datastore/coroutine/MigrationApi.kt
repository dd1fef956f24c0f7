package app.datastore.coroutine

/** What a data store offers its migrations while it starts: one atomic update of the stored value. */
interface MigrationApi {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any?
}
