package app.datastore.coroutine

/** Lets an init task of a FileCache change the data before the cache publishes it. */
interface StoreTask {
    suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any?
}
