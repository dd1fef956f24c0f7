/*
 * Handles taps on the document-source bottom sheet of VehicleVerificationActivity. A tapped item's
 * id is checked against the localized gallery, files and camera strings. A match is tracked and
 * then either opens the activity's files launcher with an image or PDF MIME type, or creates a
 * temporary JPEG and passes its content Uri to the camera launcher. The temp file's path is kept
 * in viewModel.placeholder so that VehicleDocumentResultCallback can read it back when the camera
 * returns. The sheet is dismissed after every item tap, while cancel only records a tracking
 * event.
 */
package app.registration

import app.editor.EditorViewModel
import android.net.Uri
import android.os.Environment
import android.widget.Toast

import androidx.core.content.FileProvider

import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.registration.activity.VehicleVerificationActivity
import com.brilator.turkey.R
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomPickerContentItemObj

import logging.ErrorLogger

import java.io.File
import java.io.IOException

class DocumentSourcePickerListener(
    val activity: VehicleVerificationActivity,
) : BottomSheetItemClickListener {
    override fun onBottomSheetItemClick(obj: Any) {
        if (obj is BottomPickerContentItemObj) {
            // Ids are compared with localized resource strings, so an item's id must equal the
            // current locale's gallery, files or camera text to match anything.
            val isGallerySelected = obj.id == activity.getString(R.string.gallery)
            val launcher = activity.filesLauncher

            if (isGallerySelected) {
                // Gallery
                NissanApplication.getInstance()?.adobeTracker?.trackActivityData(
                    "Login_VerifyVehicle_UploadDoc_Source",
                    "UserInput",
                    activity.getString(R.string.gallery),
                    "LOGIN"
                )
                launcher.launch("image/*")
            }
            if (obj.id == activity.getString(R.string.files)) {
                NissanApplication.getInstance()?.adobeTracker?.trackActivityData(
                    "Login_VerifyVehicle_UploadDoc_Source",
                    "UserInput",
                    activity.getString(R.string.files),
                    "LOGIN"
                )
                launcher.launch("application/pdf")
            }
            if (obj.id == activity.getString(R.string.camera)) {
                NissanApplication.getInstance()?.adobeTracker?.trackActivityData(
                    "Login_VerifyVehicle_UploadDoc_Source",
                    "UserInput",
                    activity.getString(R.string.camera),
                    "LOGIN"
                )
                // Cleared first so that, if the temp file cannot be created, the placeholder does
                // not keep a path from an earlier capture.
                activity.viewModel.placeholder = ""
                var file: File? = null
                try {
                    // createTempFile inserts a unique middle part between prefix and suffix, so
                    // each capture gets a new Attachment_1_ file ending in .jpg under the app's
                    // external pictures directory.
                    file = File.createTempFile(
                        "Attachment_1_",
                        ".jpg",
                        activity
                            .getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    )
                    activity.viewModel.placeholder =
                        file!!.absolutePath
                } catch (e: IOException) {
                    ErrorLogger.log()
                    Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }
                var photoUri: Uri? = null
                try {
                    if (file != null) {
                        // The authority is the package name plus .provider, which must match a
                        // FileProvider declared for this app for getUriForFile to return a content
                        // Uri the camera app can write to.
                        photoUri =
                            FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
                        // The camera is launched only when a file was created.
                        activity.cameraLauncher.launch(photoUri)
                    }
                } catch (ne: NullPointerException) {
                    ErrorLogger.log()
                }
            }
        }
        // Runs after every item tap, including objects that are not BottomPickerContentItemObj or
        // that match none of the three ids.
        activity.bottomPicker.dismiss()
    }

    override fun onRightActionClick() {
    }

    override fun onCancelItemClick() {
        // Cancel only records the tracking event; it does not call bottomPicker.dismiss.
        NissanApplication.getInstance()?.adobeTracker?.trackPage(
            "Login_VerifyVehicle_UploadDoc_Cancel",
            "LOGIN"
        )
    }
}
