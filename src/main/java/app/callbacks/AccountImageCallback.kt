/*
 * Handles the reply to a presigned-URL request for the account picture: a successful reply with a
 * non-empty URL is passed to the activity to load into the given view, and any other reply resets
 * and hides the hero image.
 */
package app.callbacks

import android.text.TextUtils
import android.view.View
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.S3PreSignedURLRes
import com.elsanix.brilator.myaccount.activity.MyAccountActivity
import com.elsanix.brilator.utils.imageTransition.TransitionImageView
import com.brilator.turkey.R
import app.picker.PresignedUrlCallback
import androidx.core.content.ContextCompat

class AccountImageCallback(val activity: MyAccountActivity, val imageView: TransitionImageView) : PresignedUrlCallback {
    override fun onPresignedUrl(status: DataWrapper.Status?, s3PreSignedURLRes: S3PreSignedURLRes?) {
        // A null or non-success status, a null response and a null or empty URL all take the
        // fallback branch.
        if (status == DataWrapper.Status.SUCCESS && s3PreSignedURLRes != null && !TextUtils.isEmpty(s3PreSignedURLRes.presignedUrl)) {
            activity.loadProfileImage(s3PreSignedURLRes.presignedUrl, imageView)
        } else {
            activity.binding.heroImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_account_personal))
            activity.binding.heroImage.visibility = View.GONE
        }
    }
}
