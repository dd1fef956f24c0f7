/*
 * Screen that shows dealers both in a list and as map markers, and reports back whether a dealer
 * is chosen. onCreate builds the binding, view model, map view and city search input, then
 * observes statusLiveData and dealerSearchLiveData. showDealers marks the dealer that matches the
 * stored serviceInfo, stores the list in viewModel.dealers, fills the list adapter and then calls
 * showDealerMarkers, which reads that same list to draw markers. Back and toolbar home both go
 * through returnSelectedDealer. It always finishes with RESULT_OK plus a boolean extra that tells
 * whether viewModel.serviceInfo holds a dealer with a non-empty name.
 */
package com.elsanix.brilator.testdrive.activity

import app.action.ActionLambda
import app.action.MapEventDispatcher
import app.action.TaskRunnable
import app.alerts.viewmodel.ObserverFunctionAdapter
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.booking.ui.ActivityTouchListener
import app.booking.ui.DealerItemClickListener
import app.booking.ui.DealerListingTask
import app.booking.ui.DealerSearchItemClickListener
import app.callbacks.FormTextWatcher
import app.config.CarImageConfigHolder
import app.core.TaggedHolder
import app.databinding.MapBinding
import app.dealer.PlaceSuggestionAdapter
import app.dialog.DialogListener
import app.dispatch.ResultObserver
import app.servicebooking.ServiceBookingViewModel
import app.servicelist.ServiceListAdapter

import androidx.databinding.DataBindingUtil
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.UserData
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes
import com.elsanix.brilator.servicebooking.model.booking.ServiceInfo
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerInfo
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.ACVReverseGeoCoder
import com.tortavex.acvgooglemapskit.model.MarkerModel
import com.tortavex.acvgooglemapskit.model.direction_model.ACVLatLng

import kotlin.jvm.internal.Ref

class TDDealerListingActivity : BaseActivity(), DialogListener, View.OnClickListener {
    lateinit var binding: MapBinding
    lateinit var viewModel: ServiceBookingViewModel
    /**
     * Created on the first showDealers call, which onCreate makes, and reused after that, so later
     * calls only swap its items and refresh.
     */
    var dealerAdapter: ServiceListAdapter? = null
    lateinit var reverseGeoCoder: ACVReverseGeoCoder
    val poweredByGoogleText = "PoweredByGoogle"
    lateinit var cityAdapter: PlaceSuggestionAdapter
    /**
     * Null-safe dismiss calls let onClick run even when no sheet has been shown.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Read from preferences in onCreate before the first showDealers call, so the adapter built
     * there receives it.
     */
    var userData: UserData? = null

    /**
     * This function shows list of dealers
     *
     * @param dealers list of dealers
     */
    fun showDealers(dealers: List<DealerInfo>?) {
        // Any exception is only printed, so steps that ran before it stay applied and the rest are
        // skipped.
        try {
            // A null or empty list hides overlayContainer; any dealers show it.
            if (dealers.isNullOrEmpty()) {
                binding.overlayContainer.visibility = View.GONE
            } else {
                binding.overlayContainer.visibility = View.VISIBLE
            }
            val serviceInfo: ServiceInfo? = NissanApplication.instance?.preferences?.serviceInfo
            // A mutable holder is needed because the same object is handed to the TaskRunnable
            // posted below; -1 means no dealer matched.
            val selectedIndex = Ref.IntRef()
            selectedIndex.element = -1
            if (serviceInfo != null) {
                if (serviceInfo?.dealerInfo != null) {
                    // Null or empty ids become "", so a stored dealer with no branch matches a
                    // listed dealer with no branch. For example, stored ("D1", null) matches
                    // listed ("d1", "").
                    var serviceDealerId = serviceInfo.dealerInfo?.dealerId ?: ""
                    var serviceBranchId = serviceInfo.dealerInfo?.branchId ?: ""
                    if (TextUtils.isEmpty(serviceDealerId)) {
                        serviceDealerId = ""
                    }
                    if (TextUtils.isEmpty(serviceBranchId)) {
                        serviceBranchId = ""
                    }
                    for (i in dealers!!.indices) {
                        var dealerId = dealers[i].dealerId ?: ""
                        var branchId = dealers[i].branchId ?: ""
                        if (TextUtils.isEmpty(dealerId)) {
                            dealerId = ""
                        }
                        if (TextUtils.isEmpty(branchId)) {
                            branchId = ""
                        }
                        // Both ids must match, ignoring case. Every non-matching dealer is set to
                        // false, so a flag from an earlier call does not linger. If several
                        // dealers match, all are flagged but selectedIndex keeps the last index.
                        if (serviceDealerId.equals(dealerId, ignoreCase = true) && serviceBranchId.equals(
                                branchId, ignoreCase = true
                            )
                        ) {
                            dealers[i].isSelected = true
                            selectedIndex.element = i
                        } else {
                            dealers[i].isSelected = false
                        }
                    }
                }
            }
            // Must be set before showDealerMarkers below, which reads viewModel.dealers rather
            // than the parameter.
            viewModel.dealers = dealers
            if (dealerAdapter == null) {
                dealerAdapter = ServiceListAdapter(
                    this, dealers, DealerItemClickListener(this), userData
                )
                binding.recyclerView.adapter = dealerAdapter
            } else {
                dealerAdapter?.items = dealers
                dealerAdapter?.notifyDataSetChanged()
            }
            // Posted only when a stored dealer matched. post runs it after the pending layout
            // pass, once the adapter's items are in place.
            if (selectedIndex.element != -1) {
                binding.recyclerView.post(
                    TaskRunnable(
                        6, this, selectedIndex
                    )
                )
            }
            showDealerMarkers()
            // Posted 100 ms later on every call, whether or not a dealer matched.
            binding.recyclerView.postDelayed(
                DealerListingTask(
                    this, 1
                ), 100L
            )
            // Null when no serviceInfo is stored.
            binding.statusText.text = serviceInfo?.carName
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This function is used to show dealer markers
     */
    fun showDealerMarkers() {
        // A null or empty list returns before removeAllMarkers, so the map keeps any markers it
        // already shows; the initial showDealers(emptyList()) draws nothing.
        if (viewModel.dealers != null) {
            viewModel.dealers?.let { dealersList ->
                if (dealersList.isNullOrEmpty()) {
                    return@let
                }
                // Old markers and markerLatLngs are cleared together so both are rebuilt from the
                // current list and stay in step.
                binding.mapView.removeAllMarkers()
                viewModel.dealers?.let {
                    viewModel.markerLatLngs.clear()
                    val list = ArrayList(dealersList)
                    val markers = ArrayList<MarkerModel>()
                    val size = list.size
                    // Dealers without an address are skipped but ids still use the list index.
                    // With only dealers 0 and 2 addressed, markers get ids 0 and 2, so an id maps
                    // straight back to viewModel.dealers.
                    for (i in 0 until size) {
                        if (list[i] != null && list[i].address != null) {
                            val latitude = list[i].address?.latitude
                            val longitude = list[i].address?.longitude
                            val marker = MarkerModel()
                            marker.id = i
                            val carImageConfig: CarImageConfigRes? = CarImageConfigHolder.carImageConfig
                            marker.markerIcon = AppUtils.getBitmapFromDrawable(
                                this@TDDealerListingActivity,
                                R.drawable.ic_un_select_dealer_marker
                            )
                            marker.markerSelectedIcon = AppUtils.getBitmapFromDrawable(
                                this@TDDealerListingActivity,
                                R.drawable.ic_select_dealer_marker
                            )
                            marker.longitude = longitude!!
                            marker.latitude = latitude!!
                            // Every marker gets the same unselected and selected icons, text size
                            // and white text color.
                            marker.markerIconTextSize = 22f
                            marker.markerIconTextColor = "#FFFFFF"
                            markers.add(marker)
                            viewModel.markerLatLngs.add(ACVLatLng(latitude, longitude))
                        }
                    }
                    // All markers are added in one call, then the camera is fitted to every
                    // collected coordinate.
                    binding.mapView.addMarker(markers)
                    binding.mapView.focusRegion(viewModel.markerLatLngs)
                }
            }
        }
    }


    /**
     * This function is called when go back to home screen
     */
    fun returnSelectedDealer() {

        // Falls back to preferences, then to an empty ServiceInfo, so the check below never sees a
        // null serviceInfo. The empty one has no dealerInfo and takes the false branch.
        if (viewModel.serviceInfo == null) {
            viewModel.serviceInfo = NissanApplication.instance?.preferences?.serviceInfo
        }
        if (viewModel.serviceInfo == null) {
            viewModel.serviceInfo = ServiceInfo()
        }
        // Both branches return RESULT_OK, so the caller can only tell them apart by this boolean
        // extra, and its key must match the caller's key exactly.
        if (viewModel.serviceInfo?.dealerInfo != null && !TextUtils.isEmpty(viewModel.serviceInfo?.dealerInfo?.name)) {
            val intent = Intent()
            intent.putExtra("td_is_differenr_dealer_selected", true)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            val intent = Intent()
            intent.putExtra("td_is_differenr_dealer_selected", false)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * On back pressed
     */
    override fun onBackPressed() {
        // The default back handling is not called, so back always finishes through
        // returnSelectedDealer with a result set.
        returnSelectedDealer()
    }

    /**
     * Handle click events of menu item
     * @param item MenuItem
     * @return Boolean
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Toolbar home returns the same result as back; super still runs after finish.
        if (item.itemId == android.R.id.home) {
            returnSelectedDealer()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The row's tag holds the number passed to dialPhone, and the sheet is dismissed first.
     * Clearing the search text also fires the FormTextWatcher added in onCreate.
     */
    override fun onClick(view: View?) {
        if (view != null && view.id == R.id.car_item_parent_layout) {
            bottomSheetDialog?.dismiss()
            dialPhone(view.tag.toString())
        } else if (view != null && view.id == R.id.tv_cancel) {
            bottomSheetDialog?.dismiss()
        } else if (view != null && view.id == R.id.closeBtnImageView) {
            binding.mapOverlay.inputText.setText("")
        }
    }

    /**
     * This function is used to create dealer activity view
     * @param savedInstanceState Bundle?
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated first because every later step goes through it.
        binding = DataBindingUtil.setContentView(this, R.layout.td_dealer_listing_activity)
        binding.lifecycleOwner = this
        // ViewModelProvider scopes the view model to this activity, so dealers and serviceInfo
        // survive configuration changes.
        viewModel = ViewModelProvider(this).get(ServiceBookingViewModel::class.java)

        // savedInstanceState is forwarded to the map view before the listener, toolbar and padding
        // calls below.
        binding.mapView.onCreateMapView(savedInstanceState)

        binding.mapView.setCallBackListener(
            MapEventDispatcher(
                this,
                3
            )
        )

        binding.mapView.showMapToolbar(false)
        binding.mapView.setPadding(300, 300, 300, 300)

        TaggedHolder(this)
        binding.mapOverlay.inputText.addTextChangedListener(FormTextWatcher(this, 4))
        binding.mapOverlay.iconImage.setOnClickListener(this);
        userData = NissanApplication.instance?.preferences?.userData
        reverseGeoCoder = ACVReverseGeoCoder(this)
        // Starts empty and is attached to the search input. Picks from it go to
        // DealerSearchItemClickListener.
        cityAdapter = PlaceSuggestionAdapter(this, arrayListOf())
        binding.mapOverlay.inputText.setHint(R.string.label_select_city)
        binding.mapOverlay.inputText.setDropDownBackgroundResource(R.color.app_background_color)
        binding.mapOverlay.inputText.setAdapter(cityAdapter)
        binding.mapOverlay.inputText.onItemClickListener = DealerSearchItemClickListener(this)
        binding.mapOverlay.inputText.threshold = 0
        binding.mapOverlay.inputText.setOnTouchListener(
            ActivityTouchListener(
                this,
                0
            )
        )
        (binding.toolbar.titleText as AppCompatTextView).text = getString(R.string.label_select_a_dealer)
        setSupportActionBar(binding.toolbar.toolbarView as Toolbar)
        // Clearing the title leaves only the custom titleText visible. The home-up button is
        // delivered to onOptionsItemSelected as android.R.id.home.
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        viewModel.statusLiveData
            ?.observe(this, ObserverFunctionAdapter(11, ActionLambda(this, 9)))

        // Dealer search results reach validateDealerSearchResponse, which takes a DataWrapper,
        // only while this activity's lifecycle is active.
        viewModel.dealerSearchLiveData?.observe(
            this,
            ObserverFunctionAdapter(
                11,
                ResultObserver(
                    1,
                    this,
                    TDDealerListingActivity::class.java,
                    "validateDealerSearchResponse",
                    "validateDealerSearchResponse(Lcom/elsanix/brilator/base/model/DataWrapper;)V",
                    0,
                    18
                )
            )
        )


        // Creates the adapter and hides the overlay before any search result arrives; userData is
        // already loaded at this point.
        showDealers(emptyList())
        // Delayed by one second after setup.
        binding.mapOverlay.inputText.postDelayed(DealerListingTask(this, 0), 1000L)
    }

    companion object {
        const val DEFAULT_SELECTION = 0
    }


}
