/*
 * Handles the result of a presigned-URL request for one advisor's photo. Only a SUCCESS status
 * with a non-empty URL does anything. It puts a gender-based placeholder drawable into the
 * fragment's image view. It then starts a profile image download keyed by the advisor id, passing
 * a DelegatingHandler built from the binding, that drawable id and the fragment. Every other
 * status is ignored.
 */
package app.fragments.adviser

import android.text.TextUtils
import app.core.ServiceHelper
import app.dispatch3.DelegatingHandler
import app.picker.PresignedUrlCallback
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.S3PreSignedURLRes
import com.elsanix.brilator.servicebooking.model.dealersearch.AvailableAdvisorListItem
import com.brilator.turkey.R

class AdvisorImageCallback(val fragment: ServiceAdviserFragment, val advisor : AvailableAdvisorListItem) : PresignedUrlCallback {
    override fun onPresignedUrl(status: DataWrapper.Status?, res: S3PreSignedURLRes?) {

        when (status) {
            DataWrapper.Status.SUCCESS -> {
                if (res != null && !TextUtils.isEmpty(res.presignedUrl)) {
                    val url = res.presignedUrl ?: ""
                    if (!TextUtils.isEmpty(url)) {
                        fragment.binding.run {
                            val gender = advisor.gender
                            val imageKey = advisor.advisorId
                            try {
                                var tag = R.drawable.ic_advisor_male
                                // Gender 1 picks the female drawable; null or any other value
                                // keeps the male one.
                                gender?.let {
                                    if (it == 1)
                                        tag = R.drawable.ic_advisor_fe_male
                                }
                                transitionImageView.setImageResource(tag)
                                ServiceHelper(8).downloadProfileImage(url, imageKey, DelegatingHandler(this, tag, fragment))
                            } catch (e: Exception) {
                                // Errors from setting the image or starting the download are
                                // printed and swallowed, so the callback returns normally.
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            else -> {
            }
        }
    }
}
