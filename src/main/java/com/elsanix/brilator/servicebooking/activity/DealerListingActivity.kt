/*
 * Shows the dealers found around an address or the device's location, as a list, as swipeable
 * detail pages and as map markers. An address arriving in vehicleLive goes through validateAddress
 * to viewModel.searchDealers. The search result comes back through dealerListLive to
 * validateDealerSearchResponse and then showDealerList, which fills both adapters and calls
 * updateMapMarkers. Two intent extras, stored in viewModel.isSlotLoading and
 * viewModel.isFormValid, pick the mode: they decide the title, whether a cached dealer is
 * preselected, whether pages are built and what is tracked. A preferred dealer is toggled through
 * showFavoriteDialog, then dismissOnResult sends the update, and validateUpdateDealerRes redraws
 * the list once preferredDealerLive reports back.
 */
package com.elsanix.brilator.servicebooking.activity

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.IntentSenderRequest
import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.UserData
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes
import app.fragments.adviser.DealerFragment
import com.elsanix.brilator.servicebooking.model.UpdatePrefDealerReq
import com.elsanix.brilator.servicebooking.model.booking.ServiceInfo
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerInfo
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerSearchResponse
import com.elsanix.brilator.servicebooking.model.dealersearch.PreferredDealerResponse
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.ACVLocationDataProvider
import com.tortavex.acvgooglemapskit.ACVPlaceSearchRequest
import com.tortavex.acvgooglemapskit.ACVReverseGeoCoder
import com.tortavex.acvgooglemapskit.model.ACVAddressDetail
import com.tortavex.acvgooglemapskit.model.MarkerModel
import com.tortavex.acvgooglemapskit.model.direction_model.ACVLatLng
import com.tortavex.acvgooglemapskit.utils.ACVConfig
import app.action.ActionLambda
import app.action.MapEventDispatcher
import app.alerts.DialogActionHandler
import app.alerts.ItemClickListener
import app.base.BaseActivity
import app.base.WindowInsetsHandler
import app.callbacks.FormTextWatcher
import app.config.CarImageConfigHolder
import app.core.TaggedHolder
import app.databinding.CarStatusBinding
import app.databinding.DealerLocatorBaseBinding
import app.databinding.LabelValueBinding
import app.dealer.DealerDetailsPagerAdapter
import app.dealer.PlaceSuggestionAdapter
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.dispatch.ViewPagerPageChangeHandler
import app.emi.BankAndDealerAdapter
import app.login.handlers.FunctionObserver
import app.servicebooking.callbacks.DealerItemClickListener
import app.servicebooking.callbacks.DealerListingResultListener
import app.servicebooking.callbacks.DealerListingRunnable
import app.servicebooking.callbacks.DealerLocationListener
import app.servicebooking.callbacks.DealerSelectionListener
import app.service.ServiceBookingViewModel2
import servicebooking.DealerSearchCallback
import servicebooking.DealerSearchRepository
import app.dispatch4.DispatchTask

/**
 * Acts as the dialog listener for its own confirmation dialogs and as the click listener for the
 * phone bottom sheet and the search bar's close button.
 */
class DealerListingActivity :
    BaseActivity(),
    DialogListener,
    View.OnClickListener {
    lateinit var binding: DealerLocatorBaseBinding
    /**
     * Shared state for this screen: the mode flags, the dealers last shown (timeSlots), the
     * selected dealer and every live value observed in onCreate; it must be assigned in onCreate
     * before any observer or showDealerList runs.
     */
    lateinit var viewModel: ServiceBookingViewModel2
    /**
     * Replaced on each showDealerList call and only built when isSlotLoading is exactly false, so
     * it stays null in the other modes.
     */
    var dealerPagerAdapter: DealerDetailsPagerAdapter? = null
    /**
     * Created once, by the first showDealerList call, and reused for later results by swapping its
     * items.
     */
    var dealerListAdapter: BankAndDealerAdapter? = null
    var placeSearchRequest: ACVPlaceSearchRequest? = null
    var suggestionAdapter: PlaceSuggestionAdapter? = null
    /**
     * Assigned in onCreate; fetchCurrentLocationDealers uses it to check for location permission.
     */
    lateinit var permissionHelper: TaggedHolder
    var reverseGeoCoder: ACVReverseGeoCoder? = null
    var locationProvider: ACVLocationDataProvider? = null
    var permissionDialog: AlertDialog? = null
    /**
     * Set when the user taps the current-location action, so the permission result can show the
     * settings dialog only after such a tap; it is cleared once that case is handled.
     */
    var permissionRequested = false
    /**
     * Kept so that a newer phone sheet dismisses the older one first and the cancel and phone rows
     * can close it.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    var userData: UserData? = null

    val poweredByGoogleText = "PoweredByGoogle"
    /**
     * Pager index of viewModel.selectedDealer, or -1 when no shown dealer matches; recomputed by
     * each showDealerList call.
     */
    var selectedIndex: Int = -1
    /**
     * Both are read from intent extras in onCreate and fall back to an empty string when the extra
     * is absent.
     */
    var hashedVin: String = ""
    var intentData: String = ""

    /**
     * All four launchers are created as property initializers, so they register before the
     * activity starts, as the Activity Result API requires; the number passed to each listener
     * tells its results apart.
     */
    val dealerResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DealerListingResultListener(this, 0))

    val locationSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DealerListingResultListener(this, 1))

    val preferenceResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), DealerListingResultListener(this, 2))

    private val dealerSelectionSheetLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DealerListingResultListener(this, 3))

    /**
     * Shows a dealer list in the list adapter, rebuilds the detail pages, moves to the matching
     * dealer and refreshes the markers; any exception is printed and ends the call early.
     */
    fun showDealerList(dealers: List<DealerInfo>?) {
        try {
            // Reset first so a match left over from an earlier list cannot be reused for this one.
            selectedIndex = -1

            val cachedInfo: ServiceInfo? =
                NissanApplication.instance?.preferences?.serviceInfo
            var selectedPos = -1
            if (cachedInfo != null && cachedInfo.dealerInfo != null) {
                // Mark the dealer stored in the service info as selected
                if ((viewModel.isSlotLoading.value ?: false) == true) {
                    // Missing ids compare as empty strings and without regard to case, so a cached
                    // dealerId "D1" with branchId "b2" matches a shown dealer "d1"/"B2".
                    var cachedDealer: String = cachedInfo.dealerInfo?.dealerId ?: ""
                    var cachedBranch: String = cachedInfo.dealerInfo?.branchId ?: ""
                    if (TextUtils.isEmpty(cachedDealer)) {
                        cachedDealer = ""
                    }
                    if (TextUtils.isEmpty(cachedBranch)) {
                        cachedBranch = ""
                    }
                    // Writes isSelected on every entry, so a dealer marked in an earlier call is
                    // cleared; if several entries match, the last one sets selectedPos.
                    for (i in dealers!!.indices) {
                        var dealer: String = dealers[i].dealerId ?: ""
                        var branch: String = dealers[i].branchId ?: ""
                        if (TextUtils.isEmpty(dealer)) {
                            dealer = ""
                        }
                        if (TextUtils.isEmpty(branch)) {
                            branch = ""
                        }
                        if (cachedDealer.equals(dealer, ignoreCase = true) &&
                            cachedBranch.equals(branch, ignoreCase = true)
                        ) {
                            dealers[i].isSelected = true
                            selectedPos = i
                        } else {
                            dealers[i].isSelected = false
                        }
                    }
                }
            }

            // Stored on the view model because updateMapMarkers reads the dealers from there, not
            // from this parameter.
            viewModel.timeSlots = dealers
            val listAdapter = dealerListAdapter
            // The first call, made from onCreate with an empty list, creates the adapter; later
            // calls only swap its items and redraw everything.
            if (listAdapter == null) {
                dealerListAdapter =
                    BankAndDealerAdapter(
                        this,
                        dealers,
                        viewModel.isSlotLoading.value ?: false,
                        viewModel.isFormValid,
                        DealerItemClickListener(this),
                        userData,
                    )

                binding.resultList.adapter = dealerListAdapter
            } else {
                listAdapter.items = dealers
                listAdapter.notifyDataSetChanged()
            }

            // The old pages are dropped before the new ones are built, so pages never show a stale
            // dealer list.
            if (dealerPagerAdapter != null) {
                dealerPagerAdapter = null
                binding.pager.adapter = null
            }

            // A null isSlotLoading, which happens only when there is no intent, builds no pages at
            // all.
            if (viewModel.isSlotLoading.value != null && viewModel.isSlotLoading.value == false) {
                dealerPagerAdapter =
                    DealerDetailsPagerAdapter(
                        supportFragmentManager,
                        lifecycle,
                        viewModel,
                        dealers,
                        DealerSelectionListener(this),
                        userData,
                    )
                binding.pager.adapter = dealerPagerAdapter

                // Raises the limit of 10 set in onCreate so the pages for all dealers, up to 100,
                // stay alive.
                binding.pager.offscreenPageLimit = 100
                // Find the position of the view model's selected dealer
                var selectedDealer: String = viewModel.selectedDealer?.dealerId ?: ""
                var selectedBranch: String = viewModel.selectedDealer?.branchId ?: ""
                if (TextUtils.isEmpty(selectedDealer)) {
                    selectedDealer = ""
                }
                if (TextUtils.isEmpty(selectedBranch)) {
                    selectedBranch = ""
                }
                // An unset viewModel.selectedDealer compares as two empty strings, so it only
                // matches dealers whose ids are both missing; the last match wins.
                for (i in dealers!!.indices) {
                    var dealer: String = dealers[i].dealerId ?: ""
                    var branch: String = dealers[i].branchId ?: ""
                    if (TextUtils.isEmpty(dealer)) {
                        dealer = ""
                    }
                    if (TextUtils.isEmpty(branch)) {
                        branch = ""
                    }
                    if (selectedDealer.equals(dealer, ignoreCase = true) &&
                        selectedBranch.equals(
                            branch,
                            ignoreCase = true,
                        )
                    ) {
                        selectedIndex = i
                    }
                }
            }

            try {
                // At most one of the two can be set in a call: selectedPos needs isSlotLoading to
                // be true and selectedIndex needs it to be false.
                if (selectedPos != -1) {
                    binding.resultList.post(DispatchTask(9, this, selectedPos))
                } else if (selectedIndex != -1) {
                    binding.pager.setCurrentItem(selectedIndex, true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // True only for a non-empty list shown in a mode that has pages.
            viewModel.slotsLive.value =
                dealers!!.size > 0 && viewModel.isSlotLoading.value == false

            updateMapMarkers()
            // isLoading6 is true while the list view is active (onCreate starts with it), so a
            // non-empty result then sets isEligibleLive.
            if (viewModel.isLoading6.value == true) {
                if (dealers.size > 0) {
                    viewModel.isEligibleLive.value = true
                }
            }

            // Runs one second after the list is filled, once the adapter has laid out its rows.
            binding.resultList.postDelayed(
                DealerListingRunnable(this, 2),
                1000L,
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Shows the dealers a search found. */
    private fun validateDealerSearchResponse(result: DataWrapper<*>?) {
        viewModel.hideLoading()
        // Only a successful result replaces the shown dealers; the count is refreshed in every
        // case.
        if (result?.status == DataWrapper.Status.SUCCESS) showDealerList((result.data as DealerSearchResponse?)?.dealers)
        updateResultCount()
    }

    /** A stored preferred dealer becomes the current one. */
    private fun validatePreferredDealer(result: DataWrapper<*>?) {
        viewModel.hideLoading()
        (result?.data as PreferredDealerResponse?)?.preferredDealer?.let { viewModel.currentDealer.k(it) }
    }

    /** After the preferred dealer is changed, the shown dealers star it alone (none once it is un-favourited) and the stored one is read again. */
    private fun validateUpdateDealerRes(result: DataWrapper<*>?) {
        viewModel.hideLoading()
        if (result?.status != DataWrapper.Status.SUCCESS) return
        // Taken from the list adapter, so only the dealers now on screen get their star updated.
        val shown = dealerListAdapter?.items?.filterIsInstance<DealerInfo>()
        // The request sent the inverse of the selected dealer's flag, which still holds its old value.
        val favorite = viewModel.selectedDealer?.favoriteDealer != true
        shown?.forEach {
            it.favoriteDealer = favorite && it.dealerId == viewModel.selectedDealer?.dealerId &&
                it.branchId == viewModel.selectedDealer?.branchId
        }
        showDealerList(shown)
        viewModel.loadPreferredDealer()
    }

    /** Dealers around a found address are searched. */
    private fun validateAddress(value: Any?) {
        // A null address ends the call without starting a search or the loading state.
        val address = value as ACVAddressDetail? ?: return
        viewModel.showLoading()
        viewModel.searchDealers(address.latitude, address.longitude, false)
    }

    fun updateMapMarkers() {
        // Redraws every marker from viewModel.timeSlots and rebinds the pages that already exist;
        // it does nothing when that list is null or empty.
        if (viewModel.timeSlots != null && !viewModel.timeSlots!!.isEmpty()) {
            binding.mapView.removeAllMarkers()

            // Pages already created keep their fragments, so each one is bound again to the dealer
            // at its index.
            if (dealerPagerAdapter != null) {
                val value = viewModel.timeSlots

                dealerPagerAdapter!!.dealers = value
                val fragmentList = dealerPagerAdapter!!.fragments
                if (fragmentList != null && fragmentList.size > 0) {
                    // Stops at the shorter of the dealer list and the fragment list, so a dealer
                    // whose page has not been created yet is skipped.
                    for (i in value!!.indices) {
                        if (fragmentList.size > i) {
                            val fragment = fragmentList[i] as DealerFragment

                            fragment.bindDealer(dealerPagerAdapter!!.dealers?.get(i))
                        }
                    }
                }
            }

            // Rebuilt below in step with the markers, because focusRegion frames exactly these
            // points.
            viewModel.dealerList.clear()

            val dealerList: MutableList<DealerInfo?> = ArrayList(viewModel.timeSlots!!)
            val markerList: MutableList<MarkerModel> = ArrayList()
            for (i in dealerList.indices) {
                // Entries with no address get no marker, but the index still counts them, so
                // marker ids keep matching list and page positions.
                if (dealerList[i] != null && dealerList[i]?.address != null) {
                    val latitude: Double? = dealerList[i]?.address?.latitude
                    val longitude: Double? = dealerList[i]?.address?.longitude
                    val markerModel = MarkerModel()
                    // The marker id is the dealer's list index, the same number as its page in the
                    // pager.
                    markerModel.id = i
                    // Only the dealer on the current page is drawn with the selected icon.
                    markerModel.isSelected = binding.pager.currentItem == i
                    val carImageConfig: CarImageConfigRes? = CarImageConfigHolder.config
                    markerModel.setMarkerIcon(
                        AppUtils.getBitmapFromDrawable(
                            this,
                            R.drawable.ic_un_select_dealer_marker,
                        ),
                    )
                    markerModel.setMarkerSelectedIcon(
                        AppUtils.getBitmapFromDrawable(
                            this,
                            R.drawable.ic_select_dealer_marker,
                        ),
                    )
                    // A dealer that has an address must also have both coordinates, or these
                    // assertions throw.
                    markerModel.longitude = longitude!!
                    markerModel.latitude = latitude!!
                    markerModel.markerIconTextSize = 22f
                    markerModel.markerIconTextColor = "#FFFFFF"
                    markerList.add(markerModel)
                    viewModel.dealerList.add(
                        ACVLatLng(
                            latitude.toDouble(),
                            longitude.toDouble(),
                        ),
                    )
                }
            }

            binding.mapView.addMarker(markerList)

            // new camera position
            binding.mapView.focusRegion(viewModel.dealerList)

            val currentPos = binding.pager.currentItem
            if (currentPos < dealerList.size) {
                val dealer = dealerList[currentPos]!!
                if (dealer.address != null) {
                    dealer.address?.latitude!!
                }
            }
        }
    }

    /**
     * Closes the open dialog and, for the preferred-dealer confirmation, asks the server to flip
     * the selected dealer's favourite flag.
     */
    override fun dismissOnResult(
        dialogId: Int,
        payload: Any?,
    ) {
        dismissDialog()
        if (dialogId == R.id.dialog_pref_dealer_id) {
            // Read before the request and not written back here, so the request carries the
            // opposite of the current flag, for example false when the dealer is already a
            // favourite.
            val isPrefDealer = viewModel.selectedDealer?.favoriteDealer ?: false
            val req =
                UpdatePrefDealerReq(
                    viewModel.selectedDealer?.dealerId,
                    viewModel.selectedDealer?.branchId,
                    !isPrefDealer,
                )

            // The request goes straight through the repository's Retrofit instance and is queued,
            // so this method returns before any response.
            viewModel.showProgress()
            val repository: DealerSearchRepository = viewModel.dealerRepository
            val call = repository.retrofit!!.create(APIInterface::class.java).updatePreferDealer(req)
            call?.enqueue(DealerSearchCallback(repository, 1))
            // Set while the request is still queued, so the caller sees OK even if the update
            // later fails.
            this.setResult(Activity.RESULT_OK)
            // Skipped in the isFormValid mode; since the flag still holds its old value, an
            // existing favourite is tracked as "DeSelect".
            if (!viewModel.isFormValid && NissanApplication.instance?.adobeTracker != null) {
                NissanApplication.instance?.adobeTracker?.trackActivity(
                    "LocateDealer_Fav",
                    "UserInput",
                    if (viewModel.selectedDealer?.favoriteDealer ?: false) "DeSelect" else "Select",
                    "Locate Dealer",
                )
            }
        }
    }

    /**
     * Starts one current-location request, handled by DealerLocationListener, and does nothing
     * unless a location permission is held.
     */
    fun startLocationUpdates() {
        // Created once and reused across calls; onStop removes its callback but keeps the object.
        if (locationProvider == null) {
            locationProvider = ACVLocationDataProvider(this)
        }

        // High accuracy, with intervals of 2,000 and 10,000 milliseconds.
        locationProvider!!.setLocationUpdateProperties(
            ACVConfig.LOCATION_REQUEST_PRIORITY.HIGH_ACCURACY,
            (1000 * 2).toLong(),
            (1000 * 10).toLong(),
        )

        if ((
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED
            ) &&
            (
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ) !=
                    PackageManager.PERMISSION_GRANTED
            )
        ) {
        } else {
            // Reached when either fine or coarse location is granted; one of the two is enough.
            viewModel.showProgress()
            locationProvider!!.setShowDefaultLocationAccessDialog(false)
            try {
                // The earlier callback is removed first so that only one listener waits for a
                // location; a failure here is printed and ignored.
                locationProvider!!.removeLocationCallBack()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            locationProvider!!.requestCurrentLocation(DealerLocationListener(this))
        }
    }

    /**
     * Shows the dealer count only when an address is known and the last search result holds at
     * least one dealer; otherwise the line is hidden.
     */
    fun updateResultCount() {
        var visibility: Int
        if (viewModel.vehicleLive.value != null) {
            visibility = View.VISIBLE
            // The count comes from the last value of dealerListLive, not from the list adapter, so
            // it follows the latest search even when that search failed.
            val count =
                ((viewModel.dealerListLive?.value as DataWrapper?)
                    ?.data as DealerSearchResponse?)?.dealers?.size ?: 0
            if (count > 0) {
                val cityName =
                    if ((viewModel.vehicleLive.value as ACVAddressDetail?)?.city !=
                        null
                    ) {
                        (viewModel.vehicleLive.value as ACVAddressDetail?)?.city
                    } else {
                        (viewModel.vehicleLive.value as ACVAddressDetail?)?.state
                    }
                // With 5 dealers in the result, the format string gets 5 as its argument.
                val text =
                    String.format(
                        getString(R.string.showing_nearest_dealer),
                        ((viewModel.dealerListLive?.value as DataWrapper?)?.data as DealerSearchResponse?)?.dealers?.size,
                    )
                binding.resultCount.text = text
            } else {
                visibility = View.GONE
            }
        } else {
            visibility = View.GONE
        }
        binding.resultCount.visibility = visibility
    }

    /**
     * Bound from the layout; the isFormValid mode only records a page view and asks for no
     * location.
     */
    fun fetchCurrentLocationDealers(v: View) {
        if (viewModel.isFormValid) {
            if (NissanApplication.instance?.adobeTracker != null) {
                NissanApplication.instance?.adobeTracker?.trackPage(
                    "PMP_SelectADealer_CurrentLocation",
                    "Locate Dealer",
                )
            }
        } else {
            // With permission held, the location is read right away; otherwise the helper is
            // called again with true, and the outcome arrives in onRequestPermissionsResult.
            if (permissionHelper.checkAnyLocationPermission(false)) {
                startLocationUpdates()
            } else {
                permissionHelper.checkAnyLocationPermission(true)
            }

            // Set after either branch, so a later permission result can show the settings dialog.
            permissionRequested = true
            if (NissanApplication.instance?.adobeTracker != null) {
                NissanApplication.instance?.adobeTracker?.trackActivity(
                    "LocateDealer_CurrentLocation",
                    "Data",
                    if (viewModel.isSlotLoading.value == true) "Select Diff Dealer" else "LocateDealer",
                    "Locate Dealer",
                )
            }
        }
    }

    /**
     * Handles the rows of the phone sheet, its cancel button and the search bar's clear button;
     * other views are ignored.
     */
    override fun onClick(view: View?) {
        when {
            view?.getId() == R.id.car_item_parent_layout -> {
                bottomSheetDialog?.dismiss()
                // The row's tag holds the phone number set in showServiceOptionsSheet.
                this.dialPhone(view.getTag().toString())
            }

            view?.getId() == R.id.tv_cancel -> bottomSheetDialog?.dismiss()

            // Clearing the text goes through the search field's text watcher like any other edit.
            view?.getId() == R.id.closeBtnImageView -> binding.searchBar.searchText.setText("")

            else -> return
        }
    }

    /**
     * Builds the binding and view model first, because every later step and observer uses them,
     * then reads the mode extras, sets up the search, map and pager, and registers the observers
     * before showing an empty list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The insets listener goes on the content root, so the window insets are handled by
        // WindowInsetsHandler.
        findViewById<View?>(android.R.id.content)?.let { w ->
            ViewCompat.setOnApplyWindowInsetsListener(w, WindowInsetsHandler(11))
        }
        binding = DataBindingUtil.setContentView(this, R.layout.dealer_listing_activity)
        binding.setLifecycleOwner(this)
        viewModel = ViewModelProvider(this).get(ServiceBookingViewModel2::class.java)
        binding.setViewModel(viewModel)
        // The map view needs the saved state passed on in onCreate before any markers are added to
        // it.
        binding.mapView.onCreateMapView(savedInstanceState)
        val o: MapEventDispatcher =
            MapEventDispatcher(this, 5)
        binding.mapView.setCallBackListener(o)
        binding.mapView.showMapToolbar(false)
        // Padding of 300 on each side keeps framed markers away from the map's edges.
        binding.mapView.setPadding(300, 300, 300, 300)

        // getBooleanExtra yields false when the extra is missing, so isSlotLoading is null only
        // when there is no intent.
        viewModel.isSlotLoading.value =
            this.intent?.getBooleanExtra("dealer_selection_from_service_booking", false)
        viewModel.isFormValid =
            this.intent?.getBooleanExtra("dealer_selection_for_pmp_booking", false) ?: false

        // Coming from service booking clears the stored service info before anything reads it.
        if (viewModel.isSlotLoading.value == true) {
            NissanApplication.instance?.preferences?.saveServiceInfo(null)
        }

        permissionHelper = TaggedHolder(this)

        binding.searchBar.searchText.addTextChangedListener(
            FormTextWatcher(this, 11),
        )
        binding.gridOptionIcon.isSelected = true
        viewModel.isLoading6.value = true // the list shows first, as its icon says

        binding.searchBar.closeBtnImageView.setOnClickListener(this)

        val pager2: ViewPager2 = binding.pager
        pager2.setClipToPadding(false)
        pager2.setClipChildren(false)
        // The page limit set here is raised to 100 when showDealerList builds the pages.
        pager2.offscreenPageLimit = 10

        this.userData = NissanApplication.instance?.preferences?.userData
        this.placeSearchRequest = ACVPlaceSearchRequest(this)
        // Place suggestions are limited to cities in the country coded "TR".
        this.placeSearchRequest?.setPlaceSearchType(ACVConfig.PLACE_SEARCH_TYPE.CITIES)
        this.placeSearchRequest?.setCountry("TR")
        this.reverseGeoCoder = ACVReverseGeoCoder(this)
        this.suggestionAdapter =
            PlaceSuggestionAdapter(
                this,
                ArrayList(),
            )
        this.binding.searchBar.searchText.setDropDownBackgroundResource(R.color.app_background_color)

        // Suggestions fill the drop-down of the search field, and picking one is handled by
        // ItemClickListener.
        binding.searchBar.searchText.setAdapter(suggestionAdapter)
        binding.searchBar.searchText.onItemClickListener =
            ItemClickListener(this, 1)

        // The isFormValid mode takes precedence for the title; service booking comes next, and the
        // plain locate mode gets the default title.
        var city: String = getString(R.string.label_locate_dealer)
        if (viewModel.isFormValid) {
            city = getString(R.string.label_select_a_dealer)
        } else {
            if (viewModel.isSlotLoading.value != null &&
                viewModel.isSlotLoading.value == true
            ) {
                city = getString(R.string.label_select_diff_dealer)
            } else {
                // The campaign is only shown in the plain locate mode, with the selected car's VIN
                // or an empty string.
                this.showCampaignOrPromotion(
                    "LD001",
                    NissanApplication.instance?.preferences?.selectedCar?.vinNumber
                        ?: "",
                )
            }
        }
        (binding.searchBar.titleText as AppCompatTextView).setText(city)
        this.setSupportActionBar(binding.searchBar.toolbar as Toolbar?)
        this.setTitle(null)
        this.getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)

        // Each observer wraps a handler in FunctionObserver, so every new value of the live data
        // is passed to that handler.
        viewModel.isLoading.observe(
            this,
            FunctionObserver(6, ActionLambda(this, 28)),
        )
        viewModel.dealerListLive?.observe(
            this,
            FunctionObserver(
                6,
                ::validateDealerSearchResponse,
            ),
        )

        viewModel.branchLive?.observe(
            this,
            FunctionObserver(
                6,
                ::validatePreferredDealer,
            ),
        )
        viewModel.preferredDealerLive.observe(
            this,
            FunctionObserver(
                6,
                ::validateUpdateDealerRes,
            ),
        )

        viewModel.vehicleLive
            .observe(
                this,
                FunctionObserver(
                    6,
                    ::validateAddress,
                ),
            )
        // Both extras default to an empty string, so these fields are never null.
        this.hashedVin = this.intent.getStringExtra("hashedVin") ?: ""

        this.intentData = this.intent.getStringExtra("intentData") ?: ""
        // Builds the list adapter with no dealers, so later results only swap its items.
        showDealerList(emptyList())
        // The stored preferred dealer is loaded only for a logged-in user whose customerType is
        // not 2.
        if (userData != null && (userData!!.customerType == null || userData!!.customerType != 2)) {
            viewModel.loadPreferredDealer()
        }

        // Filled from preferences only when the view model does not already hold a value, so a
        // view model that lives on keeps its own.
        if (viewModel.serviceInfo == null) {
            viewModel.serviceInfo =
                NissanApplication.instance
                    ?.preferences
                    ?.serviceInfo
        }

        // Registered last, once the pager and its first empty list exist.
        binding.pager.registerOnPageChangeCallback(
            ViewPagerPageChangeHandler(this, 5),
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Location permission request
        if (requestCode == 1111) {
            // A new helper is used to check again whether any location permission is now held.
            if (TaggedHolder(this).checkAnyLocationPermission(false)) {
                startLocationUpdates()
            } else if (this.permissionRequested) {
                this.permissionRequested = false
                if (TaggedHolder
                        .isLocationDenied(this) == true
                ) {
                    var config =
                        DialogConfig(
                            R.id.dialog_location_settings_navigation,
                            0,
                            getString(R.string.location_permission_alert_title),
                            getString(R.string.location_permission_alert_message),
                            R.string.label_goto_settings,
                            R.string.label_cancel,
                        )

                    // The dialog's buttons are handled by DialogActionHandler under the
                    // dialog_location_settings_navigation id.
                    var dialog = ConfirmationDialog2(this, config, DialogActionHandler(this, 3))
                    permissionDialog = dialog.create()
                    permissionDialog?.show()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Bound from the layout; the runnable is posted 100 milliseconds later on the pager, and the
     * map view is then tracked.
     */
    fun mapViewClicked(v: View) {
        binding.pager.postDelayed(
            DealerListingRunnable(this, 0),
            100L,
        )

        if (NissanApplication.instance?.adobeTracker != null) {
            NissanApplication.instance?.adobeTracker?.trackState("S&M_LocateDealer_MapView")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) {
            this.finish()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Stopping removes the location callback, so no location results arrive while the activity is
     * not visible; a failure there is printed.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (locationProvider != null) {
                locationProvider!!.removeLocationCallBack()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Bound from the layout; the runnable is posted 100 milliseconds later on the result list, and
     * the list view is then tracked.
     */
    fun verticalListViewClicked(v: View) {
        binding.resultList.postDelayed(
            DealerListingRunnable(this, 1),
            100L,
        )
        if (NissanApplication.instance?.adobeTracker != null) {
            NissanApplication.instance?.adobeTracker?.trackState("S&M_LocateDealer_ListView")
        }
    }

    companion object {
        const val INITIAL_POSITION: Int = 0

        /**
         * Shows a bottom sheet with two phone rows: phone1 labelled as sales and phone2 labelled
         * as service.
         */
        @JvmStatic
        fun showServiceOptionsSheet(
            activity: DealerListingActivity,
            phone1: String,
            phone2: String,
        ) {
            // Any open sheet is dismissed first, so only the newest sheet is kept.
            activity.bottomSheetDialog?.dismiss()
            activity.bottomSheetDialog = BottomSheetDialog(activity, R.style.BottomSheetTheme)
            val bindingList =
                DataBindingUtil.inflate<CarStatusBinding>(
                    LayoutInflater.from(activity),
                    R.layout.my_service_bottomsheet_layout,
                    null,
                    false,
                )
            bindingList.titleTextView.setOnClickListener(activity)

            val parent: ViewGroup = bindingList.contentLayout
            parent.removeAllViews()

            var mirrorAct: String
            // Loops exactly twice, once for each phone number.
            for (i in 0..1) {
                val itemBinding =
                    DataBindingUtil.inflate<LabelValueBinding>(
                        LayoutInflater.from(activity),
                        R.layout.dynamic_car_list_layout,
                        null,
                        false,
                    )
                val itemView: View = itemBinding.rootLayout
                var val3: String
                if (i == 0) {
                    val3 = phone1
                    mirrorAct = activity.getString(R.string.txt_sales)
                } else {
                    val3 = phone2
                    mirrorAct = activity.getString(R.string.txt_service)
                }
                // The number is stored as the row's tag, where onClick reads it back to dial.
                itemView.setTag(val3)
                itemBinding.valueTextView.setText("$val3 - $mirrorAct")
                // Only the first row shows the label text.
                if (i == 1) {
                    itemBinding.labelTextView.visibility = View.GONE
                }
                itemView.setOnClickListener(activity)
                parent.addView(itemBinding.root)
            }
            activity.bottomSheetDialog?.setContentView(bindingList.root)
            activity.bottomSheetDialog?.show()
        }

        /**
         * Asks the user to confirm adding or removing the favourite; a true fav shows the
         * un-favourite text.
         */
        @JvmStatic
        fun showFavoriteDialog(
            cxt: DealerListingActivity,
            fav: Boolean,
        ) {
            run {
                cxt.dismissDialog()
                // The config carries R.id.dialog_pref_dealer_id, the id that dismissOnResult
                // checks before sending the update.
                val cb =
                    DialogConfig(
                        R.id.dialog_pref_dealer_id,
                        0,
                        cxt.getString(
                            if (fav) R.string.req_unfav_dealer_dialog_txt else R.string.req_fav_dealer_dialog_txt,
                        ),
                        null,
                        R.string.action_yes,
                        R.string.label_cancel,
                    )
                // The activity is passed as the dialog's listener, and the dialog is stored in
                // activeDialog before it is shown.
                val dialog = ConfirmationDialog2(cxt, cb, cxt).create()
                cxt.activeDialog = dialog
                dialog.show()
            }
        }
    }
}
