/*
 * Downloads a PDF into the app's external cache on a background thread, then hands the file to the
 * vertical pager through a PdfPagerAdapter. doInBackground returns the cached or newly written
 * file, or null on any failure, and onPostExecute does nothing with null. The file name must
 * resolve inside the cache directory.
 */
package app.document.viewer

import android.content.Context
import android.os.AsyncTask
import android.webkit.CookieManager
import app.document.adapter.PdfPagerAdapter
import com.elsanix.brilator.utils.pdfview.VerticalViewPager
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

class PdfDownloadTask(
    private val context: Context?,
    private val pager: VerticalViewPager?,
    private val url: String,
    private val fileName: String?
) : AsyncTask<Void, Void, File?>() {
    /**
     * Set only when a new file is being written, so a failed download can be deleted and reported
     * as null.
     */
    private var pdfFile: File? = null

    override fun onPostExecute(aVoid: File?) {
        if (aVoid != null) {
            try {
                val mContext = context
                try {
                    // Page changes are watched by a new PageSelectionListener, and any exception
                    // while setting up the pager is only printed.
                    pager?.adapter = PdfPagerAdapter(mContext, aVoid)
                    pager?.setOnPageChangeListener(PageSelectionListener())

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        super.onPostExecute(aVoid)
    }

    override fun doInBackground(vararg params: Void?): File? {
        // Without a context no download happens and null is returned.
        if (context != null) {
            try {
                val webURL = URL(url)
                val connection =
                    webURL.openConnection() as HttpURLConnection
                connection.requestMethod = "GET"
                connection.setRequestProperty("Content-Disposition", "attachment")
                connection.setRequestProperty("Content-Type", "application/pdf")
                val cookie =
                    CookieManager.getInstance().getCookie(webURL.toString())
                cookie?.let {
                    connection.setRequestProperty("cookie", cookie)
                }
                connection.connect()
                // An already cached copy is returned without downloading it again
                val file = File(context.externalCacheDir, fileName)
                val baseDir = (context.externalCacheDir ?: File(".")).canonicalFile
                // A name such as "../x.pdf" resolves outside the cache and throws, which the outer
                // catch turns into a null result.
                if (!file.canonicalPath.startsWith(baseDir.path + File.separator)) {
                    throw IllegalArgumentException("Invalid file name: $fileName")
                }
                if (file.exists()) return file
                else if (!file.exists()) {
                    pdfFile = file
                    file.createNewFile()
                }
                try {
                    FileOutputStream(pdfFile).use { fileOutputStream ->
                        connection.inputStream.use { inputStream ->
                            val buffer = ByteArray(1024)
                            var bufferLength = 0
                            // Copies in 1 KB chunks until read returns -1, writing only the bytes
                            // actually read.
                            while (inputStream.read(buffer)
                                    .let { bufferLength = it; it } != -1) {
                                fileOutputStream.write(buffer, 0, bufferLength)
                            }
                        }
                    }
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any partly written file is deleted so it is not later taken as a cached copy.
                pdfFile?.delete()
                pdfFile = null
            }
        }
        return pdfFile
    }

}
