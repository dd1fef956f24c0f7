package app.datastore

import android.content.Context
import java.io.File

class DataStoreFileProvider(
    val context: Context,
    val config: PropertyBinding
) : () -> File {
    override fun invoke(): File {
        // The name is ".preferences_pb" + storageFileName + "datastore/", and the file sits
        // directly in filesDir.
        val fileName = ".preferences_pb" + config.storageFileName
        return File(context.applicationContext.filesDir, fileName + "datastore/")
    }
}
