package loyalty

import android.os.Environment
import android.widget.Toast
import androidx.core.content.FileProvider
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.loyaltyProgram.activity.LoyaltyRegisterActivity
import com.brilator.turkey.R
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomPickerContentItemObj
import app.callbacks3.CallbackDispatcher
import java.io.File
import java.io.IOException

/**
 * Bottom sheet item click listener for upload source selection.
 * Options: Gallery, Files (PDF), Camera
 */
class UploadSourceClickListener(
    private val activity: LoyaltyRegisterActivity
) : BottomSheetItemClickListener {

    override fun onRightActionClick() {
        // Not used for upload source
    }

    override fun onCancelItemClick() {
        // Track cancel
        NissanApplication.getInstance()?.adobeTracker?.trackEvent(
            "Loyalty_Registration_Upload_Cancel",
            "Loyality Program"
        )
    }

    /**
     * Item ids are compared with localized string resources, so the sheet items must be built from
     * the same strings.
     */
    override fun onBottomSheetItemClick(obj: Any) {
        if (obj is BottomPickerContentItemObj) {
            if (obj.id == activity.getString(R.string.gallery)) {
                // Track gallery selection
                NissanApplication.getInstance()?.adobeTracker?.trackActivityData(
                    "Loyalty_Registration_Upload_Source",
                    "UserInput",
                    activity.getString(R.string.gallery),
                    "Loyality Program"
                )
                // Gallery and Files use the same picker launcher and differ only in the MIME type
                // filter.
                activity.documentPickerLauncher.launch("image/*")
            }

            if (obj.id == activity.getString(R.string.files)) {
                // Track files selection
                NissanApplication.getInstance()?.adobeTracker?.trackActivityData(
                    "Loyalty_Registration_Upload_Source",
                    "UserInput",
                    activity.getString(R.string.files),
                    "Loyality Program"
                )
                activity.documentPickerLauncher.launch("application/pdf")
            }

            if (obj.id == activity.getString(R.string.camera)) {
                // Track camera selection
                NissanApplication.getInstance()?.adobeTracker?.trackActivityData(
                    "Loyalty_Registration_Upload_Source",
                    "UserInput",
                    activity.getString(R.string.camera),
                    "Loyality Program"
                )
                // Reset query for camera
                activity.viewModel.query = ""

                // createTempFile adds a unique suffix in the app-specific Pictures directory. The
                // path is kept in query so the camera result handler can read the photo. On
                // IOException, the user is told, photoFile is null and query stays empty.
                val photoFile = try {
                    File.createTempFile(
                        "Attachment_1_",
                        ".jpg",
                        activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    ).also { file ->
                        activity.viewModel.query = file.absolutePath
                    }
                } catch (e: IOException) {
                    CallbackDispatcher.logThrowable(e)
                    Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                    null
                }

                // If the file could not be created, the camera is not launched.
                try {
                    val uri = if (photoFile != null) {
                        FileProvider.getUriForFile(activity, activity.packageName + ".provider", photoFile)
                    } else {
                        null
                    }
                    if (uri != null) activity.galleryLauncher.launch(uri)
                } catch (e: NullPointerException) {
                    CallbackDispatcher.logThrowable(e)
                }
            }
        }
        // Runs on every item click, including objects that match no option.
        activity.bottomPickerView.dismiss()
    }
}
