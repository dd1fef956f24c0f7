/*
 * Shows one item from the activity-scoped LandingViewModel list, chosen by the "position" argument
 * that onCreate reads before onCreateView runs. onCreateView binds the item's title, description
 * and optional header image, and passes taps on the additional layout, with that position, to the
 * shared static landingModel listener.
 */
package app.onboarding.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.LandingBaseBinding
import app.pincode.LandingViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.brilator.turkey.R
import app.onboarding.callbacks.MenuListener

class LandingFragment : Fragment() {

    /**
     * Stays 0 when arguments are missing or lack "position", since getInt then returns 0.
     */
    var position: Int = 0

    companion object {
        /**
         * One listener is shared by every instance through the companion; while it is null, clicks
         * are ignored.
         */
        var landingModel: MenuListener? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            position = it.getInt("position")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: LandingBaseBinding = LandingBaseBinding.inflate(inflater, container, false)
        binding.apply {
            val viewModel: LandingViewModel =
                ViewModelProvider(requireActivity()).get(LandingViewModel::class.java)
            // The view model is activity-scoped, so all pages read one list; items must be set and
            // hold an entry at position, or the !! or the indexing throws.
            val model = viewModel.items.value!![position]
            val placeHolder = R.drawable.default_car
            model.graphicUrl?.let { graphicUrl ->
                if (!TextUtils.isEmpty(graphicUrl) && URLUtil.isValidUrl(graphicUrl)) {
                    val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(placeHolder).error(placeHolder)
                    Glide.with(this@LandingFragment)
                        .load(graphicUrl)
                        .apply(options)
                        .into(binding.headerImage)
                }
            }
            descriptionText.setText(model.title)
            val description = model.description
            headerText.setText(description)
            binding.headerText.post {
                if (binding.headerText.getLineCount() > 5) {
                } else {
                }
            }

            additionalLayout.setOnClickListener { _ ->
                landingModel?.onItemClick(position)
            }
            scrollView.setOnScrollChangeListener { _, _, _, _, _ ->

            }

        }
        return binding.root
    }
}
