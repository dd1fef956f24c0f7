/*
 * Builds a two-page screen whose pager and tab strip drive each other: swiping selects the
 * matching tab, and tapping a tab moves the pager through TabSelectionListener. The view model is
 * scoped to the activity, so the pages and the listener share it. A true pickerColorState jumps to
 * the second page, and the activity's scan text is shown when a favourite is being saved or
 * colorState is true.
 */
package ambient.picker

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ambient.AmbientViewModel
import app.ambient.ui.AmbientPagerAdapter
import app.databinding.ViewPagerTabsBinding
import com.google.android.material.tabs.TabLayout
import com.elsanix.brilator.ambientlight.activity.AmbientLightActivity
import com.brilator.turkey.R

class AmbientLightFragment : Fragment() {

    /**
     * These fields are null until onCreateView runs, and the tab listener dereferences them with
     * !!, so tab events must not arrive earlier.
     */
    var binding: ViewPagerTabsBinding? = null
    var viewModel: AmbientViewModel? = null
    var pagerAdapter: AmbientPagerAdapter? = null

    companion object {
        /**
         * Only TextView children of the tab view get the typeface, and icons are left alone. A
         * null tab throws on the !! before the loop.
         */
        fun setTabTypeface(tab: TabLayout.Tab?, typeface: Typeface?) {
            val childCount = tab?.view?.childCount!!
            for (i in 0 until childCount) {
                val tabView = tab!!.view.getChildAt(i)
                if (tabView is TextView) {
                    tabView.typeface = typeface
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Requesting the model from the activity, not the fragment, returns the same instance the
        // child pages get.
        viewModel = ViewModelProvider(requireActivity()).get(AmbientViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.ambient_home_fragment, parent, false)
        pagerAdapter = AmbientPagerAdapter(childFragmentManager)
        binding!!.viewPager.offscreenPageLimit = 0
        binding!!.viewPager.adapter = pagerAdapter
        val onPageChangeListener = TabLayout.TabLayoutOnPageChangeListener(binding!!.tabLayout)
        binding!!.viewPager.addOnPageChangeListener(onPageChangeListener)
        val tabSelectionListener = TabSelectionListener(this)
        binding!!.tabLayout.addOnTabSelectedListener(tabSelectionListener)
        // Only true values act, and false is ignored. The observer is tied to the view's
        // lifecycle, so it stops when the view is destroyed.
        viewModel!!.pickerColorState.observe(viewLifecycleOwner, Observer<Boolean>
        {
            if (it) {
                binding!!.viewPager.setCurrentItem(1, true)
            }
        })
        // Either condition makes txtScan visible, and neither one hides it, so otherwise it keeps
        // whatever visibility the activity gave it.
        if (viewModel!!.isFavoriteSaving) {
            if (activity != null) {
                var ambientLightActivity = activity as AmbientLightActivity
                ambientLightActivity.binding.txtScan.visibility = View.VISIBLE
            }
        }
        if (viewModel!!.colorState != null && viewModel!!.colorState?.value != null) {
            if (viewModel!!.colorState?.value!!) {
                var ambientLightActivity = activity as AmbientLightActivity
                ambientLightActivity.binding.txtScan.visibility = View.VISIBLE
            }
        }
        // Both tabs get the same font, which assumes that tabs 0 and 1 exist, because
        // setTabTypeface throws on a null tab.
        var tab = binding?.tabLayout?.getTabAt(0)
        setTabTypeface(
            tab, ResourcesCompat.getFont(
                requireActivity(),
                R.font.nissan_brand_regular
            )
        )
        tab = binding?.tabLayout?.getTabAt(1)
        setTabTypeface(
            tab, ResourcesCompat.getFont(
                requireActivity(),
                R.font.nissan_brand_regular
            )
        )
        return binding?.root
    }
}
