package app.datastore

import android.content.Context
import java.io.File

class DataStoreFileProvider(
    val context: Context,
    val config: PropertyBinding
) : () -> File {
    override fun invoke(): File {
        // The name is storageFileName + ".preferences_pb", and the file sits
        // in the "datastore/" folder under filesDir.
        val fileName = config.storageFileName + ".preferences_pb"
        return File(context.applicationContext.filesDir, "datastore/" + fileName)
    }
}
