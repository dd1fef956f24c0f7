package app.shophome

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.UtilityAdapter
import app.databinding.TabsBinding
import app.picker.PickerListener
import app.shophome.adapter.ShopCategoryAdapter
import carousel.CarouselPagerAdapter
import com.brilator.turkey.R
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.activity.NCWebViewActivity
import com.elsanix.brilator.shophome.model.ShopCategory
import com.tortavex.uicomponents.BottomSheetView
import provider.ProviderListener
import status.StatusViewModel

/**
 * Shop at home tab: promotion carousel that pages by itself, shop menus with their categories,
 * and a movable button that offers call-back requests.
 */
class ShopAtHomeFragment : Fragment(), ProviderListener, PickerListener {

    var binding: TabsBinding? = null
    var viewModel: StatusViewModel? = null
    var categoryAdapter: UtilityAdapter? = null
    var shopData: CarouselPagerAdapter? = null
    var autoScrollTask: Runnable? = null
    var handler: Handler? = Handler(Looper.getMainLooper())
    lateinit var bottomSheetView: BottomSheetView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<TabsBinding>(inflater, R.layout.activity_shop_at_home, container, false)
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        // Shared with the promotion pages, which read the same list from the activity's store.
        val viewModel = ViewModelProvider(requireActivity()).get(StatusViewModel::class.java)
        this.viewModel = viewModel
        categoryAdapter = UtilityAdapter().apply {
            owner = requireActivity()
            extra = this@ShopAtHomeFragment
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = categoryAdapter
        binding.movableFab.setOnClickListener(ShopHomeClickListener(this, 1))
        binding.movableFab.setOnDragListener(DragStateListener(this))
        viewModel.isLoading.observe(viewLifecycleOwner) { ShopHomeCallback(this, 1)(it) }

        showShopMenus()
        return binding.root
    }

    /** The stored shop menus (the guest's or the owner's), which the dashboard's settings may have brought since. */
    fun showShopMenus() {
        val preferences = NissanApplication.getInstance()?.preferences
        val metaData = if (preferences?.userData?.customerType == 3) preferences.getGuestMenuMeta() else preferences?.getShopMenuMeta()
        ShopHomeCallback(this, 0)(metaData)
    }

    override fun onResume() {
        super.onResume()
        if (shopData == null) showShopMenus() // shown once; a new pager adapter while the tab's page resumes breaks its fragment transaction
        autoScrollTask?.let { handler?.postDelayed(it, 5000) }
    }

    override fun onPause() {
        autoScrollTask?.let { handler?.removeCallbacks(it) }
        super.onPause()
    }

    /** A category tile was tapped: its menu is the inner adapter's row, its index the holder's. */
    override fun onProductItemClick(view: View, holder: RecyclerView.ViewHolder) {
        val adapter = holder.bindingAdapter as? ShopCategoryAdapter ?: return
        handleCategoryClick(adapter.items?.getOrNull(holder.bindingAdapterPosition))
    }

    fun handleCategoryClick(category: ShopCategory?) {
        if (category == null) return
        NissanApplication.getInstance()?.adobeTracker?.trackActivityData("S@H_Landing_Category", "UserInput", category.title, "SHOP@HOME")
        openCategoryLink(category.title, category.webLink)
    }

    /** Opens a shop or call-back link in the in-app web view; anything but a URL is ignored. */
    fun openCategoryLink(title: String?, link: String?) {
        if (link.isNullOrEmpty() || !URLUtil.isValidUrl(link)) return
        NissanApplication.getInstance()?.adobeTracker?.trackPage("S@H_Landing_Link", "SHOP@HOME")
        startActivity(Intent(requireActivity(), NCWebViewActivity::class.java).apply {
            putExtra("bundle_extra_intent_web_url", link)
            putExtra("bundle_extra_intent_web_title", title)
        })
    }

    override fun onDestroyView() {
        autoScrollTask?.let { handler?.removeCallbacks(it) }
        binding = null
        super.onDestroyView()
    }
}
