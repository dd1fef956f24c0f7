/*
 * Lets the user pick a location on a map, either from their device position, a tap on the map or a
 * city search. Location fixes, map taps and chosen suggestions are passed to listener objects or
 * to viewModel.messageLiveData, and updateMarkerAndZoom draws a single marker from that value.
 * Location updates start only after a location permission check and the isGpsEnabled check pass;
 * otherwise a permission request runs and its result arrives in onRequestPermissionsResult or
 * locationLauncher. A blocked permission leads to a dialog that opens the app's system settings,
 * and back navigation asks for confirmation while a search of three or more characters is active.
 */
package com.elsanix.brilator.ixmelin.activity

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.action.ActivityInsetsListener
import app.alerts.viewmodel.ObserverFunctionAdapter
import app.base.BaseActivity
import app.config.CarImageConfigHolder
import app.core.TaggedHolder
import app.databinding.MapSearchBinding
import app.dealer.PlaceSuggestionAdapter
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.ixmelin.viewmodel.MainViewModel
import app.servicelist.ViewClickListener
import ixmelin.ui.ActivityTouchListener
import ixmelin.ui.LocationDataListener
import ixmelin.ui.LocationSettingsResultListener
import ixmelin.ui.MapTypeCallback
import ui.ObserverFunction
import ixmelin.ui.PlaceSearchListener
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.model.MapStyleOptions
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.ACVLocationDataProvider
import com.tortavex.acvgooglemapskit.ACVPlaceSearchRequest
import com.tortavex.acvgooglemapskit.ACVReverseGeoCoder
import com.tortavex.acvgooglemapskit.listeners.ACVMapListener
import com.tortavex.acvgooglemapskit.model.MarkerModel
import com.tortavex.acvgooglemapskit.model.direction_model.ACVLatLng
import com.tortavex.acvgooglemapskit.model.direction_model.DirectionAPIResponse
import com.tortavex.acvgooglemapskit.utils.ACVConfig
import androidx.core.content.ContextCompat as ContextColors

/**
 * Acts as its own listener for suggestion clicks, search text changes, dialog buttons and map
 * events, so each of these callbacks can use the binding and viewModel set up in onCreate.
 */
class LocationMapActivity : BaseActivity(), AdapterView.OnItemClickListener, TextWatcher, DialogListener,
    ACVMapListener {

    lateinit var binding: MapSearchBinding
    lateinit var viewModel: MainViewModel
    private lateinit var searchRequest: ACVPlaceSearchRequest
    private lateinit var reverseGeoCoder: ACVReverseGeoCoder
    lateinit var adapter: PlaceSuggestionAdapter
    var locationDataProvider: ACVLocationDataProvider? = null
    /**
     * defaultZoom is used for the user's chosen point; fallbackZoom is used when the map is
     * centred on the fixed coordinates and no chosen point exists.
     */
    private val defaultZoom = 14.0f
    private val fallbackZoom = 5.0f

    /**
     * Converts the Location to an ACVLatLng and sends it to geoCoder; the place details come back
     * through PlaceSearchListener, not as a return value.
     */
    fun reverseGeocode(location: Location) {
        val coords = ACVLatLng(location.latitude, location.longitude)
        geoCoder.getPlaceDetailsFrom(coords, PlaceSearchListener(this))
    }

    private val geoCoder = com.tortavex.acvgooglemapskit.ACVReverseGeoCoder(this)

    val locationPermissionHelper = TaggedHolder(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applies the insets listener to the root content view, so the layout reacts to window
        // insets from the start.
        findViewById<View>(android.R.id.content)?.let { v ->
            ViewCompat.setOnApplyWindowInsetsListener(v, ActivityInsetsListener(28))
        }

        binding = DataBindingUtil.setContentView(this, R.layout.location_map_activity)
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        binding.lifecycleOwner = this
        binding.setVariable(com.tortavex.uicomponents.BR.viewModel, viewModel)

        // The map view gets the saved state before any zoom or marker call is made on it.
        binding.routeMapView.onCreateMapView(savedInstanceState)
        binding.routeMapView.setUpDefaultZoomSize(defaultZoom)
        locationDataProvider = ACVLocationDataProvider(this)
        // These update properties are replaced in startLocationUpdates, which passes 10000L
        // instead of 0L before each location request.
        locationDataProvider!!.setLocationUpdateProperties(
            ACVConfig.LOCATION_REQUEST_PRIORITY.HIGH_ACCURACY,
            2000L, 0L
        )

        setSupportActionBar(binding.actionBar.toolbar as Toolbar)
        title = null
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        (binding.actionBar.toolbarTitle as AppCompatTextView).text = getString(R.string.title_choose_location)
        (binding.actionBar.toolbarAction as AppCompatTextView).apply {
            setText(R.string.save)
            setOnClickListener(ViewClickListener(this@LocationMapActivity, 6))
        }

        viewModel.errorLiveData.observe(this, ObserverFunctionAdapter(9, ObserverFunction(this, 0)))

        viewModel.surveyResult.observe(this, ObserverFunctionAdapter(9, ObserverFunction(this, 1)))

        adapter = PlaceSuggestionAdapter(this, ArrayList())
        // AutoCompleteTextView treats a threshold below 1 as 1, so the dropdown can show after a
        // single typed character.
        binding.searchInput.threshold = ZERO
        binding.searchInput.setAdapter(adapter)
        binding.searchInput.onItemClickListener = this
        binding.searchInput.setOnTouchListener(ActivityTouchListener(2))
        binding.searchInput.addTextChangedListener(this)

        searchRequest = ACVPlaceSearchRequest(this)
        searchRequest.setPlaceSearchType(ACVConfig.PLACE_SEARCH_TYPE.CITIES)
        searchRequest.setCountry("")

        reverseGeoCoder = ACVReverseGeoCoder(this)

        // Updates start only when a location permission is held and isGpsEnabled is true; in any
        // other case the helper is called again with true.
        if (locationPermissionHelper.checkAnyLocationPermission(false) && isGpsEnabled) {
            startLocationUpdates()
        } else {
            locationPermissionHelper.checkAnyLocationPermission(true)
        }

        NissanApplication.getInstance()?.adobeTracker?.trackState("F&E_AddLog_ChooseLocation")
    }

    /**
     * Runs the same permission and GPS gate as onCreate, so this button also works after a
     * permission was refused earlier.
     */
    fun onCurrentLocationClicked(v: View?) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage("F&E_ChooseLocation_CurrentLocation", "FUEL & EXPENSE LOG")

        viewModel.stateLiveData.k(null)

        if (locationPermissionHelper.checkAnyLocationPermission(false) && isGpsEnabled) {
            startLocationUpdates()
        } else {
            locationPermissionHelper.checkAnyLocationPermission(true)
        }
    }

    /**
     * The lint warning is suppressed because the method checks for fine or coarse permission
     * itself; with neither granted it only updates the request properties and never shows progress
     * or asks for a fix.
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        locationDataProvider?.setLocationUpdateProperties(
            ACVConfig.LOCATION_REQUEST_PRIORITY.HIGH_ACCURACY,
            2000L, 10000L
        )
        if (ContextColors.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            || ContextColors.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            locationDataProvider?.setShowDefaultLocationAccessDialog(false)

            viewModel.showProgress()
            binding.routeMapView.enableCurrentLocation(false)

            locationDataProvider?.requestCurrentLocation(LocationDataListener(this))
        }
    }

    /**
     * removeAllMarkers runs before addMarker, so at most one marker is on the map. If
     * messageLiveData has no value, no marker is drawn, but zoomByLocation is still called with
     * null.
     */
    fun updateMarkerAndZoom() {
        if (viewModel.messageLiveData.value != null) {
            val latitude = (viewModel.messageLiveData.value as Location).latitude
            val longitude = (viewModel.messageLiveData.value as Location).longitude

            binding.routeMapView.removeAllMarkers()
            val markerModel = MarkerModel()
            markerModel.latitude = latitude
            markerModel.longitude = longitude

            val carImageConfig: CarImageConfigRes? = CarImageConfigHolder.carImageConfig
            markerModel.markerIcon = AppUtils.getBitmapFromDrawable(this, R.drawable.ic_toll_source)
            binding.routeMapView.addMarker(markerModel)
            binding.routeMapView.getMapAsync(MapTypeCallback(0))
        }
        binding.routeMapView.zoomByLocation(viewModel.messageLiveData.value as Location?, defaultZoom)
    }

    companion object {
        const val ZERO = 0
    }

    /**
     * The clicked suggestion row carries its place id in its tag, and the id is resolved to place
     * details through LocationDataListener; a null view throws here.
     */
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
        hideKeyboard(this)
        val placeId = view!!.tag.toString()
        reverseGeoCoder.getPlaceDetailsFrom(placeId, LocationDataListener(this))
    }

    /**
     * The tapped point becomes a Location with an empty provider name. It is stored in
     * messageLiveData before updateMarkerAndZoom runs because that method reads the point back
     * from messageLiveData.value.
     */
    override fun onMapClickListener(coords: ACVLatLng?) {
        val location = Location("")
        location.latitude = coords?.lat!!
        location.longitude = coords.lng
        viewModel.messageLiveData.k(location)
        reverseGeocode(location)
        updateMarkerAndZoom()
    }

    /**
     * Only result code 2127 is acted on: it applies the style from R.string.style_json and centres
     * the map at fixed coordinates with fallbackZoom. Every other code is ignored.
     */
    override fun onMapSuccessListener(resultCode: Int, result: Any?) {
        if (resultCode == 2127) {
            binding.routeMapView.googleMap.setMapStyle(
                MapStyleOptions(resources.getString(R.string.style_json))
            )

            // Default map center
            val location = Location("")
            location.latitude = 20.5937
            location.longitude = 78.9629
            binding.routeMapView.zoomByLocation(location, fallbackZoom)
        }
    }

    /**
     * Marker clicks, map errors, progress changes and direction results are not used on this
     * screen.
     */
    override fun onMarkerClickListener(markerModel: MarkerModel?, markerIndex: Int) {}

    override fun onMapErrorListener(resultCode: Int, result: Any?) {}

    override fun onProgressListener(inProgress: Boolean) {}

    override fun onDirectionResultsListener(response: DirectionAPIResponse?) {}

    /**
     * For request code 1111 the method starts updates once any location permission is held; if
     * isLocationDenied returns true, it shows a dialog offering the system settings instead. super
     * is called for every request code.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Location permission request
        if (requestCode == 1111) {
            if (locationPermissionHelper.checkAnyLocationPermission(false)) {
                startLocationUpdates()
            } else if (TaggedHolder.isLocationDenied(this) == true) {
                dismissDialog()
                DialogConfig(
                    R.id.dialog_mark_location_id, 0,
                    getString(R.string.location_permission_alert_title),
                    getString(R.string.location_permission_alert_message),
                    R.string.label_goto_settings, R.string.action_cancel
                ).also {
                    val dialog = ConfirmationDialog2(this, it, this).create()
                    activeDialog = dialog
                    dialog!!.show()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Both launchers are registered in field initializers, so registration happens before the
     * activity is started, which registerForActivityResult requires.
     */
    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(), LocationSettingsResultListener(this, 0)
    )

    /**
     * After the user returns from the settings screen, updates start if the result is true or if a
     * location permission is now held.
     */
    private val locationLauncher = registerForActivityResult(
        androidx.fragment.app.X_2(3)
    ) { permissionGranted ->
        if (permissionGranted == true || locationPermissionHelper.checkAnyLocationPermission(false)) {
            startLocationUpdates()
        }
    }

    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

    /**
     * Example: typing "Par" (3 characters) tracks the page, passes true to errorLiveData and, if a
     * network is connected, sends an autocomplete request; "Pa" only passes false. A null sequence
     * throws.
     */
    override fun onTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        viewModel.loadingLiveData.k(sequence!!.isNotEmpty())

        if (sequence.length >= 3) {
            NissanApplication.getInstance()?.adobeTracker?.trackPage("F&E_ChooseLocation_Search_List", "FUEL & EXPENSE LOG")
            viewModel.errorLiveData.k(true)
            val query = sequence.toString()
            if (isNetworkConnected) {
                searchRequest.makeAutoCompleteServiceCall(query, PlaceSearchListener(this))
            }
        } else {
            viewModel.errorLiveData.k(false)
        }
    }

    override fun afterTextChanged(editable: Editable?) {}

    /**
     * Clearing the text fires onTextChanged with an empty sequence, which passes false to both
     * loadingLiveData and errorLiveData.
     */
    fun onClearClicked(view: View) {
        binding.searchInput.setText("")
    }

    /**
     * When errorLiveData holds true, back asks to save or discard instead of closing; a value of
     * false or null finishes the activity right away.
     */
    override fun onBackPressed() {
        if (viewModel.errorLiveData.value == true) {
            dismissDialog()
            DialogConfig(
                R.id.dialog_discard, R.drawable.ic_info,
                getString(R.string.unsaved_changes), getString(R.string.unsaved_details_alert_msg),
                R.string.action_save_changes, R.string.action_discard
            ).also {
                val dialog = ConfirmationDialog2(this, it, this).create()
                activeDialog = dialog
                dialog?.show()
            }
        } else {
            finish()
        }
    }

    /**
     * Only the location dialog has an action here: it opens this app's details screen in system
     * settings through locationLauncher, so the permission is checked again when the user returns.
     */
    override fun dismissOnResult(dialogId: Int, data: Any?) {
        dismissDialog()
        when (dialogId) {
            R.id.dialog_mark_location_id -> {
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                locationLauncher.launch(intent)
            }
        }
    }

    /**
     * Discard closes the screen. Declining the location dialog centres the map at the same fixed
     * coordinates used in onMapSuccessListener.
     */
    override fun dismissOnSelect(selectionId: Int) {
        dismissDialog()
        when (selectionId) {
            R.id.dialog_discard -> finish()
            R.id.dialog_mark_location_id -> {
                val location = Location("")
                location.latitude = 20.5937
                location.longitude = 78.9629
                binding.routeMapView.zoomByLocation(location, fallbackZoom)
            }
        }
    }

    /**
     * Location callbacks are removed each time the activity stops; an exception is printed and not
     * rethrown, so onStop always completes.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (locationDataProvider != null) {
                locationDataProvider!!.removeLocationCallBack()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation finishes the activity, and the item is still passed to super.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
