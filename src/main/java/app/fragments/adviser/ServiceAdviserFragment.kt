/*
 * Shows one service advisor as a selectable card and fetches the advisor's photo. onCreateView
 * takes the advisor from the constructor, or else from the arguments under ARG_ADVISOR.
 * bindAdvisor fills the name, the selection state, a placeholder chosen by gender and a role
 * description. When the advisor id is non-empty, it then requests a presigned URL, and
 * AdvisorImageCallback uses the result to start the photo download.
 */
package app.fragments.adviser

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.ClickHandler
import app.databinding.ImageTransitionBinding
import app.picker.BaseFragment
import app.picker.RetrofitHolder
import app.retrofit.UploadService
import com.elsanix.brilator.base.model.S3PreSignedURLData
import com.elsanix.brilator.servicebooking.model.dealersearch.AvailableAdvisorListItem
import com.brilator.turkey.R
import com.tortavex.uicomponents.listener.AdapterListener

class ServiceAdviserFragment(val advisor : AvailableAdvisorListItem?, val listener: AdapterListener?) : BaseFragment() {

    /** Used when the system re-creates the page: the advisor comes back from the arguments, the listener does not. */
    constructor() : this(null, null)

    lateinit var binding: ImageTransitionBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = ImageTransitionBinding.inflate(inflater, container, false)

        // A constructor advisor wins over the arguments. If both give null the card still binds,
        // with an empty name, no selection, the male placeholder and the consultant description.
        bindAdvisor(advisor ?: arguments?.getSerializable(ARG_ADVISOR) as AvailableAdvisorListItem?)
         return binding.root
    }

    fun bindAdvisor(item : AvailableAdvisorListItem?) {
        binding.run {
            titleTextView.text = item?.name ?: ""
            containerLayout.isSelected = item?.isSelected ?: false
            containerLayout.setOnClickListener(ClickHandler(21, this@ServiceAdviserFragment, item))

            var tag = R.drawable.ic_advisor_male
            if (item?.gender == 1)
                tag = R.drawable.ic_advisor_fe_male
            transitionImageView.setImageResource(tag)

            descriptionTextView.apply {
                val resIds =
                    if (item?.designation.orEmpty().equals("1")) R.string.label_service_advisor
                    else R.string.desc_damage_consultant

                text = root.context.resources.getString(resIds)
            }
            val imageKey = item?.advisorId.orEmpty()
            // No request is made for an empty or missing advisor id, so the placeholder stays.
            if (!TextUtils.isEmpty(imageKey)) {
                item?.let {
                    // The request is started while holding the advisor item's monitor.
                    synchronized(it) {
                        val uploadService = UploadService()
                        RetrofitHolder()
                        uploadService.requestPresignedUrl(
                            S3PreSignedURLData(2, 5, imageKey),
                            AdvisorImageCallback(this@ServiceAdviserFragment, it)
                        )
                    }
                }
            }
        }
    }

    companion object {
        const val ARG_ADVISOR = "advisor"
    }
}
