package app.dispatch

import android.text.TextUtils
import app.picker.PresignedUrlCallback
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.S3PreSignedURLRes
import com.elsanix.brilator.document.activity.AddDocumentActivity

/** Shows the stored document image of [path] once its pre-signed URL has arrived. */
class ResultCallbackImpl(private val activity: AddDocumentActivity, private val path: String) : PresignedUrlCallback {
    override fun onPresignedUrl(status: DataWrapper.Status?, response: S3PreSignedURLRes?) {
        val url = response?.presignedUrl
        if (status == DataWrapper.Status.SUCCESS && !TextUtils.isEmpty(url)) activity.showSelectedFile(url)
    }
}
