package app.eventhub

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.SharedStateStatus
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Holds the shared states of the registered extensions and the single thread that changes them.
 * Work waiting for an extension's state runs when that state changes.
 */
object EventHub {
    private val hubExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    private val sharedStateManagers = ConcurrentHashMap<String, SharedStateManager>()
    private val pending = ConcurrentHashMap<String, CopyOnWriteArrayList<Runnable>>()

    @JvmStatic
    fun executor(): ExecutorService = hubExecutor

    fun getSharedStateManager(extensionName: String): SharedStateManager? = sharedStateManagers[extensionName]

    /** The version a new state of this manager gets: one past the newest stored. */
    fun nextVersion(manager: SharedStateManager, event: Event?): Int =
        synchronized(manager) { if (manager.states.isEmpty()) 0 else manager.states.lastKey() + 1 }

    /** Stores a set state for the extension and runs the work waiting for it. */
    fun createSharedState(extensionName: String, data: Map<*, *>?, event: Event?): Boolean {
        val manager = getSharedStateManager(extensionName) ?: return false
        val stored = synchronized(manager) {
            val version = nextVersion(manager, event)
            manager.putState(version, SharedStateEntry(version, SharedStateStatus.SET, data))
        }
        if (stored) processPending(extensionName)
        return stored
    }

    /** Runs, on the hub thread, the work that waits for the extension's shared state. */
    fun processPending(extensionName: String) {
        val tasks = pending.remove(extensionName) ?: return
        for (task in tasks) hubExecutor.submit(task)
    }
}
