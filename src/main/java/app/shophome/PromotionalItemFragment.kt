/*
 * Shows one promotional card. onCreate reads the card's position from the arguments. onCreateView
 * inflates the card, looks up the matching PromotionalDataModel in the activity-scoped
 * StatusViewModel list, loads the image with Glide, and fills the two text views from the sh_title
 * and sh_desc arguments. Because the scope is the activity, every card in the same activity reads
 * one shared item list. Tapping the card goes to ClickHandler with code 7.
 */
package app.shophome

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.servicebooking.callbacks.ClickHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.elsanix.brilator.shophome.model.PromotionalDataModel
import com.brilator.turkey.R
import androidx.databinding.DataBindingUtil
import app.databinding.PromotionalItemBindingBase
import status.StatusViewModel

class PromotionalItemFragment : Fragment() {
    var position: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, position stays 0, so the first list entry is used.
        if (arguments != null) {
            position = requireArguments().getInt("position")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: PromotionalItemBindingBase =
            DataBindingUtil.inflate(inflater, R.layout.promotional_adapter_item, container, false)
        val activity: FragmentActivity? = requireActivity()
        val viewModel = ViewModelProvider(activity!!).get(
            StatusViewModel::class.java
        )
        val list: List<Any?>? = viewModel.itemList.value as List<Any?>?
        var promotion: PromotionalDataModel? = null
        if (list != null) {
            promotion = list[position] as PromotionalDataModel
        }
        val url = arguments?.getString("sh_image")
        url?.let {
            val background = binding.iconView
            // Only a non-empty, valid URL starts a request. DiskCacheStrategy.ALL caches both the
            // source and the resized images, and default_car is shown while loading and on error.
            if (!TextUtils.isEmpty(it) && URLUtil.isValidUrl(it)) {
                val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.default_car)
                    .error(R.drawable.default_car)
                Glide.with(this).load(it).apply(options).into(background)
            }
        }
        val title = arguments?.getString("sh_title")
        // sh_title goes to subtitleTextView and sh_desc goes to titleTextView.
        binding.subtitleTextView.text = title
        val desc = arguments?.getString("sh_desc")
        binding.titleTextView.text = desc
        binding.itemLayout.setOnClickListener(ClickHandler(this, 7))
        return binding.root
    }
}
