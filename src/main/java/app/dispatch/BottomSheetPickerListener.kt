/*
 * Picks the action by matching the tapped item's id against the localized gallery, files and
 * camera strings. Gallery and files launch fileLauncher with an image or PDF MIME type. Camera
 * first creates a file, then launches imageLauncher with a content URI for it. The path is stored
 * on the activity, where the camera result case of ActivityResultHandler reads it back.
 */
package app.dispatch

import android.os.Environment
import android.widget.Toast
import androidx.core.content.FileProvider
import com.elsanix.brilator.document.activity.AddDocumentActivity
import com.brilator.turkey.R
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomPickerContentItemObj
import java.io.File
import java.io.IOException

/** The upload sheet of AddDocumentActivity: gallery and files open the picker, camera takes a photo into a temp file. */
class BottomSheetPickerListener(val activity: AddDocumentActivity) : BottomSheetItemClickListener {

    override fun onBottomSheetItemClick(obj: Any) {
        if (obj is BottomPickerContentItemObj) {
            when (obj.id) {
                activity.getString(R.string.gallery) -> activity.fileLauncher.launch("image/*")
                activity.getString(R.string.files) -> activity.fileLauncher.launch("application/pdf")
                // createTempFile puts a unique part between "Document_" and ".jpg" in the app's
                // external pictures folder; an IOException skips the launch and shows a toast
                // instead.
                activity.getString(R.string.camera) -> try {
                    val file = File.createTempFile("Document_", ".jpg", activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
                    // Set before launching, so the path is already there when the camera result
                    // arrives.
                    activity.cameraImagePath = file.absolutePath
                    // The authority is the package name plus ".provider".
                    activity.imageLauncher.launch(FileProvider.getUriForFile(activity, activity.packageName + ".provider", file))
                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }
            }
        }
        // The sheet closes after any click, including an unmatched item or a failed camera file.
        activity.bottomPickerView.dismiss()
    }

    override fun onCancelItemClick() {}

    override fun onRightActionClick() {}
}
