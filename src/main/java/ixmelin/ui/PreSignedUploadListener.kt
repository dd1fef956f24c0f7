/*
 * Handles the result of a pre-signed URL lookup for a document. A successful status with a
 * non-empty URL hides the progress indicator and opens the document viewer under the given label,
 * using an empty string when the label is null. Any other outcome, whether a failure status, a
 * null response or an empty URL, falls through to showing progress.
 */
package ixmelin.ui

import android.text.TextUtils
import app.picker.PresignedUrlCallback
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.S3PreSignedURLRes
import com.elsanix.brilator.ixmelin.activity.AddLogActivity

internal class PreSignedUploadListener(
    private val activity: AddLogActivity,
    private val label: String?
) : PresignedUrlCallback {

    override fun onPresignedUrl(status: DataWrapper.Status?, res: S3PreSignedURLRes?) {
        if (status == DataWrapper.Status.SUCCESS && res != null) {
            val empty = TextUtils.isEmpty(res.presignedUrl)
            try {
                if (!empty) {
                    activity.viewModel.hideProgress()
                    AddLogActivity.openDocumentViewer(
                        activity,
                        if (label != null) label else "",
                        res.presignedUrl ?: ""
                    )
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        }
        try {
            activity.viewModel.showProgress()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
