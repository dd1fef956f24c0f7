/*
 * Handles the choice made in the upload source bottom sheet. Gallery and files launch the shared
 * file picker with an image or PDF MIME type. Camera creates a temp JPEG and launches capture into
 * it through a FileProvider Uri. Each choice is matched by comparing the item id with a localized
 * label and is recorded with the tracker. Results arrive in OwnerSignupResultHandler, which reads
 * the camera photo path that this listener stores in uploadTitle.
 */
package app.login.handlers

import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.core.content.FileProvider
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.login.activity.OwnerSignupActivity
import com.brilator.turkey.R
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomPickerContentItemObj
import java.io.File
import java.io.IOException
import logging.ErrorLogger

class OwnerSignupSheetListener(
    private val activity: OwnerSignupActivity
) : BottomSheetItemClickListener {

    override fun onBottomSheetItemClick(obj: Any) {
        val isContentItem = obj is BottomPickerContentItemObj

        // Objects of any other class skip every branch but still dismiss the sheet at the end.
        if (isContentItem) {
            val contentItem = obj as BottomPickerContentItemObj
            val galleryString = activity.getString(R.string.gallery)
            val launcher = activity.filePickerLauncher

            // The three checks are separate ifs, not else-if, so the id is compared with each
            // localized label in turn.
            if (contentItem.id == galleryString) {
                // Gallery selected
                val app = NissanApplication.getInstance()
                val tracker = app?.adobeTracker
                tracker?.trackActivityData(
                    "Login_VerifyVehicle_UploadDoc_Source",
                    "UserInput",
                    activity.getString(R.string.gallery),
                    "LOGIN"
                )

                // Gallery and files share one launcher and differ only in MIME type. The result
                // handler tells them apart by the pdf extension.
                launcher.launch("image/*")
            }

            val filesString = activity.getString(R.string.files)
            if (contentItem.id == filesString) {
                // Files/PDF selected
                val app = NissanApplication.getInstance()
                val tracker = app?.adobeTracker
                tracker?.trackActivityData(
                    "Login_VerifyVehicle_UploadDoc_Source",
                    "UserInput",
                    activity.getString(R.string.files),
                    "LOGIN"
                )

                launcher.launch("application/pdf")
            }

            val cameraString = activity.getString(R.string.camera)
            if (contentItem.id == cameraString) {
                // Camera selected
                val app = NissanApplication.getInstance()
                val tracker = app?.adobeTracker
                tracker?.trackActivityData(
                    "Login_VerifyVehicle_UploadDoc_Source",
                    "UserInput",
                    activity.getString(R.string.camera),
                    "LOGIN"
                )

                // uploadTitle is reset before the file is created, so a failure does not leave an
                // earlier photo path behind.
                activity.viewModel.uploadTitle = ""

                // Create temp file for camera
                var photoFile: File? = null
                try {
                    // The file goes in the app-specific external pictures directory.
                    // createTempFile puts a random part between the prefix and .jpg, so repeated
                    // captures do not collide.
                    photoFile = File.createTempFile(
                        "Attachment_1_",
                        ".jpg",
                        activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    )

                    activity.viewModel.uploadTitle = photoFile!!.absolutePath

                } catch (e: IOException) {
                    // On IOException photoFile stays null. The camera is then not launched, and
                    // the user is told.
                    ErrorLogger.record()
                    Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }

                // Get URI for camera and launch it
                try {
                    val photoUri: Uri? = photoFile?.let {
                        // The authority is the package name plus .provider, and it must match the
                        // FileProvider declared for this app.
                        FileProvider.getUriForFile(activity, activity.packageName + ".provider", it)
                    }

                    val cameraLauncher = activity.cameraLauncher
                    photoUri?.let { cameraLauncher.launch(it) }
                } catch (e2: NullPointerException) {
                    ErrorLogger.record()
                }
            }
        }

        // The sheet is dismissed for every item, including unmatched ones and camera failures.
        activity.bottomPickerView.dismiss()
    }

    /**
     * Cancel only records a tracking page and does not dismiss the sheet.
     */
    override fun onCancelItemClick() {
        val app = NissanApplication.getInstance()
        val tracker = app?.adobeTracker
        tracker?.trackPage(
            "Login_VerifyVehicle_UploadDoc_Cancel",
            "LOGIN"
        )
    }

    override fun onRightActionClick() {
        // Empty implementation
    }
}
