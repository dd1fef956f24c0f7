package app.tasks

import com.elsanix.brilator.ambientlight.database.AmbientDao

/** Deletes the favourite [favoriteId] through the repository's DAO; [kind] names the merged repository task it came from. */
class IdRepositoryTask(private val favoriteId: Int, val kind: Int, private val dao: AmbientDao) : Runnable {
    override fun run() {
        dao.delete(favoriteId)
    }
}
