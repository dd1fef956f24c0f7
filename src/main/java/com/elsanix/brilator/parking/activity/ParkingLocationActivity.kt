/*
 * Runs the find-my-car screen: a map with the car marker, the user's position and an optional
 * route to the marked parking spot, plus buttons to pick driving or walking directions, mark or
 * unmark the spot, share it and open external directions. onCreate binds the layout to
 * LocationViewModel, and only when location permission is already held does it register observers
 * on the view model's fields and post a delayed marker runnable; otherwise it just asks for
 * permission. Most state lives in the view model, which map helpers such as updateCarMarker,
 * drawRoute and focusLocations read and write. Saving and deleting a pin are Retrofit calls
 * enqueued on the view model's repository, and a WorkManager job refreshes the car-location
 * widget. onStart starts a connected-location refresh on refreshHandler, and onStop cancels it
 * along with the other pending runnables.
 */
package com.elsanix.brilator.parking.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.X_2
import apicallbacks.LocationApiCallback
import app.base.BaseActivity
import app.databinding.ParkingLocationBinding
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.parking.model.ConnectedLocationResponse
import com.elsanix.brilator.parking.model.SavePinLocationRequest
import com.elsanix.brilator.utils.AppUtils
import com.elsanix.brilator.utils.CommonConstants
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.ACVLocationDataProvider
import com.tortavex.acvgooglemapskit.ACVReverseGeoCoder
import com.tortavex.acvgooglemapskit.model.MarkerModel
import com.tortavex.acvgooglemapskit.model.direction_model.ACVLatLng
import com.tortavex.acvgooglemapskit.utils.ACVConfig
import app.dialog.AlertButtonData
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.dialog.HelpInfoDialog
import app.dialog.ItemActionListener
import app.parking.location.MarkedAddressListener
import app.core.TaggedHolder
import app.action.MapEventDispatcher
import app.action.ObserverWrapper
import app.action.ActionLambda
import app.action.ActivityInsetsListener
import logging.ErrorLogger
import app.alerts.viewmodel.ObserverFunctionAdapter
import app.parking.location.DispatchRunnable
import app.parking.location.ParkingLocationRunnable
import app.parking.location.ParkingPermissionResultHandler
import app.parking.location.WorkStateChecker
import androidx.core.app.ActivityCompat
import app.dispatch.ResultObserver
import androidx.lifecycle.ViewModelProvider as ViewModelResolver
import map.location.LocationViewModel
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Acts as its own dialog listener, so every confirmation and help dialog created here reports
 * button presses back to onItemAction, dismissOnSelect or dismissOnResult, which branch on the
 * dialog id.
 */
class ParkingLocationActivity : BaseActivity(), DialogListener, ItemActionListener {

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Reloads the connected car location and schedules the next refresh
         */
        @JvmStatic
        fun refreshConnectedLocation(activity: ParkingLocationActivity) {
            // Requires viewModel to be set, so this must not run before onCreate has assigned it.
            activity.viewModel!!.fetchConnectedLocation()
            val refreshHandler = activity.refreshHandler
            val refreshRunnable = activity.refreshRunnable
            // Removing before posting keeps at most one refreshRunnable queued on refreshHandler,
            // even if this runs again before the previous delay has passed.
            refreshHandler.removeCallbacks(refreshRunnable)
            // refreshDelayMillis is 60,000 ms, so the next run is queued one minute from now.
            refreshHandler.postDelayed(refreshRunnable, activity.refreshDelayMillis)
        }

        @JvmStatic
        fun checkMarkedLocation(activity: ParkingLocationActivity) {
            // With a marked location, its details and street address are loaded. Without one, the
            // mark flags and the mark layout are reset to false, so the screen shows the unmarked
            // state.
            if ((activity.viewModel?.markedLocation?.d() as Location?) != null) {
                activity.viewModel?.loadMarkedLocationDetails()
                activity.fetchMarkedAddress()
            } else {
                activity.viewModel?.isCarLocationMarked?.k(false)
                val vm = activity.viewModel
                if (vm != null) {
                    vm.isMarkLayoutVisible.k(false)
                    vm.isCarLocationMarked.k(false)
                }
            }
        }

        /**
         * Clears route and markers and shows the car marker again
         */
        @JvmStatic
        fun resetMapMarkers(activity: ParkingLocationActivity) {
            // Route and all markers are removed first so that only the car marker remains after
            // this call.
            activity.binding?.mapView?.removeRoute()
            activity.binding?.mapView?.removeAllMarkers()
            activity.binding!!.mapView.removeMarkerAnim()
            // Re-adds the marker that updateCarMarker last stored in the view model, so the car
            // reappears in the same position and with the same bearing.
            activity.binding?.mapView?.addMarker(activity.viewModel?.carMarker?.d() as MarkerModel?)
            // The animation restarts only for an animated marker, matching the choice
            // updateCarMarker makes between animated and static icons.
            if (activity.viewModel?.animateMarker == true) {
                activity.binding?.mapView?.startMarkerAnim(1)
            }
            // With showDefaultAddress false, a later drawRoute only zooms to the marked location
            // instead of drawing a route.
            activity.viewModel?.showDefaultAddress?.k(false)
        }
    }

    /**
     * Assigned in onCreate; several methods use binding!! and so must run after setContentView.
     */
    var binding: ParkingLocationBinding? = null
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Never assigned in the shown code; onStop still releases its location callback when it is
     * non-null.
     */
    var locationProvider: ACVLocationDataProvider? = null
    var viewModel: LocationViewModel? = null
    /**
     * Created in onCreate only when location permission was already held. Methods that use
     * permissionHelper!! therefore need that path to have run.
     */
    var permissionHelper: TaggedHolder? = null
    /**
     * Created lazily by fetchMarkedAddress and reused for later lookups.
     */
    var reverseGeoCoder: ACVReverseGeoCoder? = null

    val refreshHandler: Handler = Handler(Looper.getMainLooper())
    val mimeType: String = "text/plain"
    /**
     * One minute, the delay between connected-location refreshes.
     */
    val refreshDelayMillis: Long = 1000 * 60L

    /**
     * Both launchers must be registered while the activity is being constructed, before it starts,
     * which is why they are field initialisers. The second argument tells the shared
     * ParkingPermissionResultHandler which launcher returned.
     */
    val permissionLauncher = registerForActivityResult(X_2(4), ParkingPermissionResultHandler(this, 0))
    val settingsLauncher = registerForActivityResult(X_2(3), ParkingPermissionResultHandler(this, 1))
    /**
     * The runnable that refreshConnectedLocation queues on refreshHandler and onStop removes.
     */
    val refreshRunnable = DispatchRunnable(this, 0)

    val delayHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Posted on delayHandler one second into onCreate and removed in onStop.
     */
    val markerRunnable = ParkingLocationRunnable(this, 1)
    /**
     * Created in onCreate on the permission-granted path; onStop removes it from mainHandler when
     * set.
     */
    var pendingLocationRunnable: ParkingLocationRunnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window insets on the content view are handled by ActivityInsetsListener; the listener is
        // installed only if the content view is found.
        val contentView = findViewById<View>(android.R.id.content)
        if (contentView != null) {
            ViewCompat.setOnApplyWindowInsetsListener(contentView, ActivityInsetsListener(29))
        }

        // The binding must exist before the view model is attached and before the map view
        // receives the saved state.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_parking_location)
        binding?.setLifecycleOwner(this)

        // The view model comes from the activity-scoped ViewModelProvider, so it outlives
        // configuration changes and keeps map state across them.
        val locationViewModel = ViewModelResolver(this).get(LocationViewModel::class.java) as LocationViewModel
        viewModel = locationViewModel
        binding?.setViewModel(locationViewModel)
        // Forwards the saved instance state to the map view's own creation step, which must happen
        // before it is configured below.
        binding?.mapView?.onCreateMapView(savedInstanceState)

        // Map events from the view go to MapEventDispatcher, built with this activity.
        this.binding?.mapView?.setCallBackListener(MapEventDispatcher(this, 2))
        this.binding?.mapView?.setUpDefaultZoomSize(12.0f)
        this.binding?.mapView?.showMapToolbar(false)
        // Bottom padding is 400 against 50 on the other sides, which shifts the map's usable area
        // upward.
        this.binding?.mapView?.setPadding(50, 50, 50, 400)

        // Without permission only the request is made: the bottom layout is hidden and none of the
        // observers below are registered, so the screen stays inert until the activity is created
        // again.
        if (!this.hasLocationPermission()) {
            requestLocationPermission()
            binding?.bottomLayout?.visibility = View.GONE
            configureToolbar()
        } else {
            // Only reached with permission held, which is the only place permissionHelper gets a
            // value.
            permissionHelper = TaggedHolder(this)
            // The stored user data is copied into the view model only when present, so an existing
            // value there is kept otherwise.
            if (NissanApplication.getInstance()?.preferences?.getUserData() != null) {
                viewModel?.userData =
                    NissanApplication.getInstance()?.preferences?.getUserData()
            }
            // The selected car drives the title, the connected-car flag and the vehicle id used by
            // save and delete requests.
            viewModel?.vinDetails = NissanApplication.getInstance()?.preferences?.selectedCar

            val cd = viewModel?.vinDetails
            if (cd != null) {

                // The title is the car name plus an optional plate suffix, for example a name
                // followed by " - AB123" when a plate exists, or the bare name when the plate is
                // null.
                val title1 = AppUtils.getCarName(
                    cd.getModelName(),
                    cd.getVariantCode(),
                    cd.getDescription()
                )
                val title2 = if (cd.getPlateNumber() != null) " - ${cd.getPlateNumber()}" else ""
                viewModel?.carTitle?.k(title1 + title2)

                // Show/Hide Connectivity Layouts
                viewModel?.isConnectedCar?.k(cd.isConnectedCar())
            }

            this.configureToolbar()
            pendingLocationRunnable = ParkingLocationRunnable(this, 2)

            // Each observer below pairs a view model field with a ResultObserver that names a
            // method of this activity, its JVM signature and a distinct trailing number. All are
            // bound to this activity's lifecycle, so they stop when it is destroyed.
            viewModel?.showAddressLayout?.observe(
                this,
                ObserverFunctionAdapter(
                    10,
                    ResultObserver(
                        1,
                        this,
                        ParkingLocationActivity::class.java,
                        "setDefaultAddressLayout",
                        "setDefaultAddressLayout(Z)V",
                        0,
                        9
                    )
                )
            )

            /**
             * Mark Location Response
             */
            viewModel?.markLocationResponse?.observe(
                this,
                ObserverFunctionAdapter(
                    10,
                    ResultObserver(
                        1,
                        this,
                        ParkingLocationActivity::class.java,
                        "handleMarkLocationResponse",
                        "handleMarkLocationResponse(Lcom/elsanix/brilator/base/model/DataWrapper;)V",
                        0,
                        10
                    )
                )
            )

            /**
             * Save Location Response
             */
            viewModel?.saveLocationResponse?.observe(
                this,
                ObserverFunctionAdapter(
                    10,
                    ResultObserver(
                        1,
                        this,
                        ParkingLocationActivity::class.java,
                        "handleSaveLocationResponse",
                        "handleSaveLocationResponse(Lcom/elsanix/brilator/base/model/DataWrapper;)V",
                        0,
                        11
                    )
                )
            )

            /**
             * Delete Location Response
             */
            viewModel?.deleteLocationResponse?.observe(
                this,
                ObserverFunctionAdapter(
                    10,
                    ResultObserver(
                        1,
                        this,
                        ParkingLocationActivity::class.java,
                        "handleDeleteLocationResponse",
                        "handleDeleteLocationResponse(Lcom/elsanix/brilator/base/model/DataWrapper;)V",
                        0,
                        12
                    )
                )
            )

            // markedLocation and currentLocation both name setMarkLocationView and differ only in
            // the trailing number (13 and 14), so a change to either location goes to the same
            // method.
            viewModel?.markedLocation?.observe(
                this,
                ObserverFunctionAdapter(10, ResultObserver(
                    1,
                    this,
                    ParkingLocationActivity::class.java,
                    "setMarkLocationView",
                    "setMarkLocationView(Landroid/location/Location;)V",
                    0,
                    13
                ))
            )
            viewModel?.currentLocation?.observe(
                this,
                ObserverFunctionAdapter(10, ResultObserver(
                    1,
                    this,
                    ParkingLocationActivity::class.java,
                    "setMarkLocationView",
                    "setMarkLocationView(Landroid/location/Location;)V",
                    0,
                    14
                ))
            )

            viewModel?.isCarMode?.observe(
                this,
                ObserverFunctionAdapter(
                    10,
                    ResultObserver(
                        1,
                        this,
                        ParkingLocationActivity::class.java,
                        "checkDriveMode",
                        "checkDriveMode(Z)V",
                        0,
                        15
                    )
                )
            )

            viewModel?.isDrivingModeSelected?.observe(
                this,
                ObserverFunctionAdapter(
                    10,
                    ResultObserver(
                        1,
                        this,
                        ParkingLocationActivity::class.java,
                        "setDrivingModeSelection",
                        "setDrivingModeSelection(Z)V",
                        0,
                        16
                    )
                )
            )

            viewModel?.connectedLocationResponse?.observe(
                this,
                ObserverFunctionAdapter(
                    10,
                    ResultObserver(
                        1,
                        this,
                        ParkingLocationActivity::class.java,
                        "handleConnectedLocationResponse",
                        "handleConnectedLocationResponse(Lcom/elsanix/brilator/base/model/DataWrapper;)V",
                        0,
                        17
                    )
                )
            )

            viewModel?.isCarLocationMarked?.observe(
                this,
                ObserverFunctionAdapter(
                    10,
                    ResultObserver(
                        1,
                        this,
                        ParkingLocationActivity::class.java,
                        "carLocationMarked",
                        "carLocationMarked(Z)V",
                        0,
                        8
                    )
                )
            )

            // Unlike the others, surveyResult is handled by an ActionLambda built with this
            // activity.
            viewModel?.surveyResult?.observe(
                this,
                ObserverFunctionAdapter(
                    10,
                    ActionLambda(this, 8)
                )
            )
            // The marker runnable runs one second after creation, giving the map view time to set
            // up first; onStop cancels it if it is still pending.
            this.delayHandler.postDelayed(markerRunnable, 1000L)
        }
    }

    /**
     * Shows how long the car has been parked
     */
    fun updateParkingTime() {
        // parkedFor stays null when there is no view model, no parked time or a parse error, and
        // then an empty string goes into the parking_time text.
        val vm = viewModel
        var parkedFor: String? = null
        if (vm != null) {
            val parkedTime = vm.parkedTime
            if (parkedTime.d() != null) {
                // Same pattern and UTC zone as the stamp written in onMarkLocationBtnClick, so the
                // stored parked time parses back here.
                val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                format.timeZone = TimeZone.getTimeZone("UTC")
                // Formatting now and parsing it back drops the milliseconds, so both times are at
                // whole-second precision before the difference is taken.
                val time = Calendar.getInstance().time
                try {
                    val now = format.parse(format.format(time))
                    try {
                        // A parked-time string that does not match yyyy-MM-dd HH:mm:ss raises
                        // ParseException, which is logged and leaves parkedFor null.
                        val parked = format.parse(parkedTime.d() as String)
                        if (parked != null && now != null) {
                            parkedFor = LocationViewModel.formatElapsedTime(this, parked, now)
                        }
                    } catch (e: ParseException) {
                        // Only the inner parse of the stored time is caught here; failures
                        // formatting or parsing the current time fall to the outer catch.
                        ErrorLogger.logError()
                    }
                } catch (e: Exception) {
                    ErrorLogger.logError()
                }
            }
        }
        // parking_time is a format string with one placeholder, filled with the elapsed text or an
        // empty string.
        viewModel?.parkingTimeText?.k(String.format(getString(R.string.parking_time), parkedFor ?: ""))
    }

    /**
     * Draws the route from the current location to the marked car location
     */
    fun drawRoute() {
        // Both ends of the route are needed, so the method does nothing until the current and the
        // marked location are both known.
        if ((viewModel?.currentLocation?.d() as Location?) == null) return
        if ((viewModel?.markedLocation?.d() as Location?) == null) return
        // Only an explicit DRIVING mode gives a driving route; a null or any other mode falls back
        // to WALKING.
        val driveMode = viewModel?.driveMode?.d() as Enum<*>?
        val mode = if (driveMode != ACVConfig.DIRECTION_DRIVE_MODE.DRIVING) {
            ACVConfig.DIRECTION_DRIVE_MODE.WALKING
        } else {
            ACVConfig.DIRECTION_DRIVE_MODE.DRIVING
        }
        // With showDefaultAddress false, as after resetMapMarkers, the map only zooms to the
        // marked spot and no route is requested.
        if (viewModel?.showDefaultAddress?.d() == false) {
            val location = Location("point A")
            location.latitude = (viewModel?.markedLocation?.d() as Location?)!!.latitude
            location.longitude = (viewModel?.markedLocation?.d() as Location?)!!.longitude
            binding?.mapView?.zoomByLocation(location)
            return
        }
        // The route is drawn only when a join type has been chosen; without one the method ends
        // with nothing drawn.
        if ((viewModel?.directionJoinType?.d() as ACVConfig.DIRECTION_JOIN_TYPE?) != null) {
            // The progress indicator is shown for car mode only; walking routes draw without it.
            if ((viewModel?.isCarMode?.d() as Boolean?) != null) {
                if (viewModel?.isCarMode?.d() == true) {
                    viewModel!!.showProgress()
                }
            }
            Log.d("call_draw", "")
            val mapView = binding?.mapView
            if (mapView != null) {
                // Origin is the user's current position and destination the marked car location;
                // both were checked non-null above, which makes the !! here hold.
                val origin = ACVLatLng(
                    (viewModel?.currentLocation?.d() as Location?)!!.latitude,
                    (viewModel?.currentLocation?.d() as Location?)!!.longitude
                )
                val destination = ACVLatLng(
                    (viewModel?.markedLocation?.d() as Location?)!!.latitude,
                    (viewModel?.markedLocation?.d() as Location?)!!.longitude
                )
                val joinType = (viewModel?.directionJoinType?.d() as ACVConfig.DIRECTION_JOIN_TYPE?)!!
                val polylineColor = getString(R.string.polycon_color)
                // The map view receives the directions endpoint under SERVICE_PROVIDER_BASE_URL
                // with the auth header, so routes come from the app's own service and not directly
                // from the map library.
                val directionsUrl = NissanApplication.SERVICE_PROVIDER_BASE_URL + "/api/v1/directions?origin="
                mapView.drawRoute(
                    origin,
                    destination,
                    mode,
                    joinType,
                    polylineColor,
                    true,
                    directionsUrl,
                    AppUtils.getAuthHeader()
                )
            }
            // After the route request, the camera fits both endpoints with 300 padding, the same
            // value focusLocations uses.
            val points = ArrayList<ACVLatLng>()
            points.add(
                ACVLatLng(
                    (viewModel?.currentLocation?.d() as Location?)!!.latitude,
                    (viewModel?.currentLocation?.d() as Location?)!!.longitude
                )
            )
            points.add(
                ACVLatLng(
                    (viewModel?.markedLocation?.d() as Location?)!!.latitude,
                    (viewModel?.markedLocation?.d() as Location?)!!.longitude
                )
            )
            binding?.mapView?.focusRegion(points, 300)
        }
    }

    /**
     * Rebuilds the car marker and places it on the map
     */
    fun updateCarMarker() {
        // The old marker and its animation are cleared before a new MarkerModel is built and
        // stored, so a failed build leaves the map without a car marker.
        binding!!.mapView.removeAllMarkers()
        binding!!.mapView.removeMarkerAnim()
        try {
            val markerModel = MarkerModel()
            // The static icon depends on animateMarker: the first animation frame for an animated
            // marker, the plain car icon otherwise. Frames 1 to 3 are always attached.
            val bitmap: Bitmap? = if (viewModel?.animateMarker == true) {
                AppUtils.getBitmapFromDrawable(this, R.drawable.ic_car_anim_marker_0)
            } else {
                AppUtils.getBitmapFromDrawable(this, R.drawable.ic_car_marker)
            }
            markerModel.setMarkerIcon(bitmap)
            // The !! on each frame means a missing drawable throws, which the catch below turns
            // into a stack trace instead of a crash.
            val animImages = ArrayList<Bitmap>()
            animImages.add(AppUtils.getBitmapFromDrawable(this, R.drawable.ic_car_anim_marker_1)!!)
            animImages.add(AppUtils.getBitmapFromDrawable(this, R.drawable.ic_car_anim_marker_2)!!)
            animImages.add(AppUtils.getBitmapFromDrawable(this, R.drawable.ic_car_anim_marker_3)!!)
            markerModel.setMarkerAnimImage(animImages)
            // Id 1 is the same marker id that startMarkerAnim is given elsewhere in this class.
            markerModel.setId(1)
            viewModel?.setCarMarker(markerModel)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Nothing is placed when the stored marker is missing or either coordinate is exactly 0.0.
        if ((viewModel?.carMarker?.d() as MarkerModel?) == null) return
        if ((viewModel?.carMarker?.d() as MarkerModel?)?.getLatitude() == 0.0) return
        if ((viewModel?.carMarker?.d() as MarkerModel?)?.getLongitude() == 0.0) return
        if (viewModel?.animateMarker == true) {
            // The car position comes from the last connected-location response; with no response
            // or no data each coordinate falls back to 0.0.
            val latitude = ((viewModel?.connectedLocationResponse?.d() as DataWrapper<*>?)
                ?.getData() as ConnectedLocationResponse?)?.getLatitude() ?: 0.0
            val longitude = ((viewModel?.connectedLocationResponse?.d() as DataWrapper<*>?)
                ?.getData() as ConnectedLocationResponse?)?.getLongitude() ?: 0.0
            val location = Location("")
            location.latitude = latitude
            location.longitude = longitude
            val vm = viewModel
            if (vm != null) {
                // latestCarLocation and previousCarLocation hold state across calls and drive the
                // marker's heading.
                vm.latestCarLocation = location
                val marker = vm.carMarker?.d() as MarkerModel?
                if (marker != null) {
                    val current = viewModel
                    // Bearing between the previous and the latest connected position
                    val bearing = if (current?.latestCarLocation != null && current.previousCarLocation != null) {
                        current.previousCarLocation!!.bearingTo(current.latestCarLocation!!)
                    } else {
                        0.0f
                    }
                    // The latest position becomes the previous one for the next call. The first
                    // call has no previous position and gets bearing 0; the next gets the bearing
                    // from the first position to the second.
                    val latest = viewModel
                    if (latest != null) {
                        latest.previousCarLocation = latest.latestCarLocation
                    }
                    // Sets the bearing on the marker object the view model holds, before that
                    // marker is added to the map.
                    marker.setMarkerBearingValue(bearing)
                }
            }
            val mapView = binding!!.mapView
            // The animation starts only if addMarker reports that the marker was added.
            if (mapView.addMarker(viewModel?.carMarker?.d() as MarkerModel?)) {
                binding!!.mapView.startMarkerAnim(1)
            }
        } else {
            // The static path clears any running animation before adding the marker without one.
            binding!!.mapView.removeMarkerAnim()
            val mapView = binding!!.mapView
            mapView.addMarker(viewModel?.carMarker?.d() as MarkerModel?)
        }
    }

    fun configureToolbar() {
        setSupportActionBar(binding!!.toolbarLayout.toolbar as Toolbar)
        // Clearing the default title leaves the custom toolbar TextView below as the only title
        // shown.
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val titleView: TextView = binding!!.toolbarLayout.toolbarTitle as AppCompatTextView
        titleView.text = getString(R.string.label_find_my_car)
    }

    /**
     * Focuses the map on the parking and current locations
     */
    fun focusLocations() {
        // Collects whichever of the parking and current locations exist, so the list holds 0, 1 or
        // 2 points.
        val points = ArrayList<ACVLatLng>()
        val parkingLocation = viewModel?.parkingLocation?.d() as Location?
        if (parkingLocation != null) {
            points.add(ACVLatLng(parkingLocation.latitude, parkingLocation.longitude))
        }
        val currentLocation = viewModel?.currentLocation?.d() as Location?
        if (currentLocation != null) {
            points.add(ACVLatLng(currentLocation.latitude, currentLocation.longitude))
        }
        // With no points nothing moves, and with one point the camera focuses on it alone.
        if (!points.isEmpty()) {
            // With both points the distance decides: 300 m apart returns here, while 800 m apart
            // falls through to focusRegion.
            if (points.size == 2) {
                val pointA = Location("point A")
                pointA.latitude = parkingLocation!!.latitude
                pointA.longitude = parkingLocation.longitude
                val pointB = Location("point B")
                pointB.latitude = currentLocation!!.latitude
                pointB.longitude = currentLocation.longitude
                // Both points close together: keep the current zoom
                if (!(pointA.distanceTo(pointB) > 500.0f)) {
                    // Returning here skips focusRegion, leaving the camera where it is.
                    return
                }
            }
            // Padding 300 matches the route focus in drawRoute.
            binding!!.mapView.focusRegion(points, 300)
        }
    }

    /**
     * Shows a two-button confirmation dialog; a title resource of 0 means the dialog has no title.
     */
    fun showDialog(message: String?, id: Int, title: Int, positive: Int, negative: Int) {
        dismissDialog()
        // DialogConfig takes id, icon, title, message, positive and negative in that order; the id
        // is what the listener callbacks later switch on.
        val dialogConfig = DialogConfig(id, 0, if (title != 0) getString(title) else null, message, positive, negative)
        activeDialog = ConfirmationDialog2(this, dialogConfig, this).create()
        // The dialog is created but not shown once the activity is finishing, which avoids showing
        // a window for a closing activity.
        if (!this.isFinishing) {
            activeDialog?.show()
        }
    }

    /**
     * Shows a single-button dialog whose close ends the activity.
     */
    fun showMessageDialog(message: String?) {
        dismissDialog()
        // The message fills the title position, leaving the body null, and the only button is OK.
        // The dialog_do_nothing_id id makes onItemAction and dismissOnResult finish the activity.
        val dialogConfig = DialogConfig(R.id.dialog_do_nothing_id, 0, message, null, R.string.action_ok, 0)
        val alertDialog = ConfirmationDialog2(this, dialogConfig, this).create()
        activeDialog = alertDialog
        alertDialog!!.show()
    }

    /**
     * Shows the location-disabled message followed by the select-from-map hint, with a settings
     * button.
     */
    fun showLocationNotEnabledDialog() {
        val message = getString(R.string.txt_location_not_enable_desc).toString() + " " + getString(
            R.string.txt_alternate_select_from_map
        ).toString()
        // Shares its id with the permission dialog, so its settings button also opens the app's
        // details page through dismissOnResult.
        showDialog(
            message,
            R.id.dialog_location_settings_navigation,
            R.string.location_permission_alert_title,
            R.string.label_goto_settings,
            R.string.action_cancel
        )
    }

    /**
     * Alert Dialog to show "Location settings"
     */
    fun showLocationPermissionDialog() {
        val message = getString(R.string.location_permission_alert_message)
        showDialog(
            message,
            R.id.dialog_location_settings_navigation,
            R.string.location_permission_alert_title,
            R.string.label_goto_settings,
            R.string.action_cancel
        )
    }

    /**
     * Every dialog is dismissed first; only the do-nothing dialog also finishes the activity.
     */
    override fun onItemAction(id: Int, `object`: Any?) {
        this.dismissDialog()
        if (id == R.id.dialog_do_nothing_id) {
            finish()
        }
    }

    /**
     * Cancelling the settings dialog closes the screen only for a connected car; for other cars
     * the activity stays open.
     */
    override fun dismissOnSelect(id: Int) {
        this.dismissDialog()
        if (id == R.id.dialog_location_settings_navigation) {
            if (viewModel?.isConnectedCar?.d() == true) {
                finish()
            }
        }
    }

    /**
     * Each positive result dismisses the dialog first, then either finishes the activity or opens
     * settings depending on the dialog id.
     */
    override fun dismissOnResult(id: Int, result: Any?) {
        this.dismissDialog()
        if (id == R.id.dialog_do_nothing_id) {
            finish()
        } else if (id == R.id.dialog_location_settings_navigation) {
            // Opens this app's details page in system settings, targeted by a package URI built
            // from packageName.
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            // Launched through settingsLauncher, so the return from settings goes to
            // ParkingPermissionResultHandler with argument 1.
            settingsLauncher.launch(intent)
        }
    }

    /**
     * The check and the request are the same call; only the boolean differs, false here and true
     * in requestLocationPermission.
     */
    fun hasLocationPermission(): Boolean = TaggedHolder.checkFineLocation(this, false)

    fun requestLocationPermission() {
        TaggedHolder.checkFineLocation(this, true)
    }

    /**
     * Runs a ParkingLocationRunnable after one second once permission is granted. It is posted on
     * the container view, not on one of the handlers, so onStop does not remove it.
     */
    fun scheduleLocationCheck() {
        binding?.container?.postDelayed(ParkingLocationRunnable(this, 0), 1000L)
    }

    /**
     * Looks up the address of the marked car location
     */
    fun fetchMarkedAddress() {
        // The lookup runs only for a known marked location while showDefaultAddress is true;
        // otherwise nothing happens.
        val markedLocation = viewModel?.markedLocation?.d() as Location?
        if (markedLocation != null) {
            if (viewModel?.showDefaultAddress?.d() == true) {
                if (reverseGeoCoder == null) {
                    reverseGeoCoder = ACVReverseGeoCoder(this)
                }
                // The result is delivered asynchronously to MarkedAddressListener, not returned
                // from this method.
                reverseGeoCoder!!.getPlaceDetailsFrom(
                    ACVLatLng(
                        markedLocation.latitude,
                        markedLocation.longitude
                    ),
                    MarkedAddressListener(this)
                )
            }
        }
    }

    /**
     * Switches the route to driving mode, or asks for the location permission
     */
    fun onCarModeBtnClick(view: View?) {
        // Click handlers here ignore a null view and return without any effect.
        if (view == null) return
        if (hasLocationPermission()) {
            // Turns off following the current location, so the chosen route is not pulled back to
            // the user's position.
            viewModel?.followCurrentLocation?.k(false)
            viewModel?.surveyTitle = getString(R.string.finding_direction_route)
            viewModel?.isCarMode?.k(true)
            viewModel?.isDrivingModeSelected?.k(true)
            // The analytics page name depends on whether the selected car is connected.
            if (viewModel?.isConnectedCar?.d() == true) {
                NissanApplication.getInstance()?.adobeTracker?.trackPage("FindMyCar_Landing_Direction_Car", "FIND MY CAR")
            } else {
                NissanApplication.getInstance()?.adobeTracker?.trackPage("ParkingLocation_Direction_Car", "PARKING LOCATION")
            }
        } else {
            requestLocationPermission()
        }
    }

    /**
     * Mirrors onCarModeBtnClick, but sets car mode and driving selection to false so that routes
     * use walking mode.
     */
    fun onWalkingModeBtnClick(view: View?) {
        if (view == null) return

        if (hasLocationPermission()) {
            viewModel?.followCurrentLocation?.k(false)
            viewModel?.surveyTitle = getString(R.string.finding_direction_route)
            viewModel?.isCarMode?.k(false)
            viewModel?.isDrivingModeSelected?.k(false)

            if (viewModel?.isConnectedCar?.d() == true) {
                NissanApplication.getInstance()?.adobeTracker
                    ?.trackPage("FindMyCar_Landing_Direction_Walk", "FIND MY CAR")
            } else {
                NissanApplication.getInstance()?.adobeTracker
                    ?.trackPage("ParkingLocation_Direction_Walk", "PARKING LOCATION")
            }
        } else {
            requestLocationPermission()
        }
    }

    /**
     * Re-enables following the current location and zooms to it, asking for permission or
     * explaining it when needed.
     */
    fun onCurrentLocationBtnClick(view: View?) {
        if (view == null) return
        // Following is switched on before the permission check, so it stays on even when
        // permission is missing.
        viewModel?.followCurrentLocation?.k(true)
        // Uses permissionHelper!!, so the activity must have been created with permission held.
        if (!this.permissionHelper!!.checkAnyLocationPermission(false)) {
            val activity = permissionHelper!!.host as Activity
            // When the system says a rationale should be shown for fine or coarse location, the
            // explanation dialog appears instead of a new request.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_FINE_LOCATION")
                || ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_COARSE_LOCATION")
            ) {
                showLocationPermissionDialog()
            } else {
                // The true flag is the request form of the check. The zoom only happens if a
                // current location is already known.
                permissionHelper?.checkAnyLocationPermission(true)
                if ((viewModel?.currentLocation?.d() as Location?) != null) {
                    zoomToLocation((viewModel?.currentLocation?.d() as Location?)!!)
                }
            }
        } else {
            permissionHelper?.checkAnyLocationPermission(true)
            if ((viewModel?.currentLocation?.d() as Location?) != null) {
                zoomToLocation((viewModel?.currentLocation?.d() as Location?)!!)
            }
        }

        // The page view is tracked whatever the permission outcome.
        if (viewModel?.isConnectedCar?.d() == true) {
            NissanApplication.getInstance()?.adobeTracker
                ?.trackPage("FindMyCar_Landing_CurrentLocation", "FIND MY CAR")
        } else {
            NissanApplication.getInstance()?.adobeTracker
                ?.trackPage("ParkingLocation_CurrentLocation", "PARKING LOCATION")
        }
    }

    /**
     * Zoom 12 matches the default zoom size set in onCreate.
     */
    fun zoomToLocation(loc: Location) {
        binding!!.mapView.zoomByLocation(loc, 12.0f)
    }

    /**
     * Acts as Get Directions when a location is already marked and as Mark Location otherwise.
     */
    fun onMarkLocationBtnClick(view: View?) {
        if (view == null) return
        var intent: Intent? = null
        val action = "ParkingLocation_Location_Mark"
        val context = "PARKING LOCATION"
        // The directions path needs both the current and the parking location; with either
        // missing, intent stays null and a dialog is shown.
        if ((viewModel?.isLocationMarked?.d() as Boolean?) == true) {
            // Location already marked: open directions in Google Maps
            val currentLocation = viewModel?.currentLocation?.d() as Location?
            if (currentLocation != null) {
                val parkingLocation = viewModel?.parkingLocation?.d() as Location?
                if (parkingLocation != null) {
                    // Builds a Google Maps directions link from the current position to the
                    // parking spot in driving mode and opens it with an ACTION_VIEW intent.
                    val uri =
                        "https://www.google.com/maps/dir/?api=1&origin=" + currentLocation.latitude + "," + currentLocation.longitude + "&destination=" + parkingLocation.latitude + "," + parkingLocation.longitude + "&travelmode=driving&dir_action=view"
                    intent = Intent("android.intent.action.VIEW", Uri.parse(uri))
                }
            }
            if (intent != null) {
                startActivity(intent)
            } else {
                // The location-disabled dialog appears only when permission is held but GPS is
                // off; every other case gets the permission dialog.
                if (permissionHelper!!.checkAnyLocationPermission(false) && !isGpsEnabled()) {
                    showLocationNotEnabledDialog()
                } else {
                    showLocationPermissionDialog()
                }
            }

            // Adobe Analytics call
            if (viewModel?.isConnectedCar?.d() == true) {
                NissanApplication.getInstance()?.adobeTracker
                    ?.trackPage("FindMyCar_Landing_GetDirections", "FIND MY CAR")
            } else {
                NissanApplication.getInstance()?.adobeTracker
                    ?.trackPage("ParkingLocation_GetDirection", context)
            }
        } else {
            // Marking needs a parking location. Without one, the code below either requests
            // location updates or explains why it cannot.
            if ((viewModel?.parkingLocation?.d() as Location?) != null) {
                viewModel?.surveyTitle = getString(R.string.saving_mark_location_progress)
                val vm = viewModel
                if (vm != null) {
                    val parkingLocation = vm.parkingLocation
                    if (parkingLocation.d() != null) {
                        // The parked time is stamped before the request is sent, so it is already
                        // set if the save fails.
                        val connectedTime = vm.parkedTime
                        // UTC with Locale.US gives a fixed digit form that updateParkingTime
                        // parses with the same pattern.
                        val simpleDateFormat: DateFormat =
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                        connectedTime.k(simpleDateFormat.format(Date()))

                        val laltitude = (parkingLocation.d() as Location?)!!.latitude.toString()
                        val longitude = (parkingLocation.d() as Location?)!!.longitude.toString()

                        // Coordinates travel as strings built with Double.toString, together with
                        // the UTC timestamp.
                        val body = SavePinLocationRequest(
                            laltitude, longitude, connectedTime.d() as String?
                        )
                        // Progress is shown before enqueuing, and the repository callback receives
                        // the outcome.
                        vm.showProgress()
                        val repository = vm.repository!!
                        val hashedVehicleId = vm.vinDetails?.getHashedVehicleId()
                        val retrofit = repository.retrofit!!
                        val api = retrofit.create(APIInterface::class.java)
                        // The hashed vehicle id must be present, or the !! throws.
                        // LocationApiCallback gets 1 here and 0 for the delete call, which is the
                        // only difference between the two.
                        api.savePinLocation(hashedVehicleId!!, body).enqueue(LocationApiCallback(repository, 1))
                    }
                }
            } else {
                // With GPS on and permission held, a fresh location is requested and a toast tells
                // the user one is being fetched.
                if (isGpsEnabled() && permissionHelper!!.checkAnyLocationPermission(false)) {
                    permissionHelper?.checkAnyLocationPermission(true)
                    Toast.makeText(
                        this,
                        getString(R.string.fetching_current_location),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (permissionHelper!!.checkAnyLocationPermission(false) && !isGpsEnabled()) {
                    // Reached when permission is held but GPS is off.
                    showLocationNotEnabledDialog()
                } else {
                    showLocationPermissionDialog()
                }
            }
            // Tracked for every mark attempt, whichever path above was taken.
            NissanApplication.getInstance()?.adobeTracker?.trackPage(action, context)
        }

        // Only non-connected cars trigger a widget refresh here; connected cars skip it.
        val vinDetails = NissanApplication.getInstance()?.preferences?.selectedCar
        if (vinDetails != null && !vinDetails.isConnectedCar()) {
            updateLocationWidget()
        }
    }

    /**
     * Asks the car location widget to refresh
     */
    fun updateLocationWidget() {
        // The flag is written with apply(), which saves asynchronously; the worker enqueued below
        // runs later anyway.
        val sharedPref =
            this.getSharedPreferences("SHARED_WIDGET_PREFERENCES", MODE_PRIVATE).edit()
        sharedPref.putBoolean("Widget_Update_Location", true)
        sharedPref.apply()
        // Only the enqueue happens here; the widget update itself is done by the worker.
        val workManager = WorkManager.getInstance(this)
        // Existing CAR_LOCATION work is cancelled before the new request is enqueued, so only one
        // request with this tag is scheduled. The tag added below is what makes this cancel find
        // it next time.
        workManager.cancelAllWorkByTag("CAR_LOCATION")
        // WIDGET_TIME_UNIT is passed as the worker class; the input data names the widget the
        // worker should refresh.
        val request = OneTimeWorkRequest.Builder(CommonConstants.WIDGET_TIME_UNIT)
            .setInputData(Data.Builder().putString("WidgetName", "CAR_LOCATION").build())
            .addTag("CAR_LOCATION")
            .build()
        // Work state is observed with WorkStateChecker, bound to this activity's lifecycle, so
        // observation stops when the activity is destroyed.
        workManager.getWorkInfoByIdLiveData(request.id).observe(this, ObserverWrapper(10, WorkStateChecker))
        workManager.enqueue(request)
    }

    override fun onStart() {
        super.onStart()
        // The car's location loads at once, then refreshes once a minute. onStop removes the
        // refresh, so none runs while the activity is stopped.
        refreshConnectedLocation(this)
    }

    override fun onStop() {
        // Removes every queued runnable before the activity stops: the refresh loop, the
        // one-second marker task and the pending location task.
        refreshHandler.removeCallbacks(refreshRunnable)
        delayHandler.removeCallbacks(markerRunnable)
        if (pendingLocationRunnable != null) {
            mainHandler.removeCallbacks(pendingLocationRunnable!!)
        }
        // Any exception from releasing the location callback is printed and does not stop
        // super.onStop from running.
        try {
            locationProvider?.removeLocationCallBack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onStop()
    }

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // The result of super is returned even after home has been handled.
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Because && binds tighter than ||, this holds when permissionHelper is set and the code
        // is 1111 or 1113; any other code passes straight to super.
        if (permissionHelper != null && requestCode == 1111 || permissionHelper != null && requestCode == 1113) {
            // A grant schedules the delayed location check, and a denial shows the permission
            // explanation dialog.
            if (permissionHelper != null && permissionHelper?.checkAnyLocationPermission(false) == true) {
                this.scheduleLocationCheck()

            } else {
                showLocationPermissionDialog()
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Deletes the saved pin for a non-connected car and refreshes the widget.
     */
    fun onUnMarkLocationBtnClick(view: View?) {
        if (view == null) return
        if (viewModel != null) {
            viewModel?.surveyTitle = getString(R.string.remove_mark_location_progress)
        }
        val vm = viewModel
        // Deletion needs a marked location and user data; for a connected car no request is made.
        if (vm != null && vm.markedLocation.d() != null && vm.userData != null) {
            val vinDetails = NissanApplication.getInstance()?.preferences?.selectedCar
            if (vinDetails != null && !vinDetails.isConnectedCar()) {
                vm.showProgress()
                val hashedVehicleId = vinDetails.getHashedVehicleId()
                // Without a hashed vehicle id the progress indicator has already appeared but no
                // request is sent.
                if (hashedVehicleId != null) {
                    val repository = vm.repository!!
                    val retrofit = repository.retrofit!!
                    retrofit.create(APIInterface::class.java).deleteCarLocation(hashedVehicleId)
                        .enqueue(LocationApiCallback(repository, 0))
                }
            }
        }
        // The widget refresh and tracking run even when no delete request was made.
        updateLocationWidget()
        NissanApplication.getInstance()?.adobeTracker?.trackPage("ParkingLocation_Location_Unmark", "PARKING LOCATION")
    }

    /**
     * make user to share their location from the app
     *
     */
    fun shareLocation(view: View?) {
        if (view == null) return
        val shareMsg: String = resources.getString(R.string.share_car_location)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = mimeType
        // Subject and text are added only when user data exists; otherwise the chooser opens with
        // an empty text/plain intent.
        if (NissanApplication.getInstance()!!.preferences!!.getUserData() != null) {
            val firstName = NissanApplication.getInstance()!!.preferences!!.getUserData()!!
                .firstName
            // With a first name the subject is that name, a space and the share message; otherwise
            // the message alone.
            shareIntent.putExtra(
                Intent.EXTRA_SUBJECT, if (firstName != null) "$firstName $shareMsg" else shareMsg
            )
            // The text is the stored address followed by a maps query link for the parking
            // location's coordinates.
            shareIntent.putExtra(
                Intent.EXTRA_TEXT, (viewModel?.address?.d() as String?) + " " + Uri.parse(
                    "http://maps.google.com/maps?q=" + (viewModel?.parkingLocation?.d() as Location?)
                        ?.latitude + "," + (viewModel?.parkingLocation?.d() as Location?)?.longitude
                )
            )
        }
        // The chooser lets the user pick the app that shares the text.
        startActivity(Intent.createChooser(shareIntent, "Sharing Options"))
        if (viewModel?.isConnectedCar?.d() == true) {
            NissanApplication.getInstance()?.adobeTracker?.trackPage("FindMyCar_Landing_Share", "FIND MY CAR")
        } else {
            NissanApplication.getInstance()?.adobeTracker?.trackPage("ParkingLocation_Share", "PARKING LOCATION")
        }
    }

    /**
     * Shows a help dialog explaining how to mark the parking location, with an icon and a single
     * OK button.
     */
    fun showLocationInfo(view: View?) {
        if (view == null) return
        val title = getString(R.string.mark_parking_location)
        val message = getString(R.string.mark_parking_location_desc).toString()
        dismissDialog()
        val drawableId = R.drawable.ic_hint_location
        // Positive and negative are 0 here because the button is supplied through the buttons
        // list.
        val dialogConfig = DialogConfig(R.id.dialog_info_id, drawableId, title, message, 0, 0)
        val alertButtonDataList = ArrayList<AlertButtonData>()
        // A single OK button, passed 1 as its second argument.
        alertButtonDataList.add(AlertButtonData(getString(R.string.action_ok), 1))
        dialogConfig.buttons = alertButtonDataList
        val alertDialog = HelpInfoDialog(this, dialogConfig, this).create()
        activeDialog = alertDialog
        alertDialog?.show()
    }

}
