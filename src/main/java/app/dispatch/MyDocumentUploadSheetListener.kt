/*
 * Handles taps on the upload-source sheet of the document list screen. Gallery and files both go
 * through fileLauncher and differ only in the MIME filter. Camera creates an empty JPEG in the
 * app's pictures folder, keeps its path in viewModel.searchQuery for the camera result to read,
 * and launches the camera with a FileProvider Uri for that file. Every choice is tracked, and the
 * sheet is dismissed after any item tap.
 */
package app.dispatch

import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.core.content.FileProvider
import logging.ErrorLogger as ErrorReporter
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.document.activity.MyDocumentActivity
import com.brilator.turkey.R
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomPickerContentItemObj
import java.io.File

/** Upload-source sheet listener (gallery / files / camera / cancel). */
class MyDocumentUploadSheetListener(val activity: MyDocumentActivity) : BottomSheetItemClickListener {
    override fun onBottomSheetItemClick(obj: Any) {
        if (obj is BottomPickerContentItemObj) {
            if (obj.id == activity.getString(R.string.gallery)) {
                activity.fileLauncher.launch("image/*")

                NissanApplication.getInstance()?.adobeTracker?.trackActivityData(
                    "MyDoc_Landing_Upload_Source",
                    "UserInput",
                    activity.getString(R.string.gallery),
                    "MY DOCUMENT"
                )
            }
            if (obj.id == activity.getString(R.string.files)) {
                activity.fileLauncher.launch("application/pdf")
                NissanApplication.getInstance()?.adobeTracker?.trackActivityData(
                    "MyDoc_Landing_Upload_Source",
                    "UserInput",
                    activity.getString(R.string.files),
                    "MY DOCUMENT"
                )

            }
            if (obj.id == activity.getString(R.string.camera)) {
                // Cleared first so that a failed file creation leaves no earlier path behind.
                activity.viewModel.searchQuery = ""
                var file: File? = null
                try {
                    val imagePath =
                        activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    // The prefix is Attachment_1_; createTempFile appends a generated number and
                    // the suffix, as in Attachment_1_4821.jpg, and a null directory falls back to
                    // the default temporary folder.
                    val prefix = "Attachment_" + 1 + "_"
                    file = File.createTempFile(prefix, ".jpg", imagePath)
                    activity.viewModel.searchQuery = file!!.absolutePath;
                } catch (ex: Exception) {
                    // The failure is shown; file stays null.
                    Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }
                try {
                    val photoURI: Uri? =
                        file?.let { FileProvider.getUriForFile(activity, activity.packageName + ".provider", it) }
                    if (photoURI != null) activity.cameraLauncher.launch(photoURI)
                } catch (e: Exception) {
                    ErrorReporter.report()
                }
                // Tracked even when the file creation or the launch failed.
                NissanApplication.getInstance()?.adobeTracker?.trackActivityData(
                    "MyDoc_Landing_Upload_Source",
                    "UserInput",
                    activity.getString(R.string.camera),
                    "MY DOCUMENT"
                )
            }
        }
        activity.bottomSheetView.dismiss()
    }

    override fun onCancelItemClick() {
        NissanApplication.getInstance()?.adobeTracker?.trackPage(
            "MyDoc_Landing_Upload_Cancel",
            "MY DOCUMENT"
        )
    }

    override fun onRightActionClick() {
    }
}
