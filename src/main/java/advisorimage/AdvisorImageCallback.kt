package advisorimage

import android.text.TextUtils
import app.core.ServiceHelper
import app.core.TaggedHolder
import app.picker.PresignedUrlCallback
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.S3PreSignedURLRes
import com.elsanix.brilator.servicelog.activity.ServiceLogDetailsActivity
import com.elsanix.brilator.servicelog.model.servicelogdetails.AdvisorDetail
import com.brilator.turkey.R

/**
 * Service log version of BookingDetailCallback: once the presigned URL arrives the gender
 * placeholder is shown and the advisor photo is downloaded into the detail image.
 */
class AdvisorImageCallback(val activity: ServiceLogDetailsActivity, val advisor: AdvisorDetail) : PresignedUrlCallback {
    override fun onPresignedUrl(status: DataWrapper.Status?, res: S3PreSignedURLRes?) {
        val url = res?.presignedUrl
        val binding = activity.binding
        if (status != DataWrapper.Status.SUCCESS || TextUtils.isEmpty(url) || binding == null) return
        try {
            val tag = if (advisor.gender == 1) R.drawable.ic_advisor_fe_male else R.drawable.ic_advisor_male
            binding.mainImage.setImageResource(tag)
            ServiceHelper(8).downloadProfileImage(url!!, advisor.advisorId, TaggedHolder(binding, tag, activity, 14))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
