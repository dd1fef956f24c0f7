/*
 * Receives the result of a presigned URL request for the profile image. On SUCCESS with a
 * non-empty URL, it stores imageUrl in the view model's time field and loads the image from the
 * presigned URL. Any other status, a null response or an empty URL shows the placeholder drawable
 * instead.
 */
package app.dashboard.cards

import android.text.TextUtils
import app.picker.PresignedUrlCallback
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.S3PreSignedURLRes
import com.brilator.turkey.R

class ProfileImageCallback(private val fragment: HomeFragment, private val imageUrl: String) :
    PresignedUrlCallback {

    override fun onPresignedUrl(
        status: DataWrapper.Status?,
        presignedUrlResponse: S3PreSignedURLRes?
    ) {
        if (status == DataWrapper.Status.SUCCESS && presignedUrlResponse != null && !TextUtils.isEmpty(
                presignedUrlResponse.getPresignedUrl()
            )
        ) {
            // The view model is updated only on success, so a failed request leaves the earlier
            // value in place.
            fragment.viewModel?.time = imageUrl
            fragment.loadProfileImage(presignedUrlResponse.getPresignedUrl() ?: "")
        } else {
            fragment.binding.profileImageView.setImageResource(R.drawable.ic_profile_image_place_holder)
        }
    }
}
