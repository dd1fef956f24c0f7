/*
 * Routes a presigned-URL result to the guest home fragment: a successful status with a non-empty
 * URL loads the profile image from it, and any other result puts the placeholder drawable in the
 * logo view.
 */
package app.campaign

import android.text.TextUtils
import app.picker.PresignedUrlCallback
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.S3PreSignedURLRes
import com.brilator.turkey.R

class ProfileImageCallback(
    val fragment: GuestHomeFragment
) : PresignedUrlCallback {

    override fun onPresignedUrl(status: DataWrapper.Status?, res: S3PreSignedURLRes?) {
        if(status == DataWrapper.Status.SUCCESS && !TextUtils.isEmpty(res?.presignedUrl)) {
            fragment.loadProfileImage(res?.presignedUrl)
        } else {
            fragment.binding.logoImage.setImageResource(R.drawable.ic_profile_image_place_holder)
        }

    }
}
