package data.sessions

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/** What a Room database is built from: the context, the database class and its file name. */
class UploadListener(val context: Context, val databaseClass: Class<*>, val name: String?) {
    @Suppress("UNCHECKED_CAST")
    fun build(): RoomDatabase = Room.databaseBuilder(context, databaseClass as Class<RoomDatabase>, name).build()
}
