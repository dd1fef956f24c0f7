package download

import android.app.Activity
import android.os.AsyncTask
import android.os.Environment
import android.widget.Toast
import java.io.File
import java.lang.ref.WeakReference
import java.net.URL

/**
 * Downloads params[1] into the app's download folder under the name params[0], then tells the
 * user where it went ([prefix] + path); null when the download failed.
 */
class FileDownloadTask : AsyncTask<String?, Void?, File?>() {
    var prefix: String = ""
    var activityRef: WeakReference<Activity>? = null

    override fun doInBackground(vararg params: String?): File? {
        val activity = activityRef?.get() ?: return null
        val name = params.getOrNull(0) ?: return null
        val url = params.getOrNull(1) ?: return null
        return try {
            val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name)
            URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun onPostExecute(result: File?) {
        val activity = activityRef?.get() ?: return
        if (result != null) Toast.makeText(activity, prefix + result.absolutePath, Toast.LENGTH_LONG).show()
    }
}
