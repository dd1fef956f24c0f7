/*
 * Opens the document behind a presigned URL in the detail screen's viewer, titled with the current
 * document name, and closes the screen when the request did not succeed or returned no URL.
 */
package app.dispatch

import android.text.TextUtils
import app.picker.PresignedUrlCallback
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.S3PreSignedURLRes
import com.elsanix.brilator.document.activity.ViewDocumentDetailActivity
import com.elsanix.brilator.document.model.DocumentDetailItem

/** Presigned-URL handler for the document-detail screen; closes the screen when no URL came back. */
class ViewDocumentDetailUrlCallback(val activity: ViewDocumentDetailActivity) :
    PresignedUrlCallback {
    override fun onPresignedUrl(
        status: DataWrapper.Status?,
        res: S3PreSignedURLRes?
    ) {
        if (status == DataWrapper.Status.SUCCESS && res != null && !TextUtils.isEmpty(res.getPresignedUrl())) {
            // With no detail value or no name the title is empty, not null.
            val subheading =
                (activity.viewModel.documentDetail?.value as DocumentDetailItem?)?.documentName
                    ?: ""
            activity.openInGoogleViewer(subheading, res.getPresignedUrl() ?: "")
        } else {
            activity.finish()
        }
    }
}
