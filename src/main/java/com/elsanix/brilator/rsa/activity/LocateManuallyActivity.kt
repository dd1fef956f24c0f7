/*
 * Screen for picking a location on a map by tapping the map, typing a city into an autocomplete
 * search field, or asking for the device's current fix. Text of three or more characters starts an
 * autocomplete call. Picking a suggestion resolves its view tag through reverseGeoCoder. A map tap
 * stores a Location in viewModel.messageLiveData, and updateMapMarker reads that value to redraw a
 * single pin and zoom to it. errorLiveData also acts as an unsaved-input flag, so back navigation
 * shows a discard confirmation while it is true. Location updates start only after permission
 * checks, from onCreate, the launchers, the permission callback or the current-location button.
 */
package com.elsanix.brilator.rsa.activity

import app.dealer.PlaceSuggestionAdapter
import app.base.BaseActivity
import app.base.WindowInsetsHandler
import app.servicelist.ViewClickListener
import app.config.CarImageConfigHolder
import app.databinding.LocateManuallyActivityBinding
import app.dialog.ConfirmationDialog
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.rsa.location.LoadingObserver
import app.rsa.location.LocationListener
import app.rsa.location.PlaceSearchListener
import app.action.ObserverWrapper as LiveDataObserver
import app.core.TaggedHolder
import ixmelin.ui.ActivityTouchListener
import ixmelin.ui.MapTypeCallback
import app.ixmelin.viewmodel.MainViewModel

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.google.android.gms.maps.model.MapStyleOptions
import com.elsanix.brilator.application.NissanApplication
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

class LocateManuallyActivity : BaseActivity(),
    AdapterView.OnItemClickListener, TextWatcher, DialogListener, ACVMapListener {
    /**
     * These lateinit fields are assigned in onCreate, and reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LocateManuallyActivityBinding
    lateinit var viewModel: MainViewModel
    lateinit var adapter: PlaceSuggestionAdapter
    lateinit var searchRequest: ACVPlaceSearchRequest
    lateinit var reverseGeoCoder: ACVReverseGeoCoder
    /**
     * Nullable, so the safe calls in startLocationUpdates skip their work if the provider was
     * never created.
     */
    var locationDataProvider: ACVLocationDataProvider? = null
    /**
     * Zoom 14 is used for a single chosen location, and countryZoom 5 for the wide default view.
     */
    val locationZoom = 14f
    val countryZoom = 5f
    /**
     * This instance is separate from reverseGeoCoder: it looks up coordinates from map taps, while
     * reverseGeoCoder handles ids from suggestion rows.
     */
    val geoCoder = ACVReverseGeoCoder(this)
    val permissionHelper: TaggedHolder = TaggedHolder(this)

    //launcher for location permission
    val requestPermLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Registered as a field initialiser because the Activity Result API requires
            // registration before the activity starts. The grant map is ignored, and permission is
            // checked again instead.
            if (permissionHelper.checkAnyLocationPermission(false)) {
                //got permission

                startLocationUpdates()
            }
        }

    // launcher for the location-settings resolution; a fix is requested again once it is resolved
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            // Cancelled or failed resolutions are ignored, and the map keeps whatever view it
            // already has.
            if (it.resultCode == RESULT_OK) startLocationUpdates()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = findViewById<View>(android.R.id.content)
        if (rootView != null) {
            // Insets handling is attached to the content frame, which stays the same view after
            // setContentView adds the layout into it.
            ViewCompat.setOnApplyWindowInsetsListener(rootView, WindowInsetsHandler(2))
        }
        binding = DataBindingUtil.setContentView(this, R.layout.locate_manually_activity)
        viewModel =
            ViewModelProvider(this as ViewModelStoreOwner)[MainViewModel::class.java]
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        // The saved state goes to the map view's own create step. locationZoom becomes its default
        // zoom.
        binding.mapView.onCreateMapView(savedInstanceState)
        binding.mapView.setUpDefaultZoomSize(locationZoom)
        locationDataProvider = ACVLocationDataProvider(this).apply {
            // These values hold only until startLocationUpdates runs, which sets the same priority
            // with 2000 and 10000.
            setLocationUpdateProperties(
                ACVConfig.LOCATION_REQUEST_PRIORITY.HIGH_ACCURACY, 2000, 0
            )
        }
        setSupportActionBar(binding.toolbarBinding.toolbar as Toolbar)
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (binding.toolbarBinding.tvTitle as AppCompatTextView).text = getString(R.string.locate_manually)
        (binding.toolbarBinding.toolbarAction as AppCompatTextView).setText(R.string.txt_done)
        (binding.toolbarBinding.toolbarAction as AppCompatTextView).setOnClickListener(
            ViewClickListener(this, 18)
        )
        viewModel.errorLiveData.observe(
            this,
            LiveDataObserver(20, LoadingObserver(this, 0))
        )
        // loadingLiveData is nullable, so its observer is registered only when it exists.
        viewModel.loadingLiveData?.observe(
            this,
            LiveDataObserver(
                20,
                LoadingObserver(this, 1)
            )
        )

        //listening for suggestion list item click
        adapter = PlaceSuggestionAdapter(this, ArrayList())
        // AutoCompleteTextView treats values below one as one, so dropdown filtering can start
        // after one character. Network lookups still wait for three characters in onTextChanged.
        binding.searchInput.threshold = 0
        binding.searchInput.setAdapter(adapter)
        binding.searchInput.onItemClickListener = this
        binding.searchInput.setOnTouchListener(ActivityTouchListener(3))

        //listening for text change
        binding.searchInput.addTextChangedListener(this)
        searchRequest = ACVPlaceSearchRequest(this)
        //set places to cities only
        searchRequest.setPlaceSearchType(ACVConfig.PLACE_SEARCH_TYPE.CITIES)

        //country limit filter
        searchRequest.setCountry("")
        reverseGeoCoder = ACVReverseGeoCoder(this)
        // An automatic fix is requested only when both the permission check and the GPS check
        // pass.
        if (permissionHelper.checkAnyLocationPermission(true) && isGpsEnabled()) {
            startLocationUpdates()
        }
    }

    override fun onMapClickListener(latLng: ACVLatLng?) {
        val mLocation = Location("")
        // Requires a non-null latLng, because !! throws NullPointerException otherwise.
        mLocation.latitude = latLng?.lat!!
        mLocation.longitude = latLng!!.lng
        // This value must be stored before updateMapMarker runs, because that method reads
        // messageLiveData to place the pin. In the other order, the previous tap would be drawn.
        viewModel.messageLiveData.value = mLocation
        // The coordinates are reverse-geocoded through geoCoder, and the results go to a
        // PlaceSearchListener.
        fetchPlaceDetails(mLocation)
        updateMapMarker()
    }

    override fun onMarkerClickListener(model: MarkerModel?, clickCount: Int) {
        //marker click listener
    }

    override fun onMapSuccessListener(code: Int, data: Any?) {
        // Only this code applies the map style and the initial view. Other success codes are
        // ignored.
        if (code == 2127) {
            binding.mapView.googleMap.setMapStyle(
                MapStyleOptions(resources.getString(R.string.style_json))
            )
            // These fixed default coordinates are also used in dismissOnSelect, and both places
            // show them at countryZoom.
            val location = Location("")
            location.latitude = 20.5937
            location.longitude = 78.9629
            binding.mapView.zoomByLocation(location, countryZoom)
        }
    }

    override fun onMapErrorListener(code: Int, data: Any?) {
        //error listener
    }

    override fun onProgressListener(loading: Boolean) {}
    override fun onDirectionResultsListener(directionAPIResponse: DirectionAPIResponse?) {}

    /******************************************************************************/
    /********************************Location*************************************/
    /*****************************************************************************/
    fun fetchPlaceDetails(value: Location) {
        val latLng = ACVLatLng(value.latitude, value.longitude)
        val placeSearchListener = PlaceSearchListener(this)
        geoCoder.getPlaceDetailsFrom(latLng, placeSearchListener)
    }

    /**
     * start location updates
     */
    //get location
    fun startLocationUpdates() {
        // The properties are set before the permission check, so they apply even when no request
        // follows.
        locationDataProvider?.setLocationUpdateProperties(
            ACVConfig.LOCATION_REQUEST_PRIORITY.HIGH_ACCURACY,
            2000, 10000
        )
        // Checks the platform permissions directly. Either fine or coarse location is enough.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            //permission check
            locationDataProvider?.setShowDefaultLocationAccessDialog(false)
            // stateLiveData is cleared before a new fix is requested.
            viewModel.stateLiveData.value = null
            binding.mapView.enableCurrentLocation(false)
            // The fix is delivered asynchronously to a LocationListener bound to this activity.
            locationDataProvider?.requestCurrentLocation(LocationListener(this))
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        //permission callback handle
        if (requestCode == 1111 && permissionHelper.checkAnyLocationPermission(false)) {
            startLocationUpdates()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onBackPressed() {
        // errorLiveData is true while the search text has three or more characters. For example,
        // typing "Pun" makes back open this dialog, while deleting back to "Pu" sets it false so
        // back finishes directly.
        if (viewModel.errorLiveData.value == true) {
            // dismissDialog runs first, so the new dialog is the one recorded in activeDialog.
            dismissDialog()
            val deleteDialogConfig = DialogConfig(
                R.id.dialog_discard,
                R.drawable.ic_info,
                getString(R.string.unsaved_changes),
                getString(R.string.unsaved_details_alert_msg),
                R.string.action_save_changes,
                R.string.action_discard
            )
            // The activity is passed as the DialogListener, so the user's choice comes back
            // through dismissOnSelect.
            val alertDialog = ConfirmationDialog(this, deleteDialogConfig, this)
                .create()
            activeDialog = alertDialog
            // create() may return null, so show is a safe call.
            alertDialog?.show()
        } else finish()
    }

    /**
     * handle back click
     *
     * @param item menu item
     * @return result of the superclass handler
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home runs the same dialog-or-finish logic as back, and super is still called
            // afterwards for its return value.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onItemClick(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
        // when location select
        val app = NissanApplication.getInstance()
        // getInstance may return null, in which case tracking is skipped.
        app?.adobeTracker?.trackPage("RSA_LocateManually_Search_List", "ROADSIDE ASSISTANCE")
        BaseActivity.hideKeyboard(this)
        // The tapped row's tag, converted to a string, is the lookup key. A null row view throws
        // at !!.
        val id: String = p1!!.tag.toString()
        reverseGeoCoder.getPlaceDetailsFrom(id, LocationListener(this))
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // isLoading reflects any non-empty text: "a" gives true and "" gives false.
        viewModel.isLoading.value = p0?.length!! > 0
        // Below three characters no request is made. For example, "Pu" sets errorLiveData false,
        // and "Pun" sets it true and searches for "Pun".
        if (p0 != null && p0.length >= 3) {
            viewModel.errorLiveData.value = true
            val locationKey: String = p0.toString()
            //call the api for autocomplete
            if (isNetworkConnected()) searchRequest.makeAutoCompleteServiceCall(
                locationKey,
                PlaceSearchListener(this)
            )
        } else {
            viewModel.errorLiveData.value = false
        }
    }

    override fun afterTextChanged(p0: Editable?) {}

    /**
     * on current location click
     */
    fun onCurrentLocationClicked(view: View) {
        val app = NissanApplication.getInstance()
        app?.adobeTracker?.trackPage(
            "RSA_LocateManually_CurrentLocation",
            "ROADSIDE ASSISTANCE"
        )
        // stateLiveData is cleared, then the same guarded start path as in onCreate runs.
        viewModel.stateLiveData.value = null
        if (permissionHelper.checkAnyLocationPermission(true) && isGpsEnabled()) {
            startLocationUpdates()
        }
    }

    /**
     * on whole clear click
     */
    fun onClearClicked(view: View) {
        // Setting empty text fires onTextChanged with length 0. That sets isLoading and
        // errorLiveData to false, so back then finishes without a dialog.
        binding.searchInput.setText("")
    }

    //update map with marker for location change
    fun updateMapMarker() {
        //removing old pin on map
        if (viewModel.messageLiveData.value != null) {
            val latitude = (viewModel.messageLiveData.value as Location).latitude
            val longitude = (viewModel.messageLiveData.value as Location).longitude
            binding.mapView.removeAllMarkers()
            val markerModel = MarkerModel()
            markerModel.latitude = latitude
            markerModel.longitude = longitude
            val carImgConfig = CarImageConfigHolder.carImageConfig
            markerModel.setMarkerIcon(
                AppUtils.getBitmapFromDrawable(this, R.drawable.ic_toll_source)
            )
            binding.mapView.addMarker(markerModel)
            binding.mapView.getMapAsync(MapTypeCallback(2))
        }
        // This step runs even when no location is stored, and then passes null to zoomByLocation.
        binding.mapView.zoomByLocation(viewModel.messageLiveData.value as Location?, locationZoom)
    }

    override fun dismissOnSelect(idDailog: Int) {
        // The dialog is closed before its choice is acted on, and ids not matched below only close
        // it.
        dismissDialog()
        when (idDailog) {
            // Discard finishes the screen without keeping the typed search.
            R.id.dialog_discard -> finish()

            // This choice resets the map to the default coordinates at countryZoom, the same view
            // set when the map first loads.
            R.id.dialog_mark_location_id -> {
                //location on map
                val location = Location("")
                location.latitude = 20.5937
                location.longitude = 78.9629
                binding.mapView.zoomByLocation(location, countryZoom)
            }
        }

    }
}
