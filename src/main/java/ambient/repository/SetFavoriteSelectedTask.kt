package ambient.repository

import com.elsanix.brilator.ambientlight.database.AmbientDao

/** Marks the favourite [favoriteId] selected or not, on the database executor. */
class SetFavoriteSelectedTask(private val dao: AmbientDao, private val favoriteId: Int, private val selected: Boolean) : Runnable {
    override fun run() {
        dao.setSelected(favoriteId, selected)
    }
}
