package ixmelin.ui

import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.core.content.FileProvider
import logging.ErrorLogger as ErrorReporter
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.ixmelin.activity.AddLogActivity
import com.brilator.turkey.R
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomPickerContentItemObj
import java.io.File
import java.io.IOException

/**
 * Handles picks from the attachment bottom sheet: gallery, files or camera.
 */
internal class BottomSheetClickHandler(
    private val activity: AddLogActivity
) : BottomSheetItemClickListener {

    override fun onBottomSheetItemClick(obj: Any) {
        // A click whose object is not a BottomPickerContentItemObj launches nothing but still
        // reaches the dismiss below. Item ids are matched against localized string resources.
        if (obj is BottomPickerContentItemObj) {
            val item = obj
            val launcher = activity.permissionLauncher
            if (item.id == activity.getString(R.string.gallery)) {
                launcher.launch("image/*")
            }
            if (item.id == activity.getString(R.string.files)) {
                launcher.launch("application/pdf")
            }
            if (item.id == activity.getString(R.string.camera)) {
                // The path is reset first, so a failed file creation leaves an empty path rather
                // than the path of a previous capture.
                activity.cameraImagePath = ""
                var imageFile: File? = null
                try {
                    imageFile = File.createTempFile(
                        "Attachment_1_",
                        ".jpg",
                        activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    )
                    activity.cameraImagePath = imageFile.absolutePath
                } catch (e: IOException) {
                    ErrorReporter.report()
                    Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }
                try {
                    var photoUri: Uri? = null
                    if (imageFile != null) {
                        // The authority is the package name plus ".provider", and it must match
                        // the FileProvider declared for the app.
                        photoUri = FileProvider.getUriForFile(
                            activity, activity.packageName + ".provider",
                            imageFile
                        )
                    }
                    // If file creation failed, the camera is not launched.
                    if (photoUri != null) activity.galleryLauncher.launch(photoUri)
                } catch (ex: NullPointerException) {
                    ErrorReporter.report()
                }
            }
        }
        activity.bottomSheetView.dismiss()
    }

    override fun onRightActionClick() {
    }

    override fun onCancelItemClick() {
        // Cancel only records a tracking event. Nothing is sent if the application instance or its
        // tracker is null.
        NissanApplication.getInstance()?.adobeTracker
            ?.trackPage("F&E_Setting_Import_UploadDoc_Cancel", "MY DOCUMENT")
    }
}
