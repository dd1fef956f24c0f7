/*
 * Runs the dealer step of service booking, showing one pager page per dealer with a tab strip
 * under a title built from the saved service info. The service info is read from the view model
 * and, if it is null there, from the app preferences. Dealer search and preferred-dealer LiveData
 * results go to ServiceScreenResults. populateDealers rebuilds the pager and preselects the page
 * that matches the saved dealer and branch. Picking another dealer chains two launched screens:
 * the listing returns a dealer, the preferred-dealer screen opens with it, and an OK result from
 * that screen closes this activity.
 */
package com.elsanix.brilator.servicebooking.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.servicebooking.model.booking.ServiceInfo
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerInfo
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.ACVLocationDataProvider
import com.tortavex.acvgooglemapskit.utils.ACVConfig
import androidx.activity.result.contract.ActivityResultContracts
import app.base.BaseActivity
import com.elsanix.brilator.servicebooking.activity.ServicePreferredDealerActivity.Companion.DEALER
import com.elsanix.brilator.servicebooking.activity.ServicePreferredDealerActivity.Companion.DEALER_INFO
import com.elsanix.brilator.utils.CommonConstants
import androidx.core.content.ContextCompat
import app.core.TaggedHolder
import app.databinding.ServiceTabsBinding
import app.dealer.DealerDetailsPagerAdapter
import app.service.ServiceBookingViewModel2
import app.servicebooking.callbacks.DealerSelectListener
import app.servicebooking.callbacks.BookingLocationListener
import app.servicebooking.callbacks.ServiceScreenResults

class ServiceDealerActivity : BaseActivity() {

    lateinit var binding: ServiceTabsBinding
    lateinit var viewModel: ServiceBookingViewModel2
    lateinit var dealerPagerAdapter: DealerDetailsPagerAdapter
    /**
     * Created on the first fetchCurrentLocation call and reused after that.
     */
    private var locationProvider: ACVLocationDataProvider? = null
    /**
     * Assigned in onCreate, but onRequestPermissionsResult builds its own TaggedHolder instead of
     * using this field.
     */
    lateinit var permissionHelper: TaggedHolder


    /**
     * An OK result from the preferred-dealer screen finishes this activity; any other result code
     * leaves it open.
     */
    private val serviceResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                finish()
            }
        }


    /**
     * Registered in a property initializer, so registration happens before the activity starts,
     * which the Activity Result API requires.
     */
    val dealerListingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {

                // If the data Intent or the extra is missing, this is null and nothing is
                // launched.
                val dealerInfo = result.data?.getSerializableExtra(DEALER) as DealerInfo?

                if (dealerInfo != null) {
                    // The chosen dealer is passed on under DEALER_INFO, and the outcome comes back
                    // through serviceResultLauncher.
                    val intent = Intent(this@ServiceDealerActivity, ServicePreferredDealerActivity::class.java).apply {
                        putExtra(DEALER_INFO, dealerInfo)

                    }
                    serviceResultLauncher.launch(intent)

                }
            }
            // A login result (RESULT_LOGIN_REQUEST_CODE) went to a booking fragment and login journey that are not in
            // the app; no screen returns that code.
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.service_dealer_activity)
        // Lets binding expressions observe LiveData for as long as this activity is alive.
        binding.lifecycleOwner = (this)
        // The view model is scoped to this activity, so it survives configuration changes.
        viewModel = ViewModelProvider(this).get(ServiceBookingViewModel2::class.java)
        permissionHelper = TaggedHolder(this)

        viewModel.isSlotLoading.k(true)
        // serviceInfo falls back to preferences before the title text is set.
        if (viewModel.serviceInfo == null) {
            viewModel.serviceInfo = NissanApplication.instance?.preferences?.serviceInfo
        }
        viewModel.serviceInfo?.let {
            val title = String.format(
                getString(R.string.label_service_cost_desc),
                viewModel.serviceInfo?.vehicleName
            )
            binding.titleText.text = title
        }
        (binding.actionBar!!.title as AppCompatTextView).text = getString(R.string.label_service_book)
        setSupportActionBar(binding.actionBar!!.toolbar as Toolbar)
        // Clears the default title so that only the custom title view shows text.
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Dealer search results and the preferred dealer each have their handler.
        viewModel.dealerListLive?.observe(this, Observer {
            validateDealerSearchResponse(it)
        })
        viewModel.branchLive?.observe(this, Observer {
            validatePreferredDealer(it)
        })

        // The pager is built empty, so the tabs exist before any dealer results arrive and before
        // the preferred dealer is requested.
        populateDealers(emptyList())
        viewModel.loadPreferredDealer()
        // The same fallback runs again; the null check makes it do nothing when service info is
        // already set.
        if (viewModel.serviceInfo == null) {
            viewModel.serviceInfo = NissanApplication.instance?.preferences?.serviceInfo
        }
        viewModel.serviceInfo?.let {
            // serviceTypeIcon is used as a drawable resource id.
            binding.serviceImage.setImageResource(it.serviceTypeIcon!!)
            binding.selectDiffDealerText.text = viewModel.serviceInfo?.serviceTypeName
        }
    }


    // The results are handled by the shared service screen handlers written for this activity.
    private fun validatePreferredDealer(result: DataWrapper<*>?) = ServiceScreenResults(this).onPreferredDealerResult(result)

    private fun validateDealerSearchResponse(result: DataWrapper<*>?) = ServiceScreenResults(this).onDealerSearchResult(result)

    /**
     * Dealers are flagged against the saved dealer and branch, the list is stored, and the pager
     * is rebuilt. Example: if the saved dealer is D1 in branch B2 and the list holds D1/B1 and
     * d1/b2, item 0 fails on branch, while item 1 matches because both comparisons ignore case, so
     * page 1 is preselected.
     */
    fun populateDealers(dealerList: List<DealerInfo>?) {

        // Stays -1, meaning no preselection, when there is no service info or no saved dealer; if
        // several items match, the last one wins.
        var preSelectedPos =-1

        if (viewModel.serviceInfo == null) {
            viewModel.serviceInfo = NissanApplication.instance?.preferences?.serviceInfo
        }

        if(viewModel.serviceInfo !=null){

            if(viewModel.serviceInfo?.dealerInfo!=null) {

                for (i in dealerList!!.indices) {
                    // Every item's flag is rewritten, so an old selection is cleared; an item with
                    // a null dealerId or branchId never matches.
                    dealerList[i].isSelected =
                        (dealerList[i].dealerId?.equals(viewModel.serviceInfo?.dealerInfo?.dealerId, true) == true &&
                                dealerList[i].branchId?.equals(viewModel.serviceInfo?.dealerInfo?.branchId, true) == true)

                    if(  dealerList[i].isSelected==true) preSelectedPos=i
                }
            }
        }

        // The same list goes into the view model's timeSlots and to the adapter below.
        viewModel.timeSlots = dealerList

        // The isInitialized check keeps the first call from reading the lateinit property before
        // it is set.
        if (::dealerPagerAdapter.isInitialized) {
            binding.dealerPager.adapter = null
        }
        dealerPagerAdapter = DealerDetailsPagerAdapter(
            supportFragmentManager,
            lifecycle,
            viewModel,
            dealerList,
            DealerSelectListener(this), null
        )
        binding.dealerPager.adapter = dealerPagerAdapter
        // The configure lambda is empty, so each page gets a tab with no text or icon.
        TabLayoutMediator(binding.tabLayout, binding.dealerPager) { tab, _ -> }.attach()

        if (preSelectedPos != -1) {

            // Posted to the view's queue so the page change runs after the new adapter assignment
            // has been handled.
            binding.dealerPager.post {
                binding.dealerPager.currentItem = preSelectedPos
            }
        }

        // With clipping turned off, neighbouring pages can draw into the padding around the
        // current page.
        with(binding.dealerPager) {
            clipToPadding = false
            clipChildren = false
            // Maximum number of items that will be created and kept in memory on either side of the current page.
            offscreenPageLimit = 10
        }

    }


    /**
     * Sets high accuracy with the values 2000 and 0, then requests one location, which goes to
     * BookingLocationListener with the view model. Without permission it returns silently and does
     * not ask for it here.
     */
    fun fetchCurrentLocation() {
        if (locationProvider == null) locationProvider = ACVLocationDataProvider(this)

        locationProvider?.setLocationUpdateProperties(
            ACVConfig.LOCATION_REQUEST_PRIORITY.HIGH_ACCURACY,
            2000,
            0
        )
        // It returns only when both fine and coarse location are denied, so either one is enough.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        locationProvider?.setShowDefaultLocationAccessDialog(false)
        locationProvider?.requestCurrentLocation(BookingLocationListener(viewModel))
    }


    /**
     * The boolean extra marks the listing as opened from service booking, and the chosen dealer
     * returns through dealerListingLauncher.
     */
    fun navigateToDiffDealerActivity(v: View) {
        val intent = Intent(this, DealerListingActivity::class.java)
        intent.putExtra("dealer_selection_from_service_booking", true)
        dealerListingLauncher.launch(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts like back, and super is still called afterwards.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request code 1111 is handled; fetchCurrentLocation is retried only when a fresh
        // TaggedHolder confirms that a location permission is held.
        if (requestCode == 1111) {
            if (TaggedHolder(this).checkAnyLocationPermission(false)) {
                fetchCurrentLocation()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
