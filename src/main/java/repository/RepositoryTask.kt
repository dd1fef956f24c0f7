package repository

import com.elsanix.brilator.ambientlight.database.AmbientDao

/** Clears the favourites before the default ones are stored; [kind] names the merged repository task it came from. */
class RepositoryTask(private val dao: AmbientDao, val kind: Int) : Runnable {
    override fun run() {
        dao.deleteAll()
    }
}
