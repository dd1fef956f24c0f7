/*
 * Shows nearby points of interest in three categories (fuel, dealer, parking) as map markers plus
 * a swipeable card pager. Tapping a category tab clears the map and list, marks that tab selected,
 * and starts the location flow: permission check, then a location request to the location
 * provider. Results reach the activity through view model LiveData observers, which call
 * showPoiList to rebuild the pager and place up to five markers. A selected position, delivered as
 * a string through visibleState, is stored in errorData and becomes the target for camera focus
 * and for walking or driving routes.
 */
package com.elsanix.brilator.poi.activity

import carousel.CarouselPagerAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.Location
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.X_2
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.databinding.PoiActivityBinding
import callbacks.ApiCallback
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.poi.model.NearByFuelStationReq
import com.elsanix.brilator.poi.model.POICustomItemObject
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.ACVLocationDataProvider
import com.tortavex.acvgooglemapskit.ACVPlaceSearchRequest
import com.tortavex.acvgooglemapskit.model.MarkerModel
import com.tortavex.acvgooglemapskit.model.direction_model.ACVLatLng
import com.tortavex.acvgooglemapskit.utils.ACVConfig
import app.action.ActionLambda
import app.action.DeviceHelper
import app.action.MapEventDispatcher
import app.action.TaskRunnable
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.alerts.DialogActionHandler
import app.booking.ui.ExtensionDispatcher
import app.dispatch2.DispatchAdapter
import app.alerts.viewmodel.ObserverFunctionAdapter
import app.dispatch.ViewPagerPageChangeHandler
import app.core.TaggedHolder
import results.PoiActivityResultHandler
import nearby.NearbyViewModel

/**
 * Acts as the click listener for the three category tabs and as the DialogListener that
 * showAlertDialog passes to its dialogs.
 */
class POIActivity : BaseActivity(), View.OnClickListener, DialogListener {

    lateinit var binding: PoiActivityBinding
    /**
     * Replaced by a new adapter on every showPoiList call; null until the first list is shown.
     */
    var poiPagerAdapter: CarouselPagerAdapter? = null
    lateinit var viewModel: NearbyViewModel
    /**
     * Created in onCreate; calls on it are null-safe, so a search without it does nothing.
     */
    var placeSearchRequest: ACVPlaceSearchRequest? = null
    /**
     * Read as the route origin and as one corner of the focus bounds; a null location becomes
     * coordinates 0.0, 0.0 there.
     */
    var currentLocation: Location? = null
    /**
     * Created lazily on the first startLocationUpdates call and reused afterwards.
     */
    var locationDataProvider: ACVLocationDataProvider? = null
    lateinit var permissionHelper: TaggedHolder
    var permissionAlertDialog: AlertDialog? = null
    /**
     * Set after every permission check in fetchCurrentLocationDealers and cleared in
     * onRequestPermissionsResult, so a refusal shows the settings dialog at most once per request.
     */
    var permissionRequested: Boolean = false
    /**
     * Built from the ARGB int without padding; an opaque color 0xFF0A0B0C gives "#ff0a0b0c".
     */
    var themeColorHex = ""
    val defaultZoomLevel = 14F
    /**
     * Index of the card treated as selected; showPoiList resets it to 0, getDistance sets it, and
     * the marker whose loop index equals it is drawn selected.
     */
    var selectedMarkerIndex = 0

    // Activity result launchers
    val locationSettingsLauncher =
        registerForActivityResult(X_2(3), PoiActivityResultHandler(this, 0))

    /**
     * Both launchers are registered as property initializers, during construction, which the
     * Activity Result API requires before the activity starts; the handler's second argument (0 or
     * 1) tells the two apart.
     */
    val detailResultLauncher =
        registerForActivityResult(X_2(4), PoiActivityResultHandler(this, 1))

    // Clears the map and starts a nearby search around the given location
    fun searchNearbyPlaces(location: Location, placeType: String) {
        // Old markers and route are cleared first so results from an earlier search never mix with
        // the new ones.
        binding.mapView.removeAllMarkers()
        binding.mapView.removeRoute()
        viewModel.showProgress()
        // Only the request's type, rankBy and location fields are passed to the search call below.
        val request = NearByFuelStationReq(location.latitude, location.longitude, placeType)
        if (isNetworkConnected()) {
            // The shared list is emptied before the call so a stale category list is not shown
            // while the new results load.
            viewModel.places?.clear()
            // The base URL is set on every call; the query string starts with location=, which the
            // search call completes.
            placeSearchRequest?.setNearbySearchAPIBaseUrl(
                NissanApplication.SERVICE_PROVIDER_BASE_URL + "/api/v1/place/nearbysearch?location="
            )
            // The response is delivered to ApiCallback(this, 16).
            placeSearchRequest?.makeNearByServiceCall(
                request.type,
                request.rankBy,
                request.location,
                ApiCallback(this, 16),
                AppUtils.getApiKey()
            )
        } else {
            // Offline, no response will arrive, so the progress shown above must be hidden here.
            viewModel.hideProgress()
            showNoInternetDialog()
        }
    }

    /**
     * Zooms only when latitude is non-null and above 0.0; an item at latitude 0.0 or below is
     * ignored.
     */
    fun zoomToPoiItem(dataObject: POICustomItemObject) {
        if (dataObject.latitude != null && dataObject.latitude as Double > 0.0) {
            val location = Location("A")
            location.latitude = dataObject.latitude as Double
            location.longitude = dataObject.longitude as Double
            binding.mapView.zoomByLocation(location, defaultZoomLevel)
        }
    }

    /**
     * Instead of adapting views, clears the map and LiveData state and relaunches the same intent,
     * so a fresh instance starts from onCreate. locationData observers are removed before its
     * value is nulled; otherwise validateDealerSearchResponse would receive null and show the
     * empty-results dialog. The other observers tolerate null: loadingState only hides progress,
     * resultsData skips null, and getDistance returns on null.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.mapView.removeRoute()
        binding.mapView.removeAllMarkers()
        viewModel.loadingState.value = null
        viewModel.resultsData.value = null
        viewModel.locationData?.removeObservers(this)
        viewModel.locationData?.value = null
        viewModel.visibleState?.value = null
        binding.viewPager.adapter = null
        startActivity(intent)
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = findViewById<View>(android.R.id.content)
        if (contentView != null)
            // Window insets for the content root are handled by ExtensionDispatcher(12).
            ViewCompat.setOnApplyWindowInsetsListener(contentView, ExtensionDispatcher(12))

        // Bind layout and manage data binding
        binding = DataBindingUtil.setContentView(this, R.layout.poi_activity)
        // Needed so LiveData bound in the layout updates the views.
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(NearbyViewModel::class.java)
        binding.setViewModel(viewModel)

        // Theme color for map drawing
        themeColorHex =
            "#${Integer.toHexString(ContextCompat.getColor(this, com.tortavex.uicomponents.R.color.appThemeColor))}"

        placeSearchRequest = ACVPlaceSearchRequest(this)
        // The map view receives the saved state so it can restore its own state.
        binding.mapView.onCreateMapView(savedInstanceState)
        // Map events are routed to MapEventDispatcher(this, 4).
        binding.mapView.setCallBackListener(MapEventDispatcher(this, 4))
        binding.mapView.showMapToolbar(false)
        // Horizontal padding of 100 on each side keeps focused regions away from the screen edges.
        binding.mapView.setPadding(100,0,100,0)

        // Must be set before the performClick call below, because the click handler reaches
        // permissionHelper through fetchCurrentLocationDealers.
        permissionHelper = TaggedHolder(this)

        // Setup ViewPager properties
        binding.viewPager.apply {
            // Disabling clipping lets neighbouring pages draw into the pager's padding, so
            // adjacent cards stay visible.
            clipToPadding = false
            clipChildren = false
            // Initial limit only; showPoiList raises it to the size of each non-empty list.
            offscreenPageLimit = 10
        }

        // Category tabs (to switch category)
        binding.fuelStationTextView.setOnClickListener(this)
        binding.dealerTextView.setOnClickListener(this)
        binding.parkingTextView.setOnClickListener(this)
        // performClick runs onClick synchronously, so the view model, search request and
        // permission helper above must already exist.
        binding.fuelStationTextView.performClick() // default select fuel station

        binding.toolbarLayout?.toolbarTitle?.text =
            getString(R.string.label_fuel_station)

        setSupportActionBar(binding.toolbarLayout?.toolbar)
        // A null title keeps the action bar from drawing its own title next to the custom
        // toolbarTitle.
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewModel.surveyResult.observe(this, ObserverFunctionAdapter(29, ActionLambda(this, 19)))

        // loadingState carries a result list; a null value only hides the progress indicator.
        viewModel.loadingState.observe(
            this,
            ObserverFunctionAdapter(
                29,
                { processSortFuelListByDistance(it as List<POICustomItemObject>?) }
            )
        )

        // A null resultsData value is skipped, leaving the current list in place.
        viewModel.resultsData.observe(this, ObserverFunctionAdapter(29) { (it as List<POICustomItemObject>?)?.let { list -> setFuelStationList(list) } })

        // A null wrapper becomes an empty list and shows the empty-results dialog.
        viewModel.locationData?.observe(this, ObserverFunctionAdapter(29) { validateDealerSearchResponse(it as DataWrapper<List<POICustomItemObject>>?) })

        // visibleState holds a pager position as text; getDistance ignores values that are not
        // integers.
        viewModel.visibleState?.observe(this, ObserverFunctionAdapter(29) { getDistance(it as String?) })

        // Page change callback of the POI pager
        binding.viewPager.registerOnPageChangeCallback(ViewPagerPageChangeHandler(this, 1))

        // Recorded once per activity creation, including relaunches after a configuration change.
        NissanApplication.instance?.adobeTracker?.trackState("POI_Landing")
    }

    /**
     * Handles only request code 1111; every other code goes straight to super.
     */
    @SuppressLint("InlinedApi")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Location permission request code
        if (requestCode == 1111) {
            // Re-checks permission through a fresh TaggedHolder instead of reading grantResults;
            // either fine or coarse location counts as granted.
            if (TaggedHolder(this).checkAnyLocationPermission(false)) {
                startLocationUpdates()
            } else {
                // The flag is reset before the check, so a later refusal needs a new request to
                // show the dialog again.
                if (permissionRequested) {
                    permissionRequested = false
                    // Only when isLocationDenied returns true is a dialog shown offering the
                    // settings screen; DialogActionHandler(this, 1) handles its buttons.
                    if (TaggedHolder.isLocationDenied(this) == true) {
                        val builder = DialogConfig(
                            R.id.dialog_location_settings_navigation,
                            0,
                            getString(R.string.location_permission_alert_title),
                            getString(R.string.location_permission_alert_message),
                            R.string.label_goto_settings,
                            R.string.label_cancel
                        )
                        val alertDialog = ConfirmationDialog2(this, builder, DialogActionHandler(this, 1))
                        permissionAlertDialog = alertDialog.create()
                        permissionAlertDialog?.show()
                    }
                }
            }
        }
        // super is called in every case, after the handling above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onClick(view: View?) {
        view?.let {
            when (it.id) {
                R.id.dealerTextView -> {
                    NissanApplication.instance?.adobeTracker?.trackPage("POI_Landing_Dealer","POI")
                    // The list is created when missing so the cast below never meets null.
                    if (viewModel.places == null) viewModel.places = arrayListOf()
                    binding.mapView.removeAllMarkers()
                    binding.mapView.removeRoute()
                    viewModel.places?.clear()
                    // Showing the empty list resets the pager and markers before the new location
                    // arrives.
                    showPoiList(viewModel.places as ArrayList<POICustomItemObject>)

                    // Selection flags must be set before results arrive, because showPoiList picks
                    // marker icons from whichever tab is selected.
                    binding.fuelStationTextView.isSelected = false
                    binding.dealerTextView.isSelected = true
                    binding.parkingTextView.isSelected = false
                    fetchCurrentLocationDealers(binding.currentLocationImageView)
                    binding.toolbarLayout.toolbarTitle.text =
                        getString(R.string.label_near_by_nissan_dealer)
                }

                // Same sequence as the dealer branch; only the tracking name, the selected tab and
                // the title differ.
                R.id.parkingTextView -> {
                    NissanApplication.instance?.adobeTracker?.trackPage("POI_Landing_Parking", "POI")
                    if (viewModel.places == null) viewModel.places = arrayListOf()
                    binding.mapView.removeAllMarkers()
                    binding.mapView.removeRoute()
                    viewModel.places?.clear()
                    showPoiList(viewModel.places as ArrayList<POICustomItemObject>)

                    binding.fuelStationTextView.isSelected = false
                    binding.dealerTextView.isSelected = false
                    binding.parkingTextView.isSelected = true
                    fetchCurrentLocationDealers(binding.currentLocationImageView)
                    binding.toolbarLayout.toolbarTitle.text =
                        getString(R.string.label_parking)
                }

                // The default tab, clicked from onCreate.
                R.id.fuelStationTextView -> {
                    NissanApplication.instance?.adobeTracker?.trackPage("POI_Landing_Fuel","POI")
                    if (viewModel.places == null) viewModel.places = arrayListOf()
                    binding.mapView.removeAllMarkers()
                    binding.mapView.removeRoute()
                    viewModel.places?.clear()
                    showPoiList(viewModel.places as ArrayList<POICustomItemObject>)

                    binding.fuelStationTextView.isSelected = true
                    binding.dealerTextView.isSelected = false
                    binding.parkingTextView.isSelected = false
                    fetchCurrentLocationDealers(binding.currentLocationImageView)
                    binding.toolbarLayout.toolbarTitle.text =
                        getString(R.string.label_fuel_station)
                }
            }
        }
    }

    fun setFuelStationList(data: List<POICustomItemObject>) {
        viewModel.hideProgress()
        showPoiList(data)
    }

    /**
     * Marks walking as the active mode through the view model flags and icon selection, then draws
     * a walking route to the selected item.
     */
    fun showWalkingMode(view: View?) {
        NissanApplication.instance?.adobeTracker?.trackPage("POI_Landing_DirectionWalk","POI")
        viewModel.expandedState?.value = false
        viewModel.collapsedState?.value = true
        binding.closeIcon.isSelected = false
        binding.arrowIcon.isSelected = true
        drawDirectionRoute(false)
    }

    /**
     * Mirror of showWalkingMode with the flags inverted and a driving route.
     */
    fun showDrivingMode(view: View?) {
        NissanApplication.instance?.adobeTracker?.trackPage("POI_Landing_DirectionCar","POI")
        viewModel.expandedState?.value = true
        viewModel.collapsedState?.value = false
        binding.closeIcon.isSelected = true
        binding.arrowIcon.isSelected = false
        drawDirectionRoute(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // finish runs for the home button, but super still decides the returned value.
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The View argument is not read. With permission already granted, location updates start at
     * once; otherwise the check is repeated with true. Both paths set permissionRequested so the
     * result handler may show the settings dialog.
     */
    fun fetchCurrentLocationDealers(v: View) {
        NissanApplication.instance?.adobeTracker?.trackPage("POI_Landing_CurrentLocation","POI")
        binding.mapView.removeRoute()
        binding.mapView.removeAllMarkers()

        if (permissionHelper.checkAnyLocationPermission(false)) {
            startLocationUpdates()
        } else permissionHelper.checkAnyLocationPermission(true)
        permissionRequested = true
    }

    /**
     * Fits the camera to the current location and the selected item only when current latitude is
     * positive, the list is non-empty and an item is selected. Example: location (48.1, 11.5) and
     * item (48.2, 11.6) become a two-point bounds focused with padding 300. In any other case the
     * location flow is restarted.
     */
    fun fetchCurrentLocationData(v: View) {
        if ((currentLocation != null) && (currentLocation?.latitude ?: 0.0) > 0.0 &&
            viewModel.places != null && (viewModel.places?.size ?: 0) > 0 &&
            viewModel.errorData.value != null
        ) {
            val latLngBounds =
                ArrayList<ACVLatLng>()
            latLngBounds.add(
                ACVLatLng(
                    currentLocation?.latitude ?: 0.0,
                    currentLocation?.longitude ?: 0.0
                )
            )
            // errorData holds the selected item, set by getDistance.
            val poiItemObject: POICustomItemObject? =
                viewModel.errorData.value as POICustomItemObject?
            latLngBounds.add(
                ACVLatLng(
                    poiItemObject?.latitude ?: 0.0,
                    poiItemObject?.longitude ?: 0.0
                )
            )
            binding.mapView.focusRegion(
                latLngBounds, 300
            )
        } else {
            fetchCurrentLocationDealers(binding.currentLocationImageView)
        }
    }

    fun showPoiList(data: List<POICustomItemObject>) {
        // Each new list starts with the first card selected.
        selectedMarkerIndex = 0
        // The old adapter is detached before a new one is built so the pager releases its pages.
        if (binding.viewPager.adapter != null) {
            binding.viewPager.adapter = null
            poiPagerAdapter = null
        }

        // toMutableList gives the adapter its own copy, separate from the caller's list.
        poiPagerAdapter = CarouselPagerAdapter(
            supportFragmentManager,
            lifecycle,
            viewModel,
            data.toMutableList(),
            DeviceHelper(22)
        )

        binding.viewPager.adapter = poiPagerAdapter

        // Skipped for an empty list, because ViewPager2 rejects a limit of 0.
        if (data.size > 0)
            binding.viewPager.setOffscreenPageLimit(data.size)
        viewModel.refreshingState?.value = data.size > 0
        // The task runs after the pager's next layout pass.
        binding.viewPager.post(TaskRunnable(12, data, this))

        binding.mapView.removeAllMarkers()
        binding.mapView.removeRoute()
        val focusPositions = arrayListOf<ACVLatLng>()
        val markersList = arrayListOf<MarkerModel>()
        val len = data.size
        var index = 0
        // Only the first five items get markers: eight results give marker ids 1 to 5, while the
        // pager still shows all eight cards.
        while (index < len) {
            // Markers are placed for the first five places only
            if (index == 5)
                break

            val searchLat = data[index].latitude
            val searchLng = data[index].longitude

            val marker = MarkerModel()
            // Marker ids are 1-based: index 0 gets id 1.
            marker.id = index + 1
            // Icons follow the selected tab; with no tab selected, both icons stay unset.
            if (binding.fuelStationTextView.isSelected) {
                marker.markerIcon = AppUtils.getBitmapFromDrawable(this, R.drawable.ic_poi_fuel_marker_small)
                marker.markerSelectedIcon = AppUtils.getBitmapFromDrawable(this, R.drawable.ic_poi_fuel_marker_big)
            } else if (binding.dealerTextView.isSelected) {
                marker.markerIcon = AppUtils.getBitmapFromDrawable(this, R.drawable.ic_poi_dealer_marker_small)
                marker.markerSelectedIcon = AppUtils.getBitmapFromDrawable(this, R.drawable.ic_poi_dealer_marker_big)
            } else if (binding.parkingTextView.isSelected) {
                marker.markerIcon = AppUtils.getBitmapFromDrawable(this, R.drawable.ic_poi_parking_marker_small)
                marker.markerSelectedIcon = AppUtils.getBitmapFromDrawable(this, R.drawable.ic_poi_parking_marker_big)
            }
            // Missing coordinates become 0.0 in both the marker and the focus list.
            marker.longitude = searchLng?:0.0
            marker.latitude = searchLat?:0.0
            marker.isSelected = selectedMarkerIndex == index
            focusPositions.add(
                ACVLatLng(
                    searchLat?:0.0,
                    searchLng?:0.0
                )
            )

            markersList.add(marker)
            index++
        }
        // Markers are added in one call, then the camera fits all marker positions with padding
        // 300.
        binding.mapView.addMarker(markersList)
        binding.mapView.focusRegion(focusPositions, 300)
    }

    /**
     * The route runs from the current location to the selected item, with missing coordinates as
     * 0.0. A null or false flag means walking with ROUND joins; true means driving with DEFAULT
     * joins. The line is drawn in the theme color.
     */
    fun drawDirectionRoute(isDrivingMode: Boolean?) {
        binding.mapView.drawRoute(
            ACVLatLng(
                currentLocation?.latitude ?: 0.0,
                currentLocation?.longitude ?: 0.0
            ),
            ACVLatLng(
                (viewModel.errorData.value as POICustomItemObject?)?.latitude
                    ?: 0.0,
                (viewModel.errorData.value as POICustomItemObject?)?.longitude
                    ?: 0.0
            ),
            if (isDrivingMode == true) ACVConfig.DIRECTION_DRIVE_MODE.DRIVING else ACVConfig.DIRECTION_DRIVE_MODE.WALKING,
            if (isDrivingMode == true) ACVConfig.DIRECTION_JOIN_TYPE.DEFAULT else ACVConfig.DIRECTION_JOIN_TYPE.ROUND,
            themeColorHex,
            true,
            NissanApplication.SERVICE_PROVIDER_BASE_URL + "/api/v1/directions?origin=",
            AppUtils.getApiKey()
        )
    }

    /**
     * The list is shown only if at least one item has both coordinates above 0.0; the whole list
     * is then shown, including items that fail that test. Example: all latitudes null, or all
     * negative, gives the empty-results dialog instead.
     */
    fun validateDealerSearchResponse(response: DataWrapper<List<POICustomItemObject>>?) {
        viewModel.hideProgress()
        val data = response?.data.orEmpty()
        if (data.any { (it.latitude ?: 0.0) > 0.0 && (it.longitude ?: 0.0) > 0.0 })
            showPoiList(data)
        else
            showAlertDialog(R.string.label_nearby_empty_title_message, 0, "")
    }

    /**
     * Any open dialog is dismissed first, so only one is shown at a time. messageID 0 gives a null
     * value in the third position.
     */
    fun showAlertDialog(titleID: Int, messageID: Int, message: String) {
        dismissDialog()
        val builder = DialogConfig(
            R.id.dialog_do_nothing_id,
            titleID,
            if (messageID != 0) getString(messageID) else null,
            "",
            R.string.action_close,
            0
        )
        activeDialog = ConfirmationDialog2(this, builder, this).create()
        activeDialog!!.show()
    }

    /**
     * A null list only hides progress.
     */
    fun processSortFuelListByDistance(data: List<POICustomItemObject>?) {
        viewModel.hideProgress()
        if (data != null) showPoiList(data)
    }

    /**
     * When offline, returns before the provider is created or configured.
     */
    fun startLocationUpdates() {
        if (!isNetworkConnected()) {
            viewModel.hideProgress()
            showNoInternetDialog()
            return
        }

        if (locationDataProvider == null) {
            locationDataProvider = ACVLocationDataProvider(this)
        }
        // Update properties are reapplied on every call, even when the provider is reused.
        locationDataProvider?.setLocationUpdateProperties(
            ACVConfig.LOCATION_REQUEST_PRIORITY.HIGH_ACCURACY,
            2000,
            10000
        )
        // Check for permissions
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The map toolbar and current-location layer are enabled only once permission is
            // confirmed.
            binding.mapView.showMapToolbar(true)
            binding.mapView.enableCurrentLocation(true)
            viewModel.showProgress()
            locationDataProvider?.setShowDefaultLocationAccessDialog(false)
            // Location results arrive through DispatchAdapter(this, 10); the progress shown just
            // above stays visible until a result handler hides it.
            locationDataProvider?.requestCurrentLocation(DispatchAdapter(this, 10))
        }
    }

    /**
     * Parses the position; null or non-numeric text returns with no state change. Example: "2"
     * with places[2] at latitude 51.5 selects that item, while an out-of-range index or latitude
     * 0.0 or below clears errorData, so fetchCurrentLocationData restarts the location flow.
     */
    fun getDistance(position: String?) {
        val index = position?.toIntOrNull() ?: return
        selectedMarkerIndex = index
        val latitude = viewModel.places?.getOrNull(index)?.latitude ?: 0.0
        viewModel.errorData.value = if (latitude > 0) viewModel.places?.get(index) else null
        fetchCurrentLocationData(binding.currentLocationImageView)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
