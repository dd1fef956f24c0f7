/*
 * Shows smartwatch face previews as swipeable pages with tabs, under a toolbar with an up button.
 * onCreate binds the layout, sets up the toolbar and builds a fixed list of five WatchFaceImgData
 * entries. It passes the same list to the ScreenPagerAdapter and to a WatchFacePageListener
 * registered on the pager. The pager and tab strip start hidden and are shown only after the
 * adapter and TabLayoutMediator are attached. It ends by sending a landing state to the
 * application's tracker.
 */
package com.elsanix.brilator.smartwatch.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.campaign.pager.ScreenPagerAdapter
import app.databinding.TabsBindingBase
import app.smartwatch.WatchFacePageListener
import app.base.WindowInsetsHandler
import com.google.android.material.tabs.TabLayoutMediator
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.smartwatch.model.WatchFaceImgData
import com.brilator.turkey.R

class SmartWatchActivity : BaseActivity() {

    companion object {
        const val DEFAULT_PAGE: Int = 0
    }

    lateinit var viewPagerAdapter: ScreenPagerAdapter

    lateinit var binding: TabsBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws ClassCastException unless this layout's generated binding is a
        // TabsBindingBase.
        binding = DataBindingUtil.setContentView(this, R.layout.smart_watch_activity) as TabsBindingBase
        binding.setLifecycleOwner(this)

        setSupportActionBar(binding.toolbar.toolbar as Toolbar?)

        // The default title is cleared because the label goes into the toolbar's own text view
        // below.
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        (binding.toolbar.titleText as AppCompatTextView).text = getString(R.string.label_smart_watch)

        // List order sets page and tab order, so the steering face is page 0.
        val watchFaceList = ArrayList<WatchFaceImgData>()
        watchFaceList.add(WatchFaceImgData(1001, getString(R.string.steering_watch), R.drawable.img_steering_watch))
        watchFaceList.add(WatchFaceImgData(1002, getString(R.string.sporty_watch), R.drawable.img_sporty_watch))
        watchFaceList.add(WatchFaceImgData(1003, getString(R.string.rainbow_watch), R.drawable.img_rainbow_watch))

        watchFaceList.add(WatchFaceImgData(1004, getString(R.string.wheel_watch), R.drawable.img_wheel_watch))
        watchFaceList.add(WatchFaceImgData(1005, getString(R.string.radium_watch), R.drawable.img_radium_watch))

        // Both views stay hidden unless the list is non-empty and an adapter is attached.
        binding.viewPager.visibility = View.GONE
        binding.accountTabLayout.visibility = View.GONE

        if (watchFaceList.size > 0){
            viewPagerAdapter = ScreenPagerAdapter(supportFragmentManager, lifecycle, watchFaceList)
            if (binding.viewPager.adapter != null) {
                binding.viewPager.adapter = null
            }

            if (binding.viewPager.adapter == null) {
                binding.viewPager.adapter = viewPagerAdapter
            }
            // attach() throws IllegalStateException if the pager has no adapter, so it must come
            // after the adapter is set.
            val tabLayoutMediator = TabLayoutMediator(binding.accountTabLayout, binding.viewPager, WindowInsetsHandler(19))
            tabLayoutMediator.attach()

            // A limit equal to the list size keeps every face page built: 5 faces give a limit of
            // 5.
            binding.viewPager.offscreenPageLimit = watchFaceList.size
            if (watchFaceList.size > 1) {
                binding.accountTabLayout.visibility = View.VISIBLE
            }

            if (watchFaceList.size > 0) {
                binding.viewPager.visibility = View.VISIBLE
            }

            // Listen for page changes across the watch faces
            binding.viewPager.registerOnPageChangeCallback(WatchFacePageListener(watchFaceList))
        }

        // Safe calls skip tracking if the application instance or tracker is null.
        NissanApplication.Companion.getInstance()?.adobeTracker?.trackState(
            "SmartWatch_Landing")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This is the up arrow enabled above; the event still passes on to super.
        if (item.getItemId() == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
