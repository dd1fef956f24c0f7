/*
 * Shows one point of interest's title, distance and address in inflated action-button views, and
 * attaches a directions listener and a share listener. The item comes from the constructor or,
 * when that is null, from the fragment arguments under ARG_POI_ITEM. bindItem needs onCreateView
 * to have set the lateinit binding first.
 */
package poi.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ActionButtonsBinding
import app.picker.BaseFragment
import com.elsanix.brilator.poi.model.POICustomItemObject
import com.tortavex.uicomponents.listener.AdapterListener

class PoiDetailFragment : BaseFragment {

    val poiItem: POICustomItemObject?
    val listener: AdapterListener?
    lateinit var binding: ActionButtonsBinding

    constructor(poiItem: POICustomItemObject?, listener: AdapterListener) : super() {
        this.poiItem = poiItem
        this.listener = listener
    }

    /** Used when the system re-creates the page: the item comes back from the arguments. */
    constructor() : super() {
        this.poiItem = null
        this.listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ActionButtonsBinding.inflate(inflater, container, false)
        // The constructor item wins. The argument lookup is used only when it is null, as after
        // the no-argument constructor.
        bindItem(poiItem ?: arguments?.getSerializable(ARG_POI_ITEM) as POICustomItemObject?)
        return binding.root
    }

    fun bindItem(item: POICustomItemObject?) {
        binding.detailView.text = item?.title
        // Only a distance of exactly "0.0" hides the subtitle and its divider. Any other value,
        // null included, shows them.
        if (item?.distance == "0.0") {
            binding.subtitleView.visibility = View.GONE
            binding.dividerView.visibility = View.GONE
        } else {
            binding.subtitleView.visibility = View.VISIBLE
            binding.dividerView.visibility = View.VISIBLE
        }
        binding.subtitleView.text = item?.distance ?: ""
        if (item?.openStatus == true) {
            binding.priceView.visibility = View.VISIBLE
        }
        binding.titleView.text = item?.address

        // Item-first argument order makes a directions listener. The fragment-first order on the
        // icon makes a share listener.
        binding.actionButton.setOnClickListener(PoiActionListener(item, this))
        binding.iconView.setOnClickListener(PoiActionListener(this, item))
    }

    companion object {
        const val ARG_POI_ITEM = "poi_item"
    }
}
