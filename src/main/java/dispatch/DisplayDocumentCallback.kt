package dispatch

import android.text.TextUtils
import app.picker.PresignedUrlCallback
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.S3PreSignedURLRes
import com.elsanix.brilator.document.activity.ViewDocumentActivity

/** Shows the selected file of [activity] once its presigned URL arrives; a failed request leaves the preview as it is. */
class DisplayDocumentCallback(val activity: ViewDocumentActivity, val fileName: String?) : PresignedUrlCallback {
    override fun onPresignedUrl(status: DataWrapper.Status?, response: S3PreSignedURLRes?) {
        if (status == DataWrapper.Status.SUCCESS && response != null && !TextUtils.isEmpty(response.presignedUrl)) {
            activity.loadDocumentPreview(response.presignedUrl, fileName)
        }
    }
}
