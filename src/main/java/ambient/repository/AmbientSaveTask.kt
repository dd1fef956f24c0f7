package ambient.repository

import com.elsanix.brilator.ambientlight.database.AmbientDao
import com.elsanix.brilator.ambientlight.model.Favorite

/** Saves [favorite] through the repository's DAO on the database executor: [kind] 0 inserts it, any other kind updates it. */
class AmbientSaveTask(private val dao: AmbientDao, private val favorite: Favorite, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) dao.insert(favorite) else dao.update(favorite)
    }
}
