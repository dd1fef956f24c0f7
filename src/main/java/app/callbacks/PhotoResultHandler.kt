package app.callbacks

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.files.AndroidUtils
import app.picker.ImageCompressTask
import com.elsanix.brilator.myaccount.activity.MyPersonalDetailsActivity
import java.io.File

/**
 * Photo results of the personal details screen: kind 0 is the camera's Boolean (the shot was
 * written to imagePath), kind 1 the picked content Uri, which is copied to a temp file first.
 */
class PhotoResultHandler(private val activity: MyPersonalDetailsActivity, private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(output: Any?) {
        when (kind) {
            0 -> {
                val path = activity.viewModel?.imagePath?.value
                if (output as Boolean && path != null) {
                    ImageCompressTask(activity, Uri.fromFile(File(path)).toString(), activity).execute()
                }
            }
            else -> {
                val uri = output as Uri? ?: return
                val tempFile = AndroidUtils.copyUriToTempFile(activity, uri)
                if (tempFile.exists()) activity.uploadImageFile(tempFile, AndroidUtils.getFileExtension(tempFile))
            }
        }
    }
}
