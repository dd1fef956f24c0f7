package app.datastore.coroutine

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * A data store kept in one file: read (and migrated) on first use, rewritten through a scratch file
 * on each change. Only one instance may be active per file.
 */
class FileCache(
    private val produceFile: () -> File,
    private val serializer: Serializer<Any?>,
    initTasks: List<suspend (StoreTask) -> Unit>,
    private val corruptionHandler: ReplaceFileCorruptionHandler<Any?>
) : DataStore<Any?> {
    /** The state the data flow sees; a Failure published here ends it. */
    class StateChannel {
        val states = MutableStateFlow<StoreState>(Unread)

        fun publish(state: StoreState) {
            states.value = state
        }
    }

    private object Unread : StoreState()

    /** An edit waiting for its turn; [ack] gets the new data or the failure. */
    class Update(
        val transform: suspend (Any?) -> Any?,
        val ack: CompletableDeferred<Any?>,
        val lastState: StoreState,
        val callerContext: CoroutineContext
    )

    val errorChannel = StateChannel()
    private var initTasks: List<suspend (StoreTask) -> Unit>? = initTasks.toList()
    private val updateLock = Mutex()

    private val file: File by lazy {
        val file = produceFile()
        val path = file.absolutePath
        synchronized(lock) {
            check(path !in instances) {
                "There are multiple DataStores active for the same file: $path. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
            }
            instances.add(path)
        }
        file
    }

    fun file(): File = file

    @Suppress("UNCHECKED_CAST")
    override val data: Flow<Any?> = flow {
        val current = errorChannel.states.value
        if (current !is ImmutableCheckedValue) updateLock.withLock {
            if (errorChannel.states.value !is ImmutableCheckedValue) fetch()
        }
        emitAll(errorChannel.states.dropWhile(CheckSharedDataCoroutine(current, null) as suspend (StoreState) -> Boolean).map {
            when (it) {
                is ImmutableCheckedValue -> it.value
                is Failure -> throw it.finalException
                else -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
        })
    }

    override suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any? {
        val ack = CompletableDeferred<Any?>()
        updateLock.withLock {
            readData(this, Update(transform, ack, errorChannel.states.value, kotlin.coroutines.coroutineContext))
        }
        return ack.await()
    }

    /** Reads and initializes the data, or publishes the failure and throws it. */
    suspend fun fetch() {
        try {
            collect()
        } catch (t: Throwable) {
            errorChannel.publish(Failure(t))
            throw t
        }
    }

    /** Reads and initializes the data; a failure is published instead of thrown. */
    suspend fun save() {
        try {
            collect()
        } catch (t: Throwable) {
            errorChannel.publish(Failure(t))
        }
    }

    /** Reads the file, runs the init tasks once and publishes the result. */
    suspend fun collect() {
        val initLock = Mutex()
        var initializationComplete = false
        var newData = migrate()
        initTasks?.let { tasks ->
            val api = object : StoreTask {
                override suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any? = initLock.withLock {
                    check(!initializationComplete) { "InitializerApi.updateData should not be called after initialization is complete." }
                    val transformed = transform(newData)
                    if (transformed != newData) {
                        writeFile(transformed)
                        newData = transformed
                    }
                    newData
                }
            }
            for (task in tasks) task(api)
        }
        initTasks = null
        initLock.withLock { initializationComplete = true }
        errorChannel.publish(ImmutableCheckedValue(newData, newData.hashCode()))
    }

    /** Reads the file; corrupt contents are replaced by the handler's data, which is written back. */
    suspend fun migrate(): Any? = try {
        readFile()
    } catch (ex: CorruptionException) {
        val newData = corruptionHandler.handleCorruption(ex)
        try {
            writeFile(newData)
        } catch (writeEx: IOException) {
            ex.addSuppressed(writeEx)
            throw ex
        }
        newData
    }

    /** The file's data, or the serializer's default when the file does not exist. */
    suspend fun readFile(): Any? = try {
        FileInputStream(file).use { serializer.readFrom(it) }
    } catch (ex: FileNotFoundException) {
        if (file.exists()) throw ex
        serializer.defaultValue
    }

    /** Writes to a scratch file, syncs it and renames it over the data file. */
    suspend fun writeFile(newData: Any?) {
        file.parentFile?.mkdirs()
        val scratchFile = File(file.absolutePath + ".tmp")
        try {
            FileOutputStream(scratchFile).use { stream ->
                serializer.writeTo(newData, stream)
                stream.fd.sync()
            }
            if (!scratchFile.renameTo(file)) {
                throw IOException("Unable to rename $scratchFile. This likely means that there are multiple instances of DataStore for this file. Ensure that you are only creating a single instance of datastore for this file.")
            }
        } catch (ex: IOException) {
            if (scratchFile.exists()) scratchFile.delete()
            throw ex
        }
    }

    /** Applies [transform] to the current data and writes the result when it differs. */
    suspend fun update(transform: (suspend (Any?) -> Any?)?, callerContext: CoroutineContext?): Any? {
        val current = errorChannel.states.value as ImmutableCheckedValue
        current.checkImmutable()
        val curData = current.value
        val newData = withContext(callerContext ?: EmptyCoroutineContext) { transform!!(curData) }
        current.checkImmutable()
        if (curData == newData) return curData
        writeFile(newData)
        errorChannel.publish(ImmutableCheckedValue(newData, newData.hashCode()))
        return newData
    }

    companion object {
        /** Paths of the files that have an active FileCache, guarded by [lock]. */
        @JvmField
        val instances = mutableSetOf<String>()

        @JvmField
        val lock = Any()

        /** Runs one queued edit and completes its ack with the outcome. */
        @JvmStatic
        suspend fun readData(cache: FileCache, update: Update?) {
            val request = update!!
            request.ack.completeWith(runCatching {
                when (val state = cache.errorChannel.states.value) {
                    is ImmutableCheckedValue -> cache.update(request.transform, request.callerContext)
                    is Failure -> throw state.finalException
                    else -> {
                        if (state === request.lastState) cache.fetch()
                        cache.update(request.transform, request.callerContext)
                    }
                }
            })
        }
    }
}
