package app.callbacks

import android.text.TextUtils
import app.picker.PresignedUrlCallback
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.S3PreSignedURLRes
import com.elsanix.brilator.myaccount.activity.MyPersonalDetailsActivity

/** Presigned URL of the stored profile picture key: loads the picture, or shows the placeholder when none came back. */
class PreSignedUrlCallback(private val activity: MyPersonalDetailsActivity) : PresignedUrlCallback {
    override fun onPresignedUrl(status: DataWrapper.Status?, res: S3PreSignedURLRes?) {
        val url = res?.presignedUrl
        if (status == DataWrapper.Status.SUCCESS && !TextUtils.isEmpty(url)) {
            activity.loadProfileImage(url, null)
        } else {
            activity.showDefaultProfileImage()
        }
    }
}
