package core

import android.content.Context
import android.media.MediaScannerConnection
import android.widget.Toast
import com.brilator.turkey.R

/** Announces a report written to the public Downloads folder and makes it visible to other apps. */
object BookingDetailFragment {
    @JvmStatic
    fun notifyFileSaved(context: Context, fileName: String, path: String) {
        MediaScannerConnection.scanFile(context, arrayOf(path), arrayOf("application/pdf"), null)
        Toast.makeText(context, context.getString(R.string.file_saved_to_downloads, fileName), Toast.LENGTH_LONG).show()
    }
}
