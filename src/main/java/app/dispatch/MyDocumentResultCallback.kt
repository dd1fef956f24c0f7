/*
 * Routes the results of the document list screen's launchers to the activity, with kind selecting
 * how the result is cast and handled. Kinds 0 and 1 take an ActivityResult and reload the wallet
 * on RESULT_OK, kind 2 reacts to a permission result, kind 3 takes a picked Uri, and the rest take
 * a camera Boolean. A result of another type for a given kind makes its cast throw.
 */
package app.dispatch

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.picker.ImageCompressTask
import com.elsanix.brilator.document.activity.MyDocumentActivity
import java.io.File

/** Handles the activity results of MyDocumentActivity; [kind] selects which result is being handled. */
class MyDocumentResultCallback(val activity: MyDocumentActivity, private val kind: Int) :
    ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    activity.viewModel.loadDocumentWallet()
                }
            }

            1 -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    // A missing intent or extra yields an empty name, and only then is the
                    // campaign shown.
                    activity.recentFileName =
                        data?.getStringExtra("recent_file_name") ?: ""
                    if (TextUtils.isEmpty(activity.recentFileName)) {
                        activity.showCampaignOrPromotion("MD001", "")
                    }

                    activity.viewModel.loadDocumentWallet()
                }
            }

            2 -> {
                // The result itself is ignored and both checks are run again; && skips the camera
                // check once the storage check fails.
                if (activity.permissionHelper.checkStoragePermission(false) &&
                    activity.permissionHelper.checkCameraPermission(false)
                ) {
                    activity.openCamera()
                }
            }

            3 -> {
                val uri = result as Uri?
                uri?.let { activity.openAttachment(1, it.toString()) }
            }

            else -> {
                val success = result as Boolean
                if (success) {
                    // The camera wrote the picture to the path stored on the view model
                    val uri = Uri.fromFile(File(activity.viewModel.searchQuery))
                    val task = ImageCompressTask(activity, uri.toString(), activity)
                    task.execute()
                }
            }
        }
    }

}
