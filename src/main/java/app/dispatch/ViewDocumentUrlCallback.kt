/*
 * Handles the presigned URL for the document view screen: it hides the progress indicator in every
 * case and, on success with a non-empty URL, opens the viewer titled with the document name.
 */
package app.dispatch

import android.text.TextUtils
import app.picker.PresignedUrlCallback
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.S3PreSignedURLRes
import com.elsanix.brilator.document.activity.ViewDocumentActivity
import com.elsanix.brilator.document.model.DocumentDetailItem

/** Presigned-URL handler for ViewDocumentActivity. */
class ViewDocumentUrlCallback(val activity: ViewDocumentActivity) :
    PresignedUrlCallback {
    override fun onPresignedUrl(
        status: DataWrapper.Status?,
        s3url: S3PreSignedURLRes?
    ) {
        if (status == DataWrapper.Status.SUCCESS && s3url != null && !TextUtils.isEmpty(s3url.getPresignedUrl())) {
            try {
                activity.viewModel.hideProgress()
                val subheading =
                    (activity.viewModel.documentDetail?.value as DocumentDetailItem?)?.documentName
                        ?: ""
                ViewDocumentActivity.openGoogleDocsViewer(
                    activity,
                    subheading,
                    s3url.getPresignedUrl() ?: ""
                )
            } catch (e: Exception) {
                // Errors from hiding the progress or opening the viewer are printed and dropped,
                // so the screen stays open.
                e.printStackTrace()
            }
        } else {
            // Unlike the detail screen's callback, a failed request leaves the activity open and
            // only hides the progress.
            try {
                activity.viewModel.hideProgress()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
