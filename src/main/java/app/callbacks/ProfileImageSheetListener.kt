package app.callbacks

import android.os.Environment
import android.widget.Toast
import androidx.core.content.FileProvider
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.myaccount.activity.MyCarProfileActivity
import com.brilator.turkey.R
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomPickerContentItemObj
import app.callbacks3.CallbackDispatcher
import java.io.File
import java.io.IOException

class ProfileImageSheetListener(private val activity: MyCarProfileActivity) : BottomSheetItemClickListener {

    /**
     * callback listener item click from bottom picker view
     */
    override fun onBottomSheetItemClick(item: Any) {
        if (item is BottomPickerContentItemObj) {
            // Ids are matched against localized string resources. The two checks are separate ifs
            // rather than else-if.
            if (item.id == activity.getString(R.string.gallery)) {
                activity.cameraLauncher.launch("image/*")
                NissanApplication.getInstance()?.adobeTracker?.trackActivityData(
                    "MyCar_Profile_Image_Upload_Source",
                    "UserInput",
                    activity.getString(R.string.gallery),
                    "MY CAR"
                )
            }
            if (item.id == activity.getString(R.string.camera)) {
                // Cleared first, so if file creation fails the field holds an empty string and not
                // a path from an earlier attempt.
                activity.viewModel.warrantyInfo.value = ""
                val file: File? = try {
                    // createTempFile puts a unique part between prefix and suffix, e.g.
                    // Attachment_1_<digits>.jpg. If getExternalFilesDir returns null, it falls
                    // back to the system temporary directory.
                    val imageFile = File.createTempFile(
                        "Attachment_1_",
                        ".jpg",
                        activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    )
                    // The path is set only after the file exists.
                    activity.viewModel.warrantyInfo.value = imageFile.absolutePath
                    imageFile
                } catch (ex: IOException) {
                    // On failure the message is shown as a toast and file becomes null.
                    // ex.toString() is used when there is no localized message.
                    Toast.makeText(activity, ex.localizedMessage ?: ex.toString(), Toast.LENGTH_SHORT).show()
                    null
                }
                // A NullPointerException from the URI lookup or the launch is caught, and
                // CallbackDispatcher.releaseAll is called instead. The tracking call below runs
                // either way.
                try {
                    // photoUri stays null when the temp file could not be created, and the launch
                    // is then skipped.
                    val photoUri = file?.let { FileProvider.getUriForFile(activity, activity.packageName + ".provider", it) }
                    if (photoUri != null) activity.pickImageLauncher.launch(photoUri)
                } catch (e: NullPointerException) {
                    CallbackDispatcher.releaseAll()
                }
                NissanApplication.getInstance()?.adobeTracker?.trackActivityData(
                    "MyCar_Profile_Image_Upload_Source",
                    "UserInput",
                    activity.getString(R.string.camera),
                    "MY CAR"
                )
            }
        }
        // Dismissed for every tap, including items that match neither label.
        activity.bottomPickerView.dismiss()
    }

    override fun onRightActionClick() {
        //  Right button click - no action required
    }

    override fun onCancelItemClick() {
        NissanApplication.getInstance()?.adobeTracker?.trackPage(
            "MyCar_Profile_Image_Upload_Cancel",
            "MY CAR"
        )
    }
}
