/*
 * Shows one tutorial page from the activity-scoped SafetySecurityViewModel list, using the
 * "position" argument read in onCreate. onCreateView binds the item's English title and
 * description, picks a banner drawable from its resId, and sends taps on the button layout, with
 * that position, to the shared static tutorialModel listener.
 */
package app.onboarding.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.config.CarImageConfigHolder
import app.databinding.PageBindingBase
import app.pincode.SafetySecurityViewModel
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import viewholder.AdvisorListener

class TutorialFragment : Fragment(){
    /**
     * Defaults to 0 when no "position" argument is given.
     */
    var position: Int = 0
    companion object {
        /**
         * Shared across all instances via the companion; while it is null, button taps do nothing.
         */
        var tutorialModel: AdvisorListener? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            position = it.getInt("position")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: PageBindingBase = PageBindingBase.inflate(inflater, container, false)
        binding.apply {
            val viewModel: SafetySecurityViewModel =
                ViewModelProvider(requireActivity()).get(SafetySecurityViewModel::class.java)
            // Needs items set with an entry at position; otherwise the !! or the indexing throws.
            val model = viewModel.items.value!![position]

            val config: CarImageConfigRes? = CarImageConfigHolder.carImageConfig

            // Only the English fields are shown, whatever the device language.
            binding.messageText.setText(model.titleEN)

            binding.titleText.setText(model.descriptionEN)

            // Only the five resId values 1001 to 1005 map to a drawable; any other value leaves
            // bannerImage as the layout defines it.
            if(model.resId == 1001) {
                binding.bannerImage.setImageResource(R.drawable.img_tutorial_service_booking)
            } else if(model.resId == 1002){
                binding.bannerImage.setImageResource(R.drawable.img_tutorial_rsa)
            } else if(model.resId == 1003){
                binding.bannerImage.setImageResource(R.drawable.img_tutorial_shop_home_en)

            } else if(model.resId == 1004){
                binding.bannerImage.setImageResource(R.drawable.img_tutorial_test_drive)
            } else if(model.resId == 1005){
                binding.bannerImage.setImageResource(R.drawable.img_tutorial_parking_location)
            }

            titleText.post {
                if (titleText.lineCount > 7) {
                } else {
                }
            }


            buttonLayout.setOnClickListener { _ ->
                tutorialModel?.onItemClick(position)
            }

            scrollView.setOnScrollChangeListener { _, _, _, _, _ ->

            }

        }
        return binding.root
    }
}
