/*
 * Shows car status and health status as two pager tabs below a car image, and sends analytics for
 * the page view, the odometer dialog and each backend result. onCreate runs its steps in a fixed
 * order: binding, view model, toolbar, pager and tabs, tab fonts, image, then LiveData observers.
 * The binding must exist before any later step reads its views. Both observers pass their results
 * to trackResult, which reports "Success" or the error code. showOdometerInfoAlert opens the
 * odometer dialog, and the DialogListener callbacks close it again through the shared
 * activeDialog.
 */
package com.elsanix.brilator.healthstatus.activity

import app.guest.dashboard.DashboardPagerAdapter
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.base.WindowInsetsHandler
import app.carstatus.CarStatusFragment
import app.carstatus.HealthStatusFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayoutMediator
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import app.config.CarImageConfigHolder
import app.databinding.ActivityVehicleHealthStatusBinding
import app.dialog.ConfirmationDialog
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.ui.tabs.VehicleTabSelectListener
import app.dashboard.status.VehicleStatusViewModel

class VehicleHealthStatusActivity : BaseActivity(), DialogListener {

    lateinit var binding: ActivityVehicleHealthStatusBinding
    private lateinit var vehicleHealthAdapter: DashboardPagerAdapter
    /**
     * Set once in onCreate; every use goes through a safe call, so a missing instance leaves the
     * VIN codes null and registers no observers.
     */
    private var viewModel: VehicleStatusViewModel?=null

    init {
        Handler()
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    override fun dismissOnSelect(selectedItem: Int) {
        activeDialog?.dismiss()
    }

    override fun dismissOnResult(actionId: Int, result: Any?) {
        activeDialog?.dismiss()
        // 1 is the same value as the dialogId set in showOdometerInfoAlert, so only that dialog's
        // result is tracked.
        if(actionId == 1){
            NissanApplication.getInstance()?.adobeTracker?.trackPage("VehicleStatus_Odometer_Pop_Ok","VEHICLE STATUS")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Apply window insets
        findViewById<View>(android.R.id.content)?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, WindowInsetsHandler(1))
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_health_status)
        binding.lifecycleOwner = this

        viewModel = ViewModelProvider(this).get(VehicleStatusViewModel::class.java)

        // Set up the toolbar
        setSupportActionBar(binding.toolbar.toolbar as Toolbar)
        // Clearing the activity title leaves only the custom toolbarTitle text, set below, visible
        // in the toolbar.
        title = null

        val actionbar = supportActionBar

        (binding.toolbar.toolbarTitle as AppCompatTextView).text = getString(R.string.vehicle_status)

        actionbar?.setDisplayHomeAsUpEnabled(true)

        // Set up tabs
        vehicleHealthAdapter = DashboardPagerAdapter(this)

        // Any existing adapter is removed first, so the next check always finds null and installs
        // the new adapter.
        if (binding.viewPager.adapter != null) {
            binding.viewPager.adapter = null
        }

        if(binding.viewPager.adapter == null){
            binding.viewPager.adapter = vehicleHealthAdapter
        }

        // Position 0 is labelled as car status and position 1 as health status; any other position
        // gets empty text.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.car_status)
                1 -> getString(R.string.health_status)
                else -> ""
            }
        }.attach()

        // The tabs are built again by hand after the mediator is attached, and the car status tab
        // is added already selected.
        binding.tabLayout.removeAllTabs()
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.car_status), true)
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.health_status), false)

        val typefaceBold: Typeface? = ResourcesCompat.getFont(this, R.font.nissan_brand_regular)

        // Each tab view holds its title text at child index 1
        val childCount = (binding.tabLayout.getChildAt(0) as ViewGroup).childCount
        // Walks the tab views inside the TabLayout's first child and restyles only a view at child
        // index 1 that is an AppCompatTextView, so any other layout leaves the tab text unchanged.
        for (i in 0 until childCount) {
            val tabTextView = ((binding.tabLayout.getChildAt(0) as ViewGroup)[i] as ViewGroup)[1]
            if (tabTextView is AppCompatTextView) {
                tabTextView.typeface = typefaceBold
                tabTextView.isAllCaps = false
            }
        }

        // A limit of 2 keeps both pages alive off screen, so switching tabs does not rebuild them.
        binding.viewPager.offscreenPageLimit = 2

        // Set default tab
        binding.viewPager.currentItem = DEFAULT_TAB_INDEX

        // Set up tab selection listener
        binding.tabLayout.addOnTabSelectedListener(VehicleTabSelectListener())

        val carImageConfig: CarImageConfigRes? = CarImageConfigHolder.carImageConfig

        val modelCode  = viewModel?.vinDetails?.modelCode
        val variantCode = viewModel?.vinDetails?.variantCode
        val colorCode = viewModel?.vinDetails?.colorCode

        // The URL is built from the VIN model, variant and colour codes. When it is empty or not a
        // valid URL, the default car drawable is shown. Glide caches the image and also falls back
        // to that drawable on a null model or a failed load.
        var carImageUrl = AppUtils.getCarImageUrl(modelCode,variantCode,colorCode)

        if (!TextUtils.isEmpty(carImageUrl) && URLUtil.isValidUrl(carImageUrl)) {
            val options: RequestOptions =
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fallback(R.drawable.default_car)
                    .error(R.drawable.default_car)
            Glide.with(this).load(carImageUrl)
                .apply(options)
                .into(binding.icon)
        } else {
            binding.icon.setImageResource(R.drawable.default_car)
        }

        // Switch to the health status tab when opened for it
        if(intent.getBooleanExtra("is_vehicle_health_navigation",false)){
            // The switch is posted to the pager 100 ms later instead of being set directly, so it
            // runs after onCreate has finished and replaces default tab 0 with tab 1, using an
            // animated scroll.
            val delayMillis = 100L
            binding.viewPager.postDelayed({
                binding.viewPager.setCurrentItem(1,true)
            }, delayMillis)
        }

        // Both observers are bound to this activity's lifecycle and only record analytics.
        viewModel?.vehicleStatus?.observe(this,::validateStatusData)
        viewModel?.healthStatus?.observe(this,::validateHealthData)

        NissanApplication.getInstance()?.adobeTracker?.trackState("VehicleStatus_Landing")

    }

    /** Both tabs observe the same results; here only their outcome is recorded. */
    private fun validateStatusData(result: DataWrapper<*>?) {
        trackResult("API_VehicleStatus", result)
    }

    private fun validateHealthData(result: DataWrapper<*>?) {
        trackResult("API_VehicleHealthStatus", result)
    }

    private fun trackResult(api: String, result: DataWrapper<*>?) {
        if (result == null) return
        // A SUCCESS result reports "Success". Any other status reports the exception's errorCode,
        // which is null when there is no exception. A null result returns early at the line above
        // and reports nothing.
        val outcome = if (result.status == DataWrapper.Status.SUCCESS) "Success" else result.exception?.errorCode
        NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(api, "VEHICLE STATUS", outcome)
    }

    fun showOdometerInfoAlert(v: View){
        val dialogConfig = DialogConfig(
            dialogId = 1,
            iconRes = R.drawable.ic_status_warning,
            title = getString(R.string.odometer_reading_dialog_heading),
            message = getString(R.string.odometer_reading_dialog),
            positiveTextRes = R.string.odometer_reading_dialog_okay,
            negativeTextRes = 0
        )

        // The dialog is stored in activeDialog so that dismissOnSelect and dismissOnResult can
        // close it later.
        activeDialog = ConfirmationDialog(this,dialogConfig,this).create()
        activeDialog!!.show()

        NissanApplication.getInstance()?.adobeTracker?.trackState("VehicleStatus_Odometer_Pop")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home){
            // The Up button acts like Back, and the item is still passed to super, whose result is
            // returned.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
