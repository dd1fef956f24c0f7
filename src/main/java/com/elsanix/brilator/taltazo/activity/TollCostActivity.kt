/*
 * Lets the user pick an origin, a destination and up to three stops through city autocomplete,
 * draws the driving route and shows the tolls on it with their fares, plus the weather at the
 * destination. All screen state lives in LiveData fields of a ListViewModel, and onCreate
 * registers observers that re-run helpers or numbered TollCostCallback steps whenever those fields
 * change. Control runs in this order: typed text fetches suggestions, a picked suggestion resolves
 * place details, and onFinishClicked asks the map view for a route. The map view then calls back
 * into onDirectionResultsListener, whose polylinePoints value triggers showResults and the later
 * toll steps. Current location goes through a permission check, the settings screen or a
 * resolution launcher, and each path ends in requestCurrentLocation.
 */
package com.elsanix.brilator.taltazo.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import com.bumptech.glide.Glide
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.sytelio.model.SytelioResponse
import com.elsanix.brilator.sytelio.widget.CustomAutoCompleteTextView
import com.elsanix.brilator.taltazo.model.TollDetailsResponse
import com.elsanix.brilator.taltazo.model.Tolls
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.ACVLocationDataProvider
import com.tortavex.acvgooglemapskit.ACVMarkerInfoWindow
import com.tortavex.acvgooglemapskit.ACVPlaceSearchRequest
import com.tortavex.acvgooglemapskit.ACVReverseGeoCoder
import com.tortavex.acvgooglemapskit.listeners.ACVMapListener
import com.tortavex.acvgooglemapskit.model.ACVAddressDetail
import com.tortavex.acvgooglemapskit.model.MarkerModel
import com.tortavex.acvgooglemapskit.model.direction_model.ACVLatLng
import com.tortavex.acvgooglemapskit.model.direction_model.DirectionAPIResponse
import com.tortavex.acvgooglemapskit.model.direction_model.Location
import com.tortavex.acvgooglemapskit.model.direction_model.RoutePointsRequest
import com.tortavex.acvgooglemapskit.utils.ACVConfig
import app.databinding.ItemRowBinding
import app.databinding.TextPairBinding
import app.databinding.TollCostActivityBinding
import app.databinding.WaypointBindingBase
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.core.TaggedHolder
import app.dispatch3.DelegatingHandler
import app.taltazo.ui.TollCostCallback
import app.taltazo.ui.TollCostLocationListener
import androidx.activity.result.IntentSenderRequest
import app.dealer.PlaceSuggestionAdapter
import androidx.lifecycle.ViewModelProvider as ViewModelLocator
import app.adapter2.TollsAdapter
import androidx.core.content.ContextCompat as ContextColors
import toll.ListViewModel

/**
 * Activity for the Toll Cost calculation feature within the Nissan Connect app.
 *
 * This activity allows users to calculate toll costs by entering an origin, destination,
 * and optional waypoints. It shows the route, toll markers and weather information on the map.
 *
 * Key functionalities include:
 * - Place autocomplete for origin, destination, and waypoints.
 * - Displaying toll details along a route.
 * - Calculating total toll fares.
 * - Showing weather data for the destination.
 * - Sharing the toll details of the route.
 */
class TollCostActivity : BaseActivity(), DialogListener, OnMapReadyCallback,
    ACVMapListener, TextWatcher, AdapterView.OnItemClickListener {

    /**
     * Set back to false by every text edit; nothing in this class sets it to true.
     */
    var suppressSearch = false
    /**
     * Assigned in onCreate before anything else touches the layout, so no view or listener may
     * read it before that.
     */
    lateinit var binding: TollCostActivityBinding
    lateinit var viewModel: ListViewModel
    var mapHelper: TollsAdapter? = null
    var autoCompleteAdapter: PlaceSuggestionAdapter? = null
    var placeSearchRequest: ACVPlaceSearchRequest? = null
    val defaultZoom = 14F
    private val markerZoom = 5F
    val locationPermissionHelper = TaggedHolder(this)
    val locationDataProvider = ACVLocationDataProvider(this)
    val reverseGeoCoder = ACVReverseGeoCoder(this)
    private val poweredByGoogle = "PoweredByGoogle"
    /**
     * Either 1 or 2 here: afterTextChanged sets it, and setCityFromAddress uses it to choose which
     * city LiveData to fill.
     */
    var activeFieldId = 1
    /**
     * Caps the number of stop rows inside rlWayPoints; addWayPointView quietly does nothing once
     * three rows exist.
     */
    private val MAXIMUM_WAYPOINTS = 3
    /**
     * Every stop row and its input carry this prefix plus a number, which lets isAddingStop tell a
     * stop field from the origin and destination fields.
     */
    private val waypointTagPrefix = "waypoint_"

    /**
     * If the user grants at least one of the requested permissions, for example coarse but not
     * fine, the current location is requested right away.
     */
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result.values.any { it }) {
            requestCurrentLocation()
        }
    }

    /**
     * The app settings screen returns no useful result, so permission is checked again on return
     * and location is requested only if some location permission is now held.
     */
    private val appSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (locationPermissionHelper.checkAnyLocationPermission(false)) {
            requestCurrentLocation()
        }
    }

    /** A location settings resolution that succeeds retries the location request. */
    val locationSettingsLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        if (it.resultCode == RESULT_OK) requestCurrentLocation()
    }

    /**
     * True only while the focused view's tag starts with "waypoint_", for example "waypoint_1";
     * false when nothing has focus or the tag is null.
     */
    val isAddingStop get() = currentFocus?.tag?.toString()?.startsWith(waypointTagPrefix) == true

    /**
     * Picks the most specific non-empty name in this order: city, locality, sub-admin area, admin
     * area, and "Unnamed Road" when all four are empty. For example, a null city and a locality of
     * "Kadikoy" yield "Kadikoy".
     */
    fun setCityFromAddress(response: ACVAddressDetail, toReset: Boolean) {
        val city: String =
            if (response.city != null && !TextUtils.isEmpty(response.city)) {
                response.city
            } else if (response.getmLocality() != null && !TextUtils.isEmpty(response.getmLocality())) {
                response.getmLocality()
            } else if (response.getmSubAdminArea() != null && !TextUtils.isEmpty(response.getmSubAdminArea())) {
                response.getmSubAdminArea()
            } else if (response.getmAdminArea() == null || TextUtils.isEmpty(response.getmAdminArea())) {
                "Unnamed Road"
            } else {
                response.getmAdminArea()
            }
        // The first field (or a forced reset) fills the origin city, otherwise the destination city
        val cityData =
            if (this.activeFieldId != 1 && !toReset) {
                viewModel.cityTwo
            } else {
                viewModel.cityOne
            }
        cityData.value = city
    }

    /**
     * Reset is enabled when results are showing or the journey is single. Calculate is enabled
     * when results are showing or the journey is explicitly not single. With isSingleJourney still
     * null and no results, both stay disabled, because null equals neither true nor false.
     */
    fun updateRouteState() {
        viewModel.resetEnabled.value =
            viewModel.resultsVisible.value == true || viewModel.isSingleJourney.value == true
        viewModel.calculateEnabled.value =
            viewModel.resultsVisible.value == true || viewModel.isSingleJourney.value == false
    }

    /**
     * Adds only the first fare entry of each toll, using the single or the double value to match
     * the journey type, and counts a negative fare as 0. Tolls with no fare entries are skipped.
     * For example, single fares 25.0, -1.0 and 40.0 give 65.0, and a null or empty list gives 0.0.
     */
    fun calculateTotalFare(): Double {
        val tollList = getTollList()
        var fareCost = 0.0
        if (!tollList.isNullOrEmpty()) {
            var fare: Double
            for (tolls in tollList) {
                if (!tolls.fare.isEmpty()) {
                    fare = when (viewModel.isSingleJourney.value == true) {
                        true -> if (tolls.fare[0].single < 0) 0.0 else tolls.fare[0].single
                        else -> if (tolls.fare[0].doubleFare < 0) 0.0 else tolls.fare[0].doubleFare
                    }
                    fareCost += fare
                }
            }
        }
        return fareCost
    }

    /**
     * A null data value gives null, and a non-null value of some other type would throw
     * ClassCastException on this cast.
     */
    fun getTollList(): List<Tolls>? {
        val tollDetailsResponse = viewModel.tollDetails.value?.data as TollDetailsResponse?
        return tollDetailsResponse?.tolls
    }

    /**
     * Writes "origin - destination", for example "Ankara - Bursa", only when both city values are
     * non-null; otherwise the old text stays.
     */
    fun updateRouteText() {
        val origin = viewModel.cityOne.value
        if (origin != null) {
            val destination = viewModel.cityTwo.value
            if (destination != null) {
                viewModel.routeText.value = "$origin - $destination"
            }
        }
    }

    /*
     * add waypoint views to the layout dynamically
     */
    fun addWayPointView(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage(
            "Taltazo_Toll_Calculate_Stop_Add",
            "MANAGE TALTAZO"
        )
        // The limit is checked against the rows actually in the container, not against
        // waypointCount.
        if (binding.rlWayPoints.childCount < MAXIMUM_WAYPOINTS) {
            // The stop map, keyed by the place name shown in each row, is created on first use so
            // that picks and deletions have somewhere to store entries.
            if (viewModel.waypointLatLngs.value == null) {
                viewModel.waypointLatLngs.value = HashMap()
            }
            // The double-bang assumes the ViewModel starts waypointCount with a value; a null here
            // throws before any row is added.
            val waypointCount = viewModel.waypointCount.value!!
            val waypointLayout: WaypointBindingBase = DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.waypoint_layout, null, true
            )

            // Set unique tags for UI elements
            waypointLayout.containerLayout.tag = "$waypointTagPrefix$waypointCount"
            // The number in the tag is the row count before this row is added, so the first row
            // gets "waypoint_0".
            waypointLayout.waypointInput.tag = "$waypointTagPrefix$waypointCount"
            // Configure AutoCompleteTextView
            waypointLayout.waypointInput.apply {
                // With threshold 0 the suggestion list may open with no typed text; network
                // searches still start only at three characters.
                threshold = 0
                setAdapter(autoCompleteAdapter)
                onItemClickListener = this@TollCostActivity
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

                    // Mirrors the activity's own watcher for the main fields: three or more
                    // characters and a connection start a city search whose results refill the
                    // shared adapter.
                    override fun afterTextChanged(editable: Editable?) {
                        suppressSearch = false
                        viewModel.suggestionsEnabled.value = false
                        if (editable != null && editable.length >= 3 && isNetworkConnected()) {
                            placeSearchRequest?.makeAutoCompleteServiceCall(editable.toString()) { places ->
                                autoCompleteAdapter?.updatePlaces(places)
                            }
                        }
                    }
                })
            }
            // Set click listeners
            waypointLayout.waypointImage.setOnClickListener {
                // The map entry is removed by the row's current text, so an entry is removed only
                // when the text still equals the picked name.
                viewModel.waypointLatLngs.value?.remove(waypointLayout.waypointInput.text.toString())
                binding.rlWayPoints.removeView(waypointLayout.root)
                // Recomputed from the container after removal; this value feeds the observers that
                // refresh button states and the stop rows.
                viewModel.waypointCount.value = binding.rlWayPoints.childCount
            }
            // Focus goes to the new input first, so isAddingStop is true when the user then picks
            // a suggestion for it.
            waypointLayout.waypointInput.requestFocus()
            binding.rlWayPoints.addView(waypointLayout.root)
            viewModel.waypointCount.value = binding.rlWayPoints.childCount
        }
    }

    /**
     * Shared watcher for the origin and destination fields. It runs a suggestion search for three
     * or more characters, then works out which field changed by comparing hash codes and clears
     * that field's stored location, so a stale pick cannot be used for the route.
     */
    override fun afterTextChanged(editable: Editable?) {
        suppressSearch = false
        viewModel.suggestionsEnabled.value = false
        // The double-bang asserts that the framework always passes a non-null Editable here.
        if (editable!!.length >= 3) {
            val text = editable.toString()
            if (isNetworkConnected()) {
                placeSearchRequest?.makeAutoCompleteServiceCall(text) { places ->
                    autoCompleteAdapter?.updatePlaces(places)
                }
            }
        }
        val hashCode = editable.hashCode()
        val location = if (hashCode == binding.etDest.text.hashCode()) {
            this.activeFieldId = 1
            viewModel.originLocation
        } else {
            // An Editable matching neither field returns early, so activeFieldId and both
            // locations stay unchanged.
            if (hashCode != binding.etSource.text.hashCode()) {
                return
            }
            this.activeFieldId = 2
            viewModel.destinationLocation
        }
        location.value = null
    }

    /**
     * Sets the count label, using the singular string for exactly one toll, and adds one pin per
     * toll. Each pin carries the toll id, which onMarkerClickListener later matches against the
     * toll list.
     */
    fun showTollMarkers() {
        val tollList = getTollList()
        val singleOrTolls = getString(if (tollList?.size == 1) R.string.txt_toll else R.string.txt_tolls)
        viewModel.tollCountLabel.value = "${tollList?.size} $singleOrTolls"

        if (!tollList.isNullOrEmpty()) {
            val tollMarkers = ArrayList<MarkerModel>()
            for (tolls in tollList) {
                val markerModel = MarkerModel()
                markerModel.setId(tolls.id)
                markerModel.setCanShowInfoWindow(true)
                markerModel.setLatitude(tolls.latitude)
                markerModel.setLongitude(tolls.longitude)
                markerModel.setMarkerIcon(AppUtils.getBitmapFromDrawable(this, R.drawable.toll_pin_marker))
                tollMarkers.add(markerModel)
            }
            binding.mapView.addMarker(tollMarkers)
        }
    }

    /**
     * Called when a dialog button closes a dialog. The disclaimer OK only records an analytics
     * page. The permission dialog's button opens this app's details page in system settings, and
     * appSettingsLauncher checks permission again when the user comes back.
     */
    override fun dismissOnResult(id: Int, arg: Any?) {
        dismissDialog()
        if (id == R.id.dialog_info_id) {
            NissanApplication.getInstance()?.adobeTracker?.trackPage(
                "Taltazo_Toll_Disclaimer_Pop_Ok",
                "MANAGE TALTAZO"
            )
        } else if (id == R.id.dialog_permission_request_id) {
            //App settings
            val intent =
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", packageName, null)
                }
            appSettingsLauncher.launch(intent)
        }
    }

    /**
     * Replaces any open dialog with a one-button message; the errorMessage observer calls it for
     * each non-null message.
     */
    fun showMessageDialog(message: String) {
        dismissDialog()
        val config = DialogConfig(R.id.dialog_do_nothing_id, 0, "", message, R.string.action_ok, 0)
        activeDialog = ConfirmationDialog2(this, config, this).create()
        activeDialog?.show()
    }

    /**
     * Called by the polylinePoints observer. It flags the result as ready, opens the route and
     * summary areas and refreshes the route text from the two cities.
     */
    fun showResults() {
        viewModel.resultReady.value = true
        viewModel.suggestionsEnabled.value = true
        viewModel.routeVisible.value = true
        updateRouteText()
        viewModel.showSummary.value = true
    }

    /**
     * Location updates use high-accuracy priority with timing values of 2 and 10 seconds. If
     * neither fine nor coarse location permission is held, the method returns without any prompt;
     * the permission and settings launchers call it again once access is granted.
     */
    fun requestCurrentLocation() {
        locationDataProvider.setLocationUpdateProperties(
            ACVConfig.LOCATION_REQUEST_PRIORITY.HIGH_ACCURACY, 2000L, 10 * 1000L /* 10 secs */
        )
        if (ContextColors.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextColors.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        locationDataProvider.setShowDefaultLocationAccessDialog(false)
        // Progress shows before the asynchronous request, and TollCostLocationListener receives
        // the result.
        viewModel.showProgress()
        locationDataProvider.requestCurrentLocation(TollCostLocationListener(this))
    }

    /**
     * The first back press only hides the results panel. A later press leaves the screen and, if
     * the last response listed at least one toll, asks the application for a store review.
     */
    override fun onBackPressed() {
        if (viewModel.resultsVisible.value == true) {
            viewModel.resultsVisible.value = false
        } else {
            super.onBackPressed()
            //Handle App store review
            val data = viewModel.tollDetails.value?.data as TollDetailsResponse?
            val tollList = data?.tolls
            if (!tollList.isNullOrEmpty()) {
                NissanApplication.getInstance()?.askAppStoreReview("MF002", this)
            }
        }
    }

    /**
     * A registered user goes to the recharge screen with the provider, handle and VIN extras taken
     * from the starting intent. Otherwise RESULT_OK is returned to the caller and this screen
     * closes.
     */
    fun onButtonClick(view: View) {
        if (viewModel.isRegistered.value == true) {
            NissanApplication.getInstance()?.adobeTracker?.trackPage(
                "Taltazo_Toll_Result_RechargeTaltazo",
                "MANAGE TALTAZO"
            )
            val intent = Intent(
                this,
                RechargeTaltazoActivity::class.java
            )
            intent.putExtra("Provider", viewModel.provider.value)
            intent.putExtra("handle", viewModel.handle.value)
            intent.putExtra("registeredVin", viewModel.registeredVin.value)
            startActivityChecked(intent, true)
        } else {
            NissanApplication.getInstance()?.adobeTracker?.trackPage(
                "Taltazo_Toll_Result_RegisterTaltazo",
                "MANAGE TALTAZO"
            )
            val data = Intent()
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pads the content by the system bar insets, and at the bottom by whichever is taller, the
        // nav bar or the keyboard. For example, a 48 px nav bar with a 700 px keyboard gives 700
        // px of bottom padding.
        findViewById<View>(android.R.id.content)?.let { container ->
            ViewCompat.setOnApplyWindowInsetsListener(container) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                view.updatePadding(
                    left = systemBars.left,
                    top = systemBars.top,
                    right = systemBars.right,
                    bottom = maxOf(systemBars.bottom, imeBottom),
                )
                insets
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.toll_cost_activity)
        binding.lifecycleOwner = this
        // The ViewModel comes from the provider, so it lives through configuration changes while
        // the bindings and observers below are built again.
        viewModel = ViewModelLocator(this).get(ListViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.source.setViewModel(viewModel)
        binding.dest.setViewModel(viewModel)
        binding.includeWayPoints.setViewModel(viewModel)
        binding.mapView.onCreateMapView(savedInstanceState)
        binding.mapView.setUpDefaultZoomSize(defaultZoom)
        (binding.destinations.titleView as AppCompatTextView).text =
            getString(R.string.calculate_toll)
        setSupportActionBar(binding.destinations.toolbarView as Toolbar)
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Each input that affects which buttons are enabled triggers updateRouteState when it
        // changes.
        viewModel.originLocation.observe(this) { updateRouteState() }
        viewModel.destinationLocation.observe(this) { updateRouteState() }
        viewModel.waypointCount.observe(this) { updateRouteState() }
        // Each change of the stops readies every stop row for dragging into a new order.
        viewModel.waypointCount.observe(this) { TollCostCallback(this, 4).invoke(it) }
        viewModel.resultsVisible.observe(this) { updateRouteState() }
        viewModel.routeChanged.observe(this) { updateRouteText() }
        viewModel.isSingleJourney.observe(this) { updateRouteState() }
        viewModel.resultReady.observe(this) { TollCostCallback(this, 5).invoke(it) }
        viewModel.tollDetails.observe(this) { TollCostCallback(this, 7).invoke(it) }
        // Setting polylinePoints fires this observer and the one below in the order they were
        // registered.
        viewModel.polylinePoints.observe(this) { showResults() }
        // A drawn route's polyline is encoded, and the encoded route asks for its tolls.
        viewModel.polylinePoints.observe(this) { TollCostCallback(this, 8).invoke(it) }
        viewModel.encodedToken.observe(this) { TollCostCallback(this, 9).invoke(it) }
        viewModel.errorMessage.observe(this) { message ->
            message?.let(::showMessageDialog)
        }
        viewModel.weatherData.observe(this) { TollCostCallback(this, 0).invoke(it) }
        viewModel.surveyResult?.observe(this) { TollCostCallback(this, 1).invoke(it) }
        viewModel.currentLocation.observe(this) { TollCostCallback(this, 2).invoke(it) }
        // The extras set the registration state and the values that onButtonClick passes on.
        if (intent != null) {
            viewModel.isRegistered.value =
                intent.getBooleanExtra("isRegisteredTaltazo", false)
            viewModel.handle.value =
                intent.getStringExtra("handle")
            viewModel.provider.value =
                intent.getStringExtra("Provider")
            viewModel.registeredVin.value =
                intent.getStringExtra("registeredVin")
        }
        // Suggestions are limited to cities in country code TR.
        placeSearchRequest = ACVPlaceSearchRequest(this)
        placeSearchRequest?.setPlaceSearchType(ACVConfig.PLACE_SEARCH_TYPE.CITIES)
        placeSearchRequest?.setCountry("TR")
        // The origin, destination and every stop row share this single adapter, so each search
        // result replaces the list for whichever field is open.
        autoCompleteAdapter = PlaceSuggestionAdapter(this, ArrayList())
        binding.etDest.setThreshold(0)
        binding.etDest.setAdapter(autoCompleteAdapter)
        binding.etDest.setOnItemClickListener(this)
        binding.etSource.setThreshold(0)
        binding.etSource.setAdapter(autoCompleteAdapter)
        binding.etSource.setOnItemClickListener(this)
        binding.etDest.addTextChangedListener(this)
        binding.etSource.addTextChangedListener(this)
        NissanApplication.getInstance()?.adobeTracker?.trackState("Taltazo_Toll_Calculate")
    }

    /**
     * Uses the first route's first leg. It clears all map markers, then re-adds the start, the end
     * and one pin for each stored stop, stores the summary and polyline, and starts the weather
     * fetch for the chosen destination.
     */
    override fun onDirectionResultsListener(response: DirectionAPIResponse?) {
        // retrieves data and draws route on the map.
        val leg = response?.getRoutes()?.get(0)?.getLegs()?.get(0)
        val startLocation = leg?.getStart_location()
        val endLocation = leg?.getEnd_location()

        val viaLocations = ArrayList<Location>()

        val wayPointDetails = leg?.getVia_waypoint()

        if (wayPointDetails != null) {
            for (point in wayPointDetails) {
                viaLocations.add(point.getLocation())
            }
        }
        viewModel.viaWaypoints.value = viaLocations
        binding.mapView.removeAllMarkers()
        if (startLocation != null) {
            val sourceMarker = MarkerModel()
            sourceMarker.setLatitude(startLocation.getLat().toDouble())
            sourceMarker.setLongitude(startLocation.getLng().toDouble())
            sourceMarker.setMarkerIcon(AppUtils.getBitmapFromDrawable(this, R.drawable.ic_toll_source))
            binding.mapView.addMarker(sourceMarker)
        }
        if (endLocation != null) {
            val destinationMarker = MarkerModel()
            destinationMarker.setLatitude(endLocation.getLat().toDouble())
            destinationMarker.setLongitude(endLocation.getLng().toDouble())
            // The id 90002 is at or above 90000, so a tap on this pin opens the weather window
            // instead of a toll window.
            destinationMarker.setId(90002)
            destinationMarker.setCanShowInfoWindow(true)
            destinationMarker.setMarkerIcon(AppUtils.getBitmapFromDrawable(this, R.drawable.ic_toll_destination))
            binding.mapView.addMarker(destinationMarker)
        }
        val waypointMap = viewModel.waypointLatLngs.value
        if (!waypointMap.isNullOrEmpty()) {
            val wayPointMarkers = ArrayList<MarkerModel>()
            // Stop pins come from the coordinates stored at pick time, not from the leg's via
            // points, and carry no id.
            for ((_, value) in waypointMap) {
                val wayPointMarker = MarkerModel()
                wayPointMarker.setLatitude(value.lat)
                wayPointMarker.setLongitude(value.lng)
                wayPointMarker.setMarkerIcon(AppUtils.getBitmapFromDrawable(this, R.drawable.ic_waypoint_stop))
                wayPointMarkers.add(wayPointMarker)
            }
            binding.mapView.addMarker(wayPointMarkers)
        }

        val totalDistance = leg?.getDistance()?.getText()
        val totalDuration = leg?.getDuration()?.getText()

        // A missing leg gives "null, null"; a full leg gives, for example, "450 km, 5 hours".
        viewModel.routeSummary.value = "$totalDistance, $totalDuration"
        val points =
            response?.getRoutes()?.get(0)?.getOverview_polyline()?.getPoints()
        // This assignment fires the polylinePoints observers, which show the results and move on
        // to the toll lookup.
        viewModel.polylinePoints.value = points
        val destination = viewModel.destinationLocation.value
        if (destination != null) {
            val markerList = ArrayList<ACVLatLng>()
            val latitude = destination.latitude
            val longitude = destination.longitude
            // Weather text is requested in Turkish when the app language is Turkish; in every
            // other case the app is switched to English and "en" is sent.
            val languageCode = if (AppUtils.isTurkishLanguage()) {
                "tr"
            } else {
                AppUtils.setEnglishLanguage()
                "en"
            }
            viewModel.weatherSource.fetchCurrentWeather(latitude, longitude, languageCode)
        }
    }

    /**
     * Toggles the toll list; the double-bang requires tollsExpanded to have a value. The loop
     * stops at the first toll whose first fare, for the current journey type, is negative. For
     * example, single fares 30.0 and -1.0 on a single journey set the flag.
     */
    fun onExpandTollData(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage(
            "Taltazo_Toll_Result_AllTolls",
            "MANAGE TALTAZO"
        )
        viewModel.tollsExpanded.value = !(viewModel.tollsExpanded.value!!)
        val tollList = getTollList()
        if (!tollList.isNullOrEmpty()) {
            var hasNegativeFare = false
            for (tolls: Tolls in tollList) {
                if (tolls.fare.isEmpty()) {
                    continue
                }
                val fare = tolls.fare[0]
                val isNegative = if (viewModel.isSingleJourney.value == true) {
                    fare.single < 0.0
                } else {
                    fare.doubleFare < 0.0
                }
                if (isNegative) {
                    hasNegativeFare = true
                    break
                }
            }
            // When expanded, the notice panel appears only if a negative fare was found, and its
            // close icon hides it. Collapsing always hides the panel. With no tolls the panel is
            // left as it was.
            if (viewModel.tollsExpanded.value == true) {
                NissanApplication.getInstance()?.adobeTracker?.trackState(
                    "Taltazo_Toll_Result"
                )
                if (hasNegativeFare) {
                    binding.includeWayPoints.constraintLayout.visibility = View.VISIBLE
                    binding.includeWayPoints.appCompatImageView.setOnClickListener {
                        binding.includeWayPoints.constraintLayout.visibility = View.GONE
                    }
                }
                return
            }
            binding.includeWayPoints.constraintLayout.visibility = View.GONE
        }
    }

    /**
     * Clears the ready flag and hides the keyboard, then builds a driving route request only when
     * both ends have locations. The map view draws the route and reports back through
     * onDirectionResultsListener.
     */
    fun onFinishClicked(view: View) {
        viewModel.resultReady.value = false
        NissanApplication.getInstance()?.adobeTracker?.trackPage("Taltazo_Toll_Calculate", "MANAGE TALTAZO")
        BaseActivity.hideKeyboard(this)

        val originLocation = viewModel.originLocation.value
        val destinationLocation = viewModel.destinationLocation.value

        if (originLocation != null && destinationLocation != null) {
            val directionMode = ACVConfig.DIRECTION_DRIVE_MODE.DRIVING
            val wayPoints = ArrayList<ACVLatLng>()
            val waypointMap = viewModel.waypointLatLngs.value
            if (!waypointMap.isNullOrEmpty()) {
                // Stops are read in the on-screen row order, and a row is used only when its text
                // is a key of the stop map. A typed name that was never picked from the list is
                // left out of the route.
                val count = viewModel.waypointCount.value!!
                for (i in 0 until count) {
                    val childView = binding.rlWayPoints.getChildAt(i)
                    if (childView != null) {
                        val textView: CustomAutoCompleteTextView = childView.findViewById(R.id.waypoint)
                        val placeName = textView.text.toString()
                        if (!TextUtils.isEmpty(placeName) && waypointMap.containsKey(placeName)) {
                            wayPoints.add(waypointMap[placeName]!!)
                        }
                    }
                }
            }
            val joinType = ACVConfig.DIRECTION_JOIN_TYPE.DEFAULT

            val request = RoutePointsRequest()
            request.setSourceLatLng(ACVLatLng(originLocation.latitude, originLocation.longitude))
            request.setDestinationLatLng(ACVLatLng(destinationLocation.latitude, destinationLocation.longitude))
            request.setColor("#3E93FF")
            request.setDirectionMode(directionMode)
            request.setAllowRouteDraw(true)
            request.setJoinType(joinType)
            request.setWayPoints(wayPoints)
            val bApi = "${NissanApplication.SERVICE_PROVIDER_BASE_URL}/api/v1/directions?origin="
            val apiKey = AppUtils.getApiKey()
            binding.mapView.drawRouteWithWayPoints(request, bApi, apiKey)
            val markerLatLngList = ArrayList<ACVLatLng>()
            if (viewModel.originLocation.value != null) {
                markerLatLngList.add(
                    ACVLatLng(
                        viewModel.originLocation.value?.latitude!!,
                        viewModel.originLocation.value?.longitude!!
                    )
                )
            }
            if (viewModel.destinationLocation.value != null) {
                markerLatLngList.add(
                    ACVLatLng(
                        viewModel.destinationLocation.value?.latitude!!,
                        viewModel.destinationLocation.value?.longitude!!
                    )
                )
            }
            val totalMarkers = markerLatLngList.size
            if (totalMarkers > 0) {
                // The 500 threshold is in metres, as Location.distanceTo returns. Points 300 m
                // apart zoom to one point at the default level 14; points 20 km apart are fitted
                // together with 150 px padding.
                if (totalMarkers == 2) {
                    val startLocation = android.location.Location("point A")
                    startLocation.latitude = viewModel.destinationLocation.value?.latitude!!
                    startLocation.longitude = viewModel.destinationLocation.value?.longitude!!
                    val destinationPoint = android.location.Location("point B")
                    destinationPoint.latitude = viewModel.originLocation.value?.latitude!!
                    destinationPoint.longitude = viewModel.originLocation.value?.longitude!!
                    // Close points are zoomed to directly, distant ones are fitted into the view
                    if (startLocation.distanceTo(destinationPoint) > 500f) {
                        binding.mapView.focusRegion(markerLatLngList, 150)
                    } else {
                        binding.mapView.zoomByLocation(startLocation, defaultZoom)
                    }
                } else {
                    binding.mapView.focusRegion(markerLatLngList, 150)
                }
            }
        }
    }

    /**
     * The place id is read from the tag of the tapped suggestion row.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val placeId = view?.tag.toString()
        // The details set the chosen field's location and city, or the stop's coordinates under its name.
        reverseGeoCoder.getPlaceDetailsFrom(placeId, DelegatingHandler(3, this, placeId))
    }

    /**
     * On map initialization success
     *
     * @param requestCode - request code
     * @param object      - object for any purpose
     */
    override fun onMapSuccessListener(requestCode: Int, `object`: Any?) {
        // Only request code 2127 is handled. It applies the style from a string resource, centres
        // the map on fixed coordinates at zoom 5 and passes false to enableCurrentLocation.
        if (requestCode == 2127) {
            // Map has been initialized
            binding.mapView.googleMap.setMapStyle(MapStyleOptions(resources.getString(R.string.style_json)))
            val location = android.location.Location("")
            location.latitude = 20.5937
            location.longitude = 78.9629
            binding.mapView.zoomByLocation(location, markerZoom)
            binding.mapView.enableCurrentLocation(false)
        }
    }

    override fun onMarkerClickListener(marker: MarkerModel?, i: Int) {
        val markerId = marker?.getId()
        if (markerId != null) {
            // Pins with ids below 90000 are treated as tolls. The window gets the matching toll's
            // name and its first fare, prefixed with the currency symbol string, for the journey
            // type; if no toll matches, the layout's own text is shown.
            if (markerId < 90000) {
                val infoWindowBinding: TextPairBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(this), R.layout.taltazo_toll_cost_marker_layout, null, false
                )
                val tollList = getTollList()
                if (!tollList.isNullOrEmpty()) {
                    for (tolls: Tolls in tollList) {
                        if (marker != null && marker.getId() == tolls.id && !tolls.fare.isEmpty()) {
                            val fare = tolls.fare[0]
                            val fareString =
                                if (viewModel.isSingleJourney.value == true) {
                                    "${getString(R.string.rupee_symbol)} ${fare.single}"
                                } else {
                                    "${getString(R.string.rupee_symbol)} ${fare.doubleFare}"
                                }
                            infoWindowBinding.secondText.text = tolls.name
                            infoWindowBinding.firstText.text = fareString
                        }
                    }
                }
                if (marker != null) {
                    val markerInfoWindow = ACVMarkerInfoWindow(infoWindowBinding.root)
                    binding.mapView.showMarkerWindow(markerInfoWindow, marker)
                }
            } else {
                // The weather window shows the icon loaded by Glide, the destination city and the
                // stored weather value and title. Any exception is printed and no window is shown.
                try {
                    val infoWindowBinding: ItemRowBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(this), R.layout.taltazo_weather_marker_layout, null, false
                    )
                    val requestManager = Glide.with(this)
                    val weatherResponse = viewModel.weatherData.value?.data as SytelioResponse?
                    val imageUrl = weatherResponse?.weather?.get(0)?.imageUrl
                    requestManager.load(imageUrl).into(infoWindowBinding.iconView)
                    infoWindowBinding.subtitleView.text = viewModel.cityTwo.value
                    infoWindowBinding.valueView.text = viewModel.weatherValue.value
                    infoWindowBinding.titleView.text = viewModel.weatherTitle.value
                    if (marker != null) {
                        val markerInfoWindow = ACVMarkerInfoWindow(infoWindowBinding.root)
                        binding.mapView.showMarkerWindow(markerInfoWindow, marker)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Handles only request code 1111. Any granted location permission fetches the location. A
     * denial that TaggedHolder reports as denied opens a dialog whose settings button is handled
     * in dismissOnResult.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 1111) {
            if (locationPermissionHelper.checkAnyLocationPermission(false)) {
                requestCurrentLocation()
            } else if (TaggedHolder.isLocationDenied(this) == true) {
                dismissDialog()
                val config = DialogConfig(
                    R.id.dialog_permission_request_id,
                    0,
                    getString(R.string.location_permission_alert_title),
                    getString(R.string.location_permission_alert_message),
                    R.string.label_goto_settings,
                    R.string.action_cancel
                )
                activeDialog = ConfirmationDialog2(this, config, this).create()
                activeDialog!!.show()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Shows the toll disclaimer; its OK button reaches dismissOnResult under dialog_info_id.
     */
    fun onTollInfoClick(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackState("Taltazo_Toll_Disclaimer_Pop")
        dismissDialog()
        val config = DialogConfig(
            R.id.dialog_info_id,
            0,
            getString(R.string.toll_details),
            getString(R.string.toll_info),
            R.string.action_ok,
            0
        )
        activeDialog = ConfirmationDialog2(this, config, this).create()
        activeDialog?.show()
    }

    /**
     * Builds plain text with the route, the total, the journey type and one line per toll, using
     * "No data" style text for tolls without fares. For example, a single journey with tolls X at
     * 25.0 and Y at 40.0 gives "Total Cost : 65.0", followed by the lines "X - 25.0" and "Y -
     * 40.0".
     */
    fun shareTollCostDetails(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage(
            "Taltazo_Toll_Result_Share",
            "MANAGE TALTAZO"
        )
        val tollList = getTollList()
        var tollDetails = "Toll Details:\n\nRoute : ${viewModel.routeText.value}"
        var totalAmount = 0.0
        var tollString = ""
        if (!tollList.isNullOrEmpty()) {
            tollString = "\n\nList of Tolls\n------------------------"

            for (tolls in tollList) {
                if (!tolls.fare.isEmpty()) {
                    if (viewModel.isSingleJourney.value == true) {
                        totalAmount += tolls.fare[0].single
                        tollString = "$tollString\n${tolls.name} - ${tolls.fare[0].single}"
                    } else {
                        totalAmount += tolls.fare[0].doubleFare
                        tollString = "$tollString\n${tolls.name} - ${tolls.fare[0].doubleFare}"
                    }
                } else {
                    tollString = "$tollString\n${tolls.name} - ${getString(R.string.no_data_found)}"
                }
            }
        }
        val tripType = if (viewModel.isSingleJourney.value == true) "Single" else "Return"
        tollDetails =
            "$tollDetails\nTotal Cost : $totalAmount\nJourney Type : $tripType$tollString"
        // The text travels as EXTRA_TEXT with the text/plain type, and a chooser lets the user
        // pick the receiving app.
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, tollDetails)
        }
        val shareIntent = Intent.createChooser(sendIntent, "Toll Details")
        startActivity(shareIntent)
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    fun navigateManageFastTagActivity(v: View) {
        startActivityChecked(Intent(this, ManageTaltazoActivity::class.java), true)
    }

    fun onChoseCurrentLocation(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage(
            "Taltazo_Toll_Calculate_CurrentLocation",
            "MANAGE TALTAZO"
        )
        // Location is fetched directly only when permission is held and GPS is on; otherwise the
        // helper's check runs again with true.
        if (locationPermissionHelper.checkAnyLocationPermission(false) && isGpsEnabled()) {
            requestCurrentLocation()
        } else {
            locationPermissionHelper.checkAnyLocationPermission(true)
        }
    }

    override fun onMapClickListener(latLng: ACVLatLng?) {
    }

    /**
     * On map initialization error
     *
     * @param requestCode - request code
     * @param object      - object for any purpose
     */
    override fun onMapErrorListener(requestCode: Int, `object`: Any?) {
    }

    /**
     * A style that fails to load is ignored, and the map keeps its default look.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        try {
            // Customise the styling of the base map using a JSON object defined
            // in a raw resource file.
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this, R.raw.style_json
                )
            )
        } catch (e: Exception) {
        }
    }

    /**
     * The toolbar up arrow goes through onBackPressed, so it also just closes the results panel
     * first.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onProgressListener(isShow: Boolean) {
    }

    /**
     * Location updates stop whenever the screen is no longer visible. A failure while removing the
     * callback is printed and does not crash onStop.
     */
    override fun onStop() {
        super.onStop()
        try {
            locationDataProvider.removeLocationCallBack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    /**
     * Results open only while the route panel is not showing; a null routeVisible counts as not
     * showing.
     */
    fun onTollDataClick(view: View) {
        if (viewModel.routeVisible.value != true) {
            viewModel.resultsVisible.value = true
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
