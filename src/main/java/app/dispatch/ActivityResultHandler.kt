package app.dispatch

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.picker.ImageCompressTask
import com.elsanix.brilator.document.activity.AddDocumentActivity
import java.io.File

/**
 * Results of AddDocumentActivity's launchers: kind 0 the app settings screen (the picker opens
 * once camera and storage are granted), 1 the camera (the photo is compressed, then attached),
 * 2 a picked file.
 */
class ActivityResultHandler(val activity: AddDocumentActivity, private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(output: Any?) {
        when (kind) {
            0 -> {
                val holder = activity.taggedHolder ?: return
                if (holder.checkStoragePermission(false) && holder.checkCameraPermission(false)) activity.showUploadOptions()
            }
            1 -> {
                val path = activity.cameraImagePath
                if (output as Boolean && !path.isNullOrEmpty()) {
                    ImageCompressTask(activity, Uri.fromFile(File(path)).toString(), activity).execute()
                }
            }
            else -> (output as Uri?)?.let { activity.handlePickedUri(it) }
        }
    }
}
