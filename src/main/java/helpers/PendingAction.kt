package helpers

import android.os.Environment
import android.widget.Toast
import androidx.core.content.FileProvider
import com.elsanix.brilator.myaccount.activity.MyPersonalDetailsActivity
import com.brilator.turkey.R
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomPickerContentItemObj
import java.io.File
import java.io.IOException

/**
 * Photo source sheet of the personal details screen (kind 5): gallery picks an image, camera
 * takes one into a new temporary file whose path is kept in imagePath.
 */
class PendingAction(private val activity: MyPersonalDetailsActivity, private val kind: Int) : BottomSheetItemClickListener {
    override fun onBottomSheetItemClick(item: Any) {
        if (item is BottomPickerContentItemObj) {
            if (item.id == activity.getString(R.string.gallery)) activity.cameraLauncher.launch("image/*")
            if (item.id == activity.getString(R.string.camera)) {
                val file = try {
                    File.createTempFile("Attachment_1_", ".jpg", activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
                } catch (e: IOException) {
                    Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                    null
                }
                activity.viewModel?.imagePath?.value = file?.absolutePath
                if (file != null) {
                    activity.galleryLauncher.launch(FileProvider.getUriForFile(activity, activity.packageName + ".provider", file))
                }
            }
        }
        activity.pickerView.dismiss()
    }

    override fun onCancelItemClick() = activity.pickerView.dismiss()

    override fun onRightActionClick() = activity.pickerView.dismiss()
}
