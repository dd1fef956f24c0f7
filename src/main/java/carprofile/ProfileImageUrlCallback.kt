/*
 * The image is shown only when both a SUCCESS status and a link TextUtils finds non-empty are
 * present. Any other status, or a null or empty link, takes the placeholder branch.
 */
package carprofile

import android.text.TextUtils
import android.view.View
import app.picker.PresignedUrlCallback
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.S3PreSignedURLRes
import com.elsanix.brilator.myaccount.activity.MyCarProfileActivity

/** Shows the car's stored profile image once its download link is signed, else the placeholder. */
class ProfileImageUrlCallback(private val activity: MyCarProfileActivity) : PresignedUrlCallback {
    override fun onPresignedUrl(status: DataWrapper.Status?, response: S3PreSignedURLRes?) {
        if (status == DataWrapper.Status.SUCCESS && !TextUtils.isEmpty(response?.presignedUrl)) {
            activity.setProfileImage(response?.presignedUrl, null)
        } else {
            // logoImage and footerLayout swap visibility, so the footer stands in for the image.
            activity.binding.logoImage.visibility = View.GONE
            activity.binding.footerLayout.visibility = View.VISIBLE
        }
    }
}
