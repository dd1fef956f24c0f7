/*
 * Downloads a PDF into the external cache, renders its first page to a bitmap on a background
 * thread, then shows the bitmap in an image view and records the result in the survey view model's
 * shared bitmap map. doInBackground reuses a cached file of the same name instead of writing it
 * again, and any failure along the way ends with a null bitmap. onPostExecute runs on the main
 * thread and stores an entry keyed by the file name whether the render worked or not.
 */
package app.config

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.AsyncTask
import android.os.ParcelFileDescriptor
import android.webkit.CookieManager
import androidx.appcompat.widget.AppCompatImageView
import app.ui.state.SurveyViewModel
import com.elsanix.brilator.document.model.ImageBitmapObject
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

class PdfThumbnailTask(val context: Context, val imageView: AppCompatImageView, downloadUrl: String, val fileName: String?, val viewModel: SurveyViewModel) : AsyncTask<Void?, Void?, Bitmap?>() {

    val url = downloadUrl
    /**
     * Holds the PDF once it has been written or found in the cache; it is set to null after a
     * failed download, so no partial file is rendered.
     */
    var file: File? = null

    override fun doInBackground(vararg params: Void?): Bitmap? {
        var bitmap: Bitmap? = null
        var openedConnection: HttpURLConnection? = null
        try {

            val imageUrl = URL(url)
            val connection = imageUrl.openConnection() as HttpURLConnection
            openedConnection = connection
            connection.requestMethod = "GET"
            connection.setRequestProperty("Content-Disposition", "attachment")
            connection.setRequestProperty("Content-Type", "application/pdf")

            // Forwards the WebView's cookies for this URL, so the download carries the same
            // session.
            val cookieManager = CookieManager.getInstance()
            val cookie = cookieManager.getCookie(imageUrl.toString())
            if (cookie != null) {
                connection.setRequestProperty("cookie", cookie)
            }

            connection.connect()
            // Named by fileName inside the external cache dir. An existing file is used without
            // writing again, though the connection above is still opened.
            val filePath = File(context.externalCacheDir, fileName)
            if (!filePath.exists()) {
                if (!filePath.exists()) {
                    file = filePath
                    filePath.createNewFile()
                }
                FileOutputStream(file).use { fileOutput ->
                    connection.inputStream.use { inputStream ->
                        val buffer = ByteArray(1024)
                        var bufferLength: Int
                        // Copies the response 1024 bytes at a time; read returns -1 at the end of
                        // the stream.
                        while (inputStream.read(buffer).also { bufferLength = it } != -1) {
                            fileOutput.write(buffer, 0, bufferLength)
                        }
                    }
                }
            } else {
                file = filePath
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Removing the partial file keeps a broken download from being reused as a cached copy
            // next time.
            file?.delete()
            file = null
        } finally {
            openedConnection?.disconnect()
        }
        var fileDescriptor: ParcelFileDescriptor? = null
        var pdfRenderer: PdfRenderer? = null
        var pAGE: PdfRenderer.Page? = null
        // Renders the first page of the PDF as the thumbnail
        try {
            val dpi = context.resources.displayMetrics.densityDpi
            fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            pdfRenderer = PdfRenderer(fileDescriptor)
            pAGE = pdfRenderer.openPage(0)
            // Scales the page size, given in points, by densityDpi/300 with integer division.
            // Example: a page 612 points wide is 612*480/300 = 979 pixels wide at 480 dpi, and 326
            // at 160 dpi.
            bitmap = Bitmap.createBitmap(pAGE.width * dpi / 300, pAGE.height * dpi / 300, Bitmap.Config.ARGB_8888)
            pAGE.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The page is closed before its renderer, and the renderer before the descriptor it
            // reads from.
            pAGE?.close()
            pdfRenderer?.close()
            fileDescriptor?.close()
        }


        return bitmap
    }


    override fun onPostExecute(bitmap: Bitmap?) {
        // A null fileName falls back to an empty key, so all such results share one map entry.
        var key = ""
        if (fileName != null) {
            key = fileName;
        }

        try {
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap)
                SurveyViewModel.getImageBitmapMap()[key] = ImageBitmapObject(key, bitmap, false)
                SurveyViewModel.getImageBitmapMap()[key] = ImageBitmapObject(key, bitmap, false)
            }
            else{
                // A null result is stored as well, which records this file as tried with no
                // thumbnail.
                SurveyViewModel.getImageBitmapMap()[key] = ImageBitmapObject(key, null, false)
            }


        } catch (e: Exception) {
            e.printStackTrace()
            SurveyViewModel.getImageBitmapMap()[key] = ImageBitmapObject(key, null, false)
        }



        super.onPostExecute(bitmap)
    }
}
