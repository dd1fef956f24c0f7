/*
 * Lets the user pick a circular boundary (a centre point plus a radius in km) on a map and returns
 * it to the calling activity. The centre comes from a place picked in the search box or from the
 * device location, and the radius comes from the seek bar. Both are written into the
 * AlertViewModel's alertDetail, and drawBoundaryOnMap redraws the marker and circle from it.
 * Location permission is checked first, and the request code 1111 result and two activity-result
 * launchers all lead back to loadCurrentLocation. On save, the latitude, longitude and radius are
 * sent back as intent extras.
 */
package com.elsanix.brilator.alnonia.activity

import androidx.activity.result.contract.ActivityResultContracts
import app.databinding.CircleRadiusBinding
import app.alerts.BoundarySeekBarListener
import app.alerts.DialogActionHandler
import app.alerts.ItemClickListener
import app.alerts.LocationAndSearchListener
import app.alerts.SearchTextWatcher
import app.alerts.viewmodel.AlertViewModel
import app.config.CarImageConfigHolder
import app.dialog.ConfirmationDialog as ConfirmationDialogBuilder
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.action.ActivityInsetsListener
import app.action.MapEventDispatcher
import androidx.lifecycle.ViewModelProvider as ViewModelResolver
import app.core.TaggedHolder
import app.base.BaseActivity
import app.dealer.PlaceSuggestionAdapter
import androidx.core.content.ContextCompat as ContextColors
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.View

import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.utils.AppUtils
import com.elsanix.brilator.utils.CommonConstants
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.ACVLocationDataProvider
import com.tortavex.acvgooglemapskit.ACVPlaceSearchRequest
import com.tortavex.acvgooglemapskit.ACVReverseGeoCoder
import com.tortavex.acvgooglemapskit.model.CircleModel
import com.tortavex.acvgooglemapskit.model.MarkerModel
import com.tortavex.acvgooglemapskit.model.direction_model.ACVLatLng
import com.tortavex.acvgooglemapskit.utils.ACVConfig

import java.util.ArrayList

class AddBoundaryActivity : BaseActivity(), DialogListener {

    lateinit var binding: CircleRadiusBinding
    lateinit var viewModel: AlertViewModel
    lateinit var permissionHelper: TaggedHolder
    var locationDialog: AlertDialog? = null
    var placeSearchRequest: ACVPlaceSearchRequest? = null
    var reverseGeoCoder: ACVReverseGeoCoder? = null
    var placeAdapter: PlaceSuggestionAdapter? = null
    var locationDataProvider: ACVLocationDataProvider? = null
    /**
     * Set true after each user-driven location attempt and cleared when a denial is handled, so
     * the go-to-settings dialog can appear only once per attempt.
     */
    private var locationPermissionRequested = false

    /**
     * Runs on return from an activity started for a result. If any location permission is now
     * granted it loads the location, and it always re-arms the denial dialog flag.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (TaggedHolder(this).checkAnyLocationPermission(false)) {
            loadCurrentLocation()
        }
        locationPermissionRequested = true
    }

    /**
     * Same handling as resultLauncher, but for an IntentSender launched for a result.
     */
    val secondResultLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        if (TaggedHolder(this).checkAnyLocationPermission(false)) {
            loadCurrentLocation()
        }
        locationPermissionRequested = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(android.R.id.content)?.let {
            // Applies the window insets through ActivityInsetsListener, created with the value 20.
            ViewCompat.setOnApplyWindowInsetsListener(it, ActivityInsetsListener(20))
        }
        binding = DataBindingUtil.setContentView(this, R.layout.add_boundary_activity)
        binding.lifecycleOwner = this
        viewModel = ViewModelResolver(this).get(AlertViewModel::class.java)
        permissionHelper = TaggedHolder(
            this
        )

        binding.actionBar.rootLayout.background =
            ContextColors.getDrawable(this, R.drawable.gray_stroke_white_bg)
        binding.radiusSlider?.setOnSeekBarChangeListener(BoundarySeekBarListener(this))
        binding.circleMap.setCallBackListener(
            MapEventDispatcher(
                this, 1
            )
        )
        // The map view must get savedInstanceState so it can restore its state; the toolbar and
        // padding calls that follow assume the view is already created.
        binding.circleMap.onCreateMapView(savedInstanceState)
        binding.circleMap.showMapToolbar(false)
        // Adds 100 of padding on the left and right only, top and bottom stay at 0.
        binding.circleMap.setPadding(100, 0, 100, 0)

        binding.actionBar.inputText.addTextChangedListener(SearchTextWatcher(this))
        placeSearchRequest = ACVPlaceSearchRequest(
            this
        )
        // Suggestions are limited to cities, with the country filter set to "TR".
        placeSearchRequest?.setPlaceSearchType(ACVConfig.PLACE_SEARCH_TYPE.CITIES)
        placeSearchRequest?.setCountry("TR")
        reverseGeoCoder = ACVReverseGeoCoder(this)
        // The adapter starts with an empty list; SearchTextWatcher and ItemClickListener are the
        // parts that work with its entries as the user types and picks.
        placeAdapter = PlaceSuggestionAdapter(this, ArrayList())
        binding.actionBar.inputText.setDropDownBackgroundResource(R.color.app_background_color)
        binding.actionBar.inputText.setAdapter(placeAdapter)
        binding.actionBar.inputText.setOnItemClickListener(ItemClickListener(this, 0))
        // Only SDK levels 35 and 36 get the bg_color_splash window background; other versions keep
        // the theme default.
        if (android.os.Build.VERSION.SDK_INT == 36
            || android.os.Build.VERSION.SDK_INT == 35
        ) {
            window.setBackgroundDrawableResource(R.color.bg_color_splash)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request code 1111 is handled here; any other code goes straight to the superclass.
        if (requestCode == 1111) {
            if (TaggedHolder(this).checkAnyLocationPermission(false)) {
                loadCurrentLocation()
            } else {
                // The dialog is considered only if the denial follows a user action, and the flag
                // is cleared first so later denials stay silent until the next attempt.
                if (locationPermissionRequested) {
                    locationPermissionRequested = false
                    // The settings dialog opens only when isLocationDenied returns exactly true;
                    // its button choice goes to DialogActionHandler, and the dialog is kept in
                    // locationDialog.
                    if (TaggedHolder.isLocationDenied(this) == true) {
                        val dialog = ConfirmationDialogBuilder(
                            this,
                            DialogConfig(
                                R.id.dialog_location_settings_navigation,
                                0,
                                this.getString(R.string.location_permission_alert_title),
                                this.getString(R.string.location_permission_alert_message),
                                R.string.label_goto_settings,
                                R.string.label_cancel
                            ),
                            DialogActionHandler(this, 0)
                        ).create()
                        locationDialog = dialog
                        dialog?.show()
                    }
                }
                // With no boundary centre chosen yet, the map falls back to the
                // TURKEY_LATITUDE/TURKEY_LONGITUDE constants at zoom 6.
                if (viewModel.alertDetail.value?.latitude == null) {
                    val location = Location("")
                    location.latitude = CommonConstants.TURKEY_LATITUDE
                    location.longitude = CommonConstants.TURKEY_LONGITUDE
                    binding.circleMap.zoomByLocation(location, 6f)
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Both dialog callbacks hand the id to a new DialogActionHandler, so no handler state carries
     * over between calls.
     */
    override fun dismissOnSelect(id: Int) = DialogActionHandler(this, 0).dismissOnSelect(id)

    override fun dismissOnResult(id: Int, result: Any?) = DialogActionHandler(this, 0).dismissOnResult(id, result)

    fun drawBoundaryOnMap() {
        try {
            val lat = viewModel.alertDetail.value?.latitude ?: null
            // Clears the old marker and circle before adding new ones, so only one of each is on
            // the map. Both use id 1.
            binding.circleMap.removeAllCircles()
            binding.circleMap.removeAllMarkers()
            val ml = MarkerModel()
            // A missing latitude or longitude becomes 0.0 here, but a null areaLimit throws at the
            // radius line, and the catch below only prints it.
            ml.latitude = viewModel.alertDetail.value?.latitude ?: 0.0
            ml.longitude = viewModel.alertDetail.value?.longitude ?: 0.0
            val carImageConfig = CarImageConfigHolder.carImageConfig
            ml.markerIcon = AppUtils.getBitmapFromDrawable(
                this,
                markerIconRes
            )
            ml.id = 1
            binding.circleMap.addMarker(ml)
            val cr = CircleModel()
            cr.fillColor = fillColor
            cr.id = 1
            cr.latitude = viewModel.alertDetail.value?.latitude ?: 0.0
            cr.longitude = viewModel.alertDetail.value?.longitude ?: 0.0
            cr.strokeColor = Color.TRANSPARENT
            cr.strokeWidth = 2
            // Scales the km value by 1000, for example an areaLimit of 5 becomes a radius of 5000.
            cr.radius = viewModel.alertDetail.value?.areaLimit!! * 1000
            binding.circleMap.addCircle(cr)
            // updateCircle gets the radius as an Int of km, with no scaling: 5.7 is truncated to
            // 5, and a null areaLimit becomes 0.
            binding.circleMap.updateCircle(
                ACVLatLng(
                    viewModel.alertDetail.value?.latitude ?: 0.0,
                    viewModel.alertDetail.value?.longitude ?: 0.0
                ), viewModel.alertDetail.value?.areaLimit?.toInt()
                    ?: 0
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Google Txt
     */
    val poweredByLabel = "PoweredByGoogle"

    /**
     * Fill color >> Semitrasparent Color
     */
    private val fillColor = 0x40306FD6

    /**
     * Marker Icon
     */
    private val markerIconRes = R.drawable.ic_boundary_map_marker

    fun loadCurrentLocation() {
        // The provider is created once and reused, so later calls only re-apply the request
        // settings.
        if (locationDataProvider == null) locationDataProvider = ACVLocationDataProvider(this)
        // Asks for high accuracy, with the timing values 2000 and 10000 in milliseconds.
        locationDataProvider?.setLocationUpdateProperties(
            ACVConfig.LOCATION_REQUEST_PRIORITY.HIGH_ACCURACY,
            2000L,
            10000L
        )
        // Returns without showing progress if neither fine nor coarse location is granted, so
        // callers must obtain permission first.
        if (ContextColors.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextColors.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) return
        viewModel.showProgress()
        // The provider's own location-access dialog is turned off; this activity shows its own
        // dialog.
        locationDataProvider?.setShowDefaultLocationAccessDialog(false)
        locationDataProvider?.requestCurrentLocation(
            LocationAndSearchListener(this)
        )
    }

    fun saveBoundaryData(v:View){
        NissanApplication.instance?.adobeTracker?.trackPage("CarAlerts_Boundary_Done","CAR ALERTS")
        // A latitude is required to save. Longitude and areaLimit are sent as they are, even if
        // null.
        if (viewModel.alertDetail.value != null && viewModel.alertDetail.value?.latitude != null)
        {
            val intent = Intent()
            // The caller reads the result through the keys boundary_lat_tag, boundary_lng_tag and
            // boundary_radius_tag.
            intent.putExtra("boundary_lat_tag",viewModel.alertDetail.value?.latitude)
            intent.putExtra("boundary_lng_tag",viewModel.alertDetail.value?.longitude)
            intent.putExtra("boundary_radius_tag",viewModel.alertDetail.value?.areaLimit)
            setResult(RESULT_OK,intent)
            finish()
        }else{
            showInfoDialog(getString(R.string.error_select_location),"",R.id.dialog_do_nothing_id,0,R.string.action_ok)
        }
    }

    fun cancelView(view:View) {
        NissanApplication.instance?.adobeTracker?.trackPage("CarAlerts_Boundary_Cancel","CAR ALERTS")
        finish()
    }

    fun fetchCurrentLocationDealers(v: View) {
        NissanApplication.instance?.adobeTracker?.trackPage("CarAlerts_Boundary_CurrentLocation","CAR ALERTS")
        // First checks without asking the user. When no permission is held, it calls again with
        // true, which is the same path the 1111 request result and the launchers rely on.
        if(permissionHelper.checkAnyLocationPermission(false)){
            loadCurrentLocation()
        }else{
            permissionHelper.checkAnyLocationPermission(true)
        }
        // Arms the flag so a denial that follows may show the go-to-settings dialog.
        locationPermissionRequested = true
    }

    override fun onStop() {
        super.onStop()
        try {
            // Stops location updates while the activity is not visible. Any exception is printed
            // and does not stop the activity.
            if (locationDataProvider != null && locationDataProvider != null) locationDataProvider?.removeLocationCallBack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun alignThumbToLimit(activity : AddBoundaryActivity, integer: Int?) {
            val alertDetail = activity.viewModel.alertDetail.value
            alertDetail?.areaLimit = integer?.toDouble()
            var progress = activity.binding?.radiusSlider?.progress?.toFloat()
            val seek = activity.binding?.radiusText
            seek?.text =
                "${progress?.toInt()} Km"
            if (progress == 0F) progress = 0.5F
            if (progress != 0F && (progress ?: 0F) < 85F) {
                val thumbPosition =
                    activity.binding?.radiusSlider?.width ?: 0 / (activity.binding?.radiusSlider?.max
                        ?: 0)
                if ((progress ?: 0F) < 85F) progress = 85F
                activity.binding?.radiusText?.x = (progress ?: 0F) * thumbPosition
                // Below progress 85, with integer 50, width 1000, thumbOffset 20 and max 100:
                // 50*(1000-40)=48000, /100 gives 480, so x = slider.x + 480 + 10. Integer division
                // drops remainders, and a null integer uses DEFAULT_VALUE, which puts the label at
                // slider.x + thumbOffset/2.
                val thumbWidthInPx = if (integer != null) {
                    (integer * (
                            activity.binding?.radiusSlider!!.width
                                    - (activity.binding?.radiusSlider?.thumbOffset!! * 2)
                            ))
                } else DEFAULT_VALUE
                val xPos = thumbWidthInPx / activity.binding?.radiusSlider?.max!!
                activity.binding?.radiusText?.x =
                    activity.binding?.radiusSlider!!.x + (xPos + (activity.binding?.radiusSlider!!.thumbOffset / 2))
            } else if ((progress ?: 0F) >= 85F) {
                // From 85 on, the track is narrowed by five thumb offsets and shifted left by 10,
                // which keeps the label inside the bar. With integer 90 and the same sizes:
                // 90*900/100=810, so x = slider.x + 810 - 10 + 5.
                val thumbWidthInPx = if (integer != null) {
                    (integer * (
                            activity.binding?.radiusSlider!!.width
                                    - (activity.binding?.radiusSlider?.thumbOffset!! * 5)
                            ))
                } else DEFAULT_VALUE
                val xPos = thumbWidthInPx / activity.binding?.radiusSlider?.max!!
                activity.binding?.radiusText?.x =
                    activity.binding?.radiusSlider!!.x + (xPos - 10 + (activity.binding?.radiusSlider!!.thumbOffset / 4))
            }
        }
    }
}
