/*
 * Handles the presigned-URL result for the advisor photo on the booking detail screen. On SUCCESS
 * with a non-empty URL it sets a placeholder drawable in advisorImageView. It then starts a
 * download keyed by the given advisorId, reporting to a TaggedHolder built from the binding, that
 * drawable id, the owning fragment and 13. Other statuses do nothing.
 */
package app.fragments.adviser

import android.text.TextUtils
import app.core.ServiceHelper
import app.core.TaggedHolder
import bookingdetail.BookingDetailFragment
import app.databinding.AdviserBinding
import app.picker.PresignedUrlCallback
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.S3PreSignedURLRes
import com.brilator.turkey.R

class BookingDetailCallback(val owner: BookingDetailFragment, val binding: AdviserBinding, val advisorId : String) : PresignedUrlCallback {
    override fun onPresignedUrl(status: DataWrapper.Status?, res: S3PreSignedURLRes?) {

        when (status) {
            DataWrapper.Status.SUCCESS -> {
                if (res != null && !TextUtils.isEmpty(res.presignedUrl)) {
                    val url = res.presignedUrl ?: ""
                    if (!TextUtils.isEmpty(url)) {
                        binding.run {
                            // Gender comes from the shared static booking data rather than from a
                            // constructor argument, so it reflects whatever booking is stored
                            // there when the callback runs. Any null along that chain keeps the
                            // male placeholder, as does any gender other than 1.
                            val gender = BookingDetailFragment.bookingData?.advisorDetail?.gender
                            val imageKey = advisorId
                            try {
                                var tag = R.drawable.ic_advisor_male
                                gender?.let {
                                    if (it == 1)
                                        tag = R.drawable.ic_advisor_fe_male
                                }
                                advisorImageView.setImageResource(tag)
                                ServiceHelper(8).downloadProfileImage(url, imageKey, TaggedHolder(this, tag, owner, 13))
                            } catch (e: Exception) {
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
