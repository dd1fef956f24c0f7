/*
 * Runs the Qibla finder screen. It walks the user through location and camera permission dialogs,
 * fetches the device location, and turns compass sensor readings into two rotating images: a
 * compass dial and a Qibla arrow. Permission checks go through a TaggedHolder helper and the
 * Android permission APIs. Each dialog is shown through showDialog with an id, and the two dialog
 * callbacks, dismissOnResult and dismissOnSelect, route on that id to a settings screen, a
 * location request or finish. A location request goes through only after viewModel.initialLoad is
 * set true, while sensors are registered in onResume and removed in onPause.
 */
package com.elsanix.brilator.qibla.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.X_2

import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.dispatch2.DispatchAdapter
import readonlylist.CollectionUtils
import androidx.core.content.ContextCompat as ContextColors
import app.core.TaggedHolder
import app.databinding.AppBarImageBinding
import app.dialog.ConfirmationDialog as ConfirmationDialogBuilder
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.dispatch.ActionRunnable
import app.servicelist.ViewClickListener
import app.action.ObserverWrapper as LiveDataObserver
import app.config.LocationStore
import results.ResultCallback
import androidx.core.app.ActivityCompat
import app.compass.StateViewModel

import com.elsanix.brilator.application.NissanApplication
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.ACVLocationDataProvider
import com.tortavex.acvgooglemapskit.utils.ACVConfig

import java.util.ArrayList

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * Acts as its own dialog listener and sensor listener, so dialog choices arrive in dismissOnResult
 * and dismissOnSelect and sensor readings arrive in onSensorChanged.
 */
class QiblaPermissionActivity : BaseActivity(), DialogListener, SensorEventListener {
    /**
     * Created in onCreate; nearly every permission branch first tests it for null, so those
     * branches are skipped until it exists.
     */
    var permissionHelper: TaggedHolder? = null
    private lateinit var binding: AppBarImageBinding
    /**
     * Created lazily by requestLocation and then reused, so repeated requests share one provider;
     * onPause removes its callback.
     */
    private var locationProvider: ACVLocationDataProvider? = null
    private lateinit var viewModel: StateViewModel
    /**
     * Set by checkPermission; onRequestPermissionsResult acts on a result only while this is true
     * and clears it first, so a result that arrives without a prior checkPermission call is
     * ignored.
     */
    private var permissionRequested = false
    private var qiblaView: AppCompatImageView? = null
    private var compassView: AppCompatImageView? = null
    private var sensorManager: SensorManager? = null
    /**
     * Device heading in whole degrees, written by onSensorChanged and read by updateQiblaArrow.
     */
    private var currentAzimuth = 0F
    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs the activity.
     */
    private val handler = Handler()
    /**
     * Start angles for the next arrow and dial animations. Both begin at 0 and then hold the end
     * angle of the last animation, so each new rotation continues from where the image was left.
     */
    private var lastQiblaRotation = 0F
    private var lastCompassRotation = 0F
    /**
     * Removed from handler when enableCamera shows the AR-not-supported dialog.
     */
    private val dismissRunnable =
            ActionRunnable(this, 8)
    /**
     * Buffers reused by every rotation-vector event, so no arrays are allocated per reading.
     * rotationMatrix holds a 3x3 matrix as nine floats, and orientationAngles receives azimuth,
     * pitch and roll in radians.
     */
    private val orientationAngles = FloatArray(3)
    private val rotationMatrix = FloatArray(9)

    companion object {
        const val initialState: Int = 0
    }

    /**
     * Called by requestLocation when neither location permission is granted, and by
     * onActivityResult before any other handling.
     */
    fun clearPendingState() {
        viewModel.error.k(false)
    }

    /**
     * Decides the next permission step in a fixed order. If the fine-location check passes, it
     * sets initialLoad and requests location. If only coarse location is granted, it shows the
     * precise-location dialog. If no rationale is due for fine location, it shows the rationale
     * dialog. Otherwise the else branch tries camera and location, then a direct fine-location
     * check.
     */
    fun checkPermission(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage("Qibla_Landing_LetsGo", "QIBLA")
        // Arms onRequestPermissionsResult to handle the result of any request started below.
        permissionRequested = true
        if (permissionHelper != null && TaggedHolder.checkCameraAndLocation(this, false)) {
            NissanApplication.getInstance()!!.accessCamera
        }
        if (permissionHelper != null && permissionHelper!!.checkFineLocationOnly(false)) {
            viewModel.initialLoad = true
            requestLocation()
        } else if (permissionHelper != null && !permissionHelper!!.checkFineLocationOnly(false) && permissionHelper != null && ContextColors.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Coarse but not fine location is granted here, so the user gets the precise-location
            // dialog, whose callbacks open app settings or close the screen.
            showFineLocationError()
        } else if (permissionHelper != null && !ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION")) {
            // shouldShowRequestPermissionRationale is false both before the first request and
            // after a permanent denial, so this path shows the rationale dialog instead of
            // requesting again.
            showLocationRationale()
        } else {
            if (permissionHelper != null && !TaggedHolder.hasPendingPermissions(this) && NissanApplication.getInstance()!!
                            .accessCamera
            ) {
                showLocationRationale()
                return
            }
            if (permissionHelper != null && !TaggedHolder.checkCameraAndLocation(
                            this,
                            false
                    ) && NissanApplication.getInstance()!!.accessCamera
            ) {
                // Set again so that the result of the request made with the true flag is handled.
                permissionRequested = true
                if (permissionHelper != null) {
                    TaggedHolder.checkCameraAndLocation(this, true)
                }
                return
            }
            if (permissionHelper != null && TaggedHolder.checkCameraAndLocation(this, true)) {
                NissanApplication.getInstance()!!.accessCamera
            }
            if (permissionHelper != null) {
                val permissions = ArrayList<String>()
                val showRequestArr =
                        CollectionUtils.toArrayList(permissions)
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION")) {
                    showRequestArr.add("android.permission.ACCESS_FINE_LOCATION")
                }
                val showRequestArr2 =
                        CollectionUtils.toArrayList(permissions)
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                "android.permission.ACCESS_COARSE_LOCATION"
                        )
                ) {
                    showRequestArr2.add("android.permission.ACCESS_COARSE_LOCATION")
                }
                // When permissions is empty and camera access is not set, the rationale dialog is
                // shown and nothing is requested.
                if (permissions.size <= 0 && !NissanApplication.getInstance()!!.accessCamera) {
                    showLocationRationale()
                    return
                }
            }
            // Fine location fails and camera access is not set, so the helper is called with true
            // and the flow stops here; the location request waits for the permission result.
            if (permissionHelper != null && !permissionHelper!!.checkFineLocationOnly(false) && !NissanApplication.getInstance()!!
                            .accessCamera
            ) {
                permissionHelper?.checkFineLocationOnly(true)
                return
            }
            // initialLoad must be set before requestLocation, because its guard requires it.
            if (permissionHelper != null && permissionHelper!!.checkFineLocationOnly(false)
            ) {
                viewModel.initialLoad = true
                requestLocation()
            }
        }
    }

    /**
     * Sets the application-wide accessCamera flag before any branch, so it stays set even when a
     * dialog follows. When hasCameraPermission passes, an AR-not-supported message is shown under
     * the do-nothing id. When a camera rationale is due, the camera permission is requested.
     * Otherwise the camera rationale dialog is shown, whose dismissOnResult path opens app details
     * settings.
     */
    fun enableCamera(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackActivity("Qibla_View_Toggle", "UserInput", "ON", "QIBLA")
        NissanApplication.getInstance()!!.accessCamera = true
        if (permissionHelper != null && TaggedHolder.hasCameraPermission(this)) {
            dismissDialog()
            activeDialog =
                    ConfirmationDialogBuilder(
                            this, DialogConfig(
                            R.id.dialog_do_nothing_id, 0,
                            getString(R.string.ar_not_support_error), null,
                            R.string.action_ok, 0
                    ), this
                    ).create()

            activeDialog!!.show()
            handler.removeCallbacks(dismissRunnable)
        } else if (permissionHelper != null && ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.CAMERA
                )
        ) {
            ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.CAMERA),
                    if (permissionHelper != null) 2112 else 0
            )
        } else {
            showDialog(
                    getString(R.string.txt_app_permission_rational_camera), R.id.dialog_camera_location_id,
                    R.string.dialog_permission_title, R.string.permission_positive_button, R.string.label_cancel
            )
        }
    }

    /**
     * Guarded by both the fine-location check and viewModel.initialLoad, so callers set
     * initialLoad first; if either is false, nothing happens. Inside, it checks again through
     * ContextCompat that fine or coarse location is granted before asking the provider for the
     * current location, and otherwise calls clearPendingState.
     */
    private fun requestLocation() {
        if (permissionHelper != null && permissionHelper!!.checkFineLocationOnly(false) && viewModel.initialLoad) {
            viewModel.loading.k(false)
            if (locationProvider == null) {
                locationProvider = ACVLocationDataProvider(this)
            }
            // Applied on every call, not only when the provider is created, so each request uses
            // high-accuracy priority.
            locationProvider!!.setLocationUpdateProperties(ACVConfig.LOCATION_REQUEST_PRIORITY.HIGH_ACCURACY, 1000, 1000)
            if (ContextColors.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextColors.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The result is delivered through a DispatchAdapter bound to this activity.
                locationProvider!!.requestCurrentLocation(DispatchAdapter(this, 16))
            } else {
                clearPendingState()
            }
        }
    }

    /**
     * Camera takes precedence: if the camera check fails, the combined location-and-camera text is
     * shown even when location is granted. A missing helper counts as location granted and as no
     * camera prompt, so with no helper no dialog appears. When both checks pass, no dialog appears
     * either.
     */
    private fun showLocationRationale() {
        val includeCamera = permissionHelper != null && !TaggedHolder.hasCameraPermission(this)
        val locationGranted = permissionHelper == null || permissionHelper!!.checkFineLocationOnly(false)
        when {
            includeCamera -> {
                dismissDialog()
                showDialog(
                        getString(R.string.txt_app_permission_rational_location_camera)
                        , R.id.dialog_camera_location_id, R.string.dialog_permission_title, R.string.permission_positive_button, R.string.label_cancel
                )
            }
            !locationGranted -> {
                dismissDialog()
                showDialog(
                        getString(R.string.txt_app_permission_rational_location)
                        , R.id.dialog_camera_location_id, R.string.dialog_permission_title, R.string.permission_positive_button, R.string.label_cancel
                )
            }
        }
    }

    /**
     * Every dialog here replaces any open one, because dismissDialog runs first. The given id is
     * passed back to dismissOnResult or dismissOnSelect, and a title of 0 means no title. For
     * example, showFineLocationError passes dialog_fine_location_error_popup_id, so either
     * callback on that dialog reaches the matching branch.
     */
    private fun showDialog(message: String, id: Int, title: Int, positiveId: Int, negativeId: Int) {
        dismissDialog()
        activeDialog =
                ConfirmationDialogBuilder(
                        this, DialogConfig(
                        id, 0,
                        if (title != 0) getString(title) else null, message, positiveId,
                        negativeId
                ), this
                ).create()
        activeDialog!!.show()
    }

    /**
     * For request 2112, RESULT_OK sets initialLoad so the later refresh can pass requestLocation's
     * guard. Any other result clears initialLoad and offers the GPS dialog. refreshLocation runs
     * for every request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        clearPendingState()
        if (requestCode == 2112) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.initialLoad = true
            } else {
                viewModel.initialLoad = false
                dismissDialog()
                activeDialog =
                        ConfirmationDialogBuilder(
                                this, DialogConfig(
                                R.id.dialog_gps_enable_id, 0,
                                getString(R.string.gps_unavailable_error), null, R.string.permission_positive_button,
                                R.string.label_cancel
                        ), this
                        ).create()
                activeDialog!!.show()
            }
        }
        refreshLocation()
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Registered as a property initializer because AndroidX requires registerForActivityResult
     * before the activity reaches STARTED; registering later, from a click or callback, throws.
     */
    private val settingsLauncher = registerForActivityResult(X_2(3), ResultCallback(this, 18))

    /**
     * Routes by dialog id. The GPS dialog sets initialLoad true before opening location source
     * settings, so a later request can pass requestLocation's guard. The camera-location and
     * precise-location dialogs open this app's details settings through a package URI built from
     * packageName. The sensor error closes the screen, and any other id only dismisses.
     */
    override fun dismissOnResult(which: Int, obj: Any?) {
        dismissDialog()
        val settingsIntentLauncher =
                settingsLauncher
        when (which) {
            R.id.dialog_gps_enable_id -> {
                viewModel.initialLoad = true
                settingsIntentLauncher.launch(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
            }
            R.id.dialog_camera_location_id, R.id.dialog_fine_location_error_popup_id -> settingsIntentLauncher.launch(
                    Intent(
                            "android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.fromParts("package", packageName, null)
                    )
            )
            R.id.dialog_compass_sensor_not_working_id -> finish()
        }
    }

    /**
     * Order matters: permissionHelper must exist before the permission checks below, and binding
     * and viewModel must be set up before requestLocation, which reads viewModel.initialLoad.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionHelper = TaggedHolder(this)
        if (TaggedHolder.requestCameraAndLocation(this, false)) {
            NissanApplication.getInstance()!!.accessCamera
        }
        binding = DataBindingUtil.setContentView(this, R.layout.qibla_permission_activity)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(StateViewModel::class.java)
        binding.setViewModel(viewModel)
        (binding.toolbarBinding?.titleView as AppCompatTextView?)?.text = getString(R.string.qibla_finder)
        setSupportActionBar(binding.toolbarBinding?.toolbar as Toolbar?)
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        viewModel.error.e(
                this,
                LiveDataObserver(7, { o: Boolean -> this.onErrorStateChanged(o) })
        )
        qiblaView = findViewById(R.id.aiv_qibla_view)
        compassView = findViewById(R.id.aiv_compass_view)
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Requests camera and location when a rationale is not due for either permission, which is
        // the case before any request has been made.
        if (permissionHelper != null && !ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION") || permissionHelper != null && !ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        "android.permission.CAMERA"
                )
        ) {
            if (permissionHelper != null) {
                TaggedHolder.requestCameraAndLocation(this, true)
            }
        }
        // Location is requested right away only when camera access is not set and the
        // fine-location check passes.
        if (!NissanApplication.getInstance()!!.accessCamera && permissionHelper != null && permissionHelper!!.checkFineLocationOnly(
                        false
                )
        ) {
            requestLocation()
        }
        NissanApplication.getInstance()?.adobeTracker?.trackState("Qibla_Landing")
        if (NissanApplication.getInstance()!!.accessCamera) {
            showCampaignOrPromotion("QB001", "")
        }
        binding.imageView?.setOnClickListener(ViewClickListener(this, 9))
    }

    private fun onErrorStateChanged(error: Boolean?) {}
    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    /**
     * Handles two sensor types. Events from any other registered sensor, such as the accelerometer
     * from onResume, match neither branch and change nothing.
     */
    override fun onSensorChanged(sensorEvent: SensorEvent)
    {
        if (sensorEvent.sensor.type == Sensor.TYPE_ORIENTATION) {
            // values[0] is the orientation sensor's azimuth in degrees; Math.round gives a whole
            // number, so 123.6 becomes 124, unlike the truncation in the rotation-vector branch.
            currentAzimuth = Math.round(sensorEvent.values[0]).toFloat()
            updateQiblaArrow()
        } else if (sensorEvent.sensor.type == Sensor.TYPE_ROTATION_VECTOR) {
            SensorManager.getRotationMatrixFromVector(rotationMatrix, sensorEvent.values)

            // getOrientation puts the azimuth in orientationAngles[0] as radians in -π..π, so yaw
            // falls in -180..180 degrees.
            SensorManager.getOrientation(rotationMatrix, orientationAngles)
            val yaw = Math.toDegrees(orientationAngles[0].toDouble())

            // Adding 360 and taking the remainder maps a negative yaw into 0..360: -30 becomes
            // 330, while 45 stays 45.
            val correctedAzimuth = (yaw + 360) % 360
            // The heading is truncated to a whole degree. The value is never negative here, so
            // toInt acts as a floor.
            currentAzimuth = correctedAzimuth.toInt().toFloat()
            updateQiblaArrow()
        }
    }

    /**
     * Runs on every sensor event. It rotates the dial by the negative heading so its north mark
     * stays toward north. It then computes the great-circle initial bearing from the stored user
     * position to the fixed Makkah coordinates and rotates the arrow to that bearing minus the
     * heading. For example, a heading of 90 with a bearing of 0 gives end angles of -90 for both
     * the dial and the arrow.
     */
    private fun updateQiblaArrow() {
        val updateRotateAnim = RotateAnimation(
                lastCompassRotation,
                -currentAzimuth,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        )

        // Both animations run 210 ms and keep their end angle through fillAfter, since the view's
        // own rotation is never changed; without it, each image would snap back to 0 when its
        // animation ends.
        updateRotateAnim.duration = 210
        updateRotateAnim.fillAfter = true

        compassView?.startAnimation(updateRotateAnim)
        val makkahLat = 21.422507
        val makkahLong = 39.826209
        val degLat = Math.toRadians(makkahLat)
        // Uses whatever coordinates LocationStore holds when the event arrives, so the bearing
        // follows the stored location rather than the provider directly.
        val userLong = LocationStore.getInstance().longitude
        val userLat = LocationStore.getInstance().latitude
        val phi1 = Math.toRadians(userLat)
        // phi2 is the longitude difference to Makkah in radians and degLat is Makkah's latitude in
        // radians; y and x are the standard initial-bearing terms.
        val phi2 = Math.toRadians(makkahLong - userLong)
        val y = sin(phi2) * cos(degLat)
        val x = cos(phi1) * sin(degLat) - sin(phi1) * cos(degLat) * cos(phi2)

        // atan2 returns -180..180 degrees, and the shift gives 0..360 clockwise from north. For
        // example, a user at latitude 0 on Makkah's longitude gets y of 0 and a positive x, so the
        // bearing is 0, due north.
        val qiblaDir = ((Math.toDegrees(atan2(y, x)) + 360) % 360).toFloat()

        // rotate the Qiblah based on compass rotation
        val anim = RotateAnimation(
                lastQiblaRotation,
                qiblaDir - currentAzimuth,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        )

        // The displayed end angle is stored here and reused as the next update's start angle.
        lastQiblaRotation = qiblaDir - currentAzimuth

        anim.duration = 210
        anim.fillAfter = true

        qiblaView?.startAnimation(anim)
        // Stored after both animations start, so the next call's dial animation begins at this
        // heading.
        lastCompassRotation = -currentAzimuth
    }

    /**
     * On the camera-location dialog, this continues with a location request when fine location
     * passes and otherwise closes the screen. On the precise-location and GPS dialogs, it always
     * closes the screen.
     */
    override fun dismissOnSelect(which: Int) {
        dismissDialog()
        when (which) {
            R.id.dialog_camera_location_id -> if (permissionHelper != null && permissionHelper!!.checkFineLocationOnly(
                            false
                    )
            ) {
                requestLocation()
            } else {
                finish()
            }
            R.id.dialog_fine_location_error_popup_id, R.id.dialog_gps_enable_id -> finish()
        }
    }

    /**
     * unregisterListener(this) removes every sensor this listener holds, including the
     * accelerometer. Errors from removing the location callback are printed and swallowed so that
     * pausing continues.
     */
    override fun onPause() {
        super.onPause()
        sensorManager!!.unregisterListener(this)
        locationProvider?.let {
            try {
                it.removeLocationCallBack()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The rotation vector sensor is preferred, and the orientation sensor is used only when it is
     * absent. If both are absent, the sensor error dialog is shown, and its dismissOnResult path
     * finishes the activity. Registration repeats on each resume to match the unregister in
     * onPause.
     */
    override fun onResume() {
        if (sensorManager == null)
            sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor: Sensor? = sensorManager!!.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        val rotationSensor: Sensor? = sensorManager!!.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        val accelerometer: Sensor? = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        if (rotationSensor != null) {
            sensorManager!!.registerListener(this, rotationSensor, SensorManager.SENSOR_DELAY_GAME)
        } else {
            sensor?.let {
                sensorManager!!.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME)
            }
        }
        if (sensor == null && rotationSensor == null) {
            dismissDialog()
            showDialog(
                    "", R.id.dialog_compass_sensor_not_working_id,
                    R.string.compass_not_support_error, R.string.action_ok, 0
            )
        }

        if (accelerometer != null) {
            sensorManager!!.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME)
        }
        super.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button triggers the back action, and the default handling still runs
        // afterwards.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Codes 2112, 2111 and 0 share the same checks. If hasPendingPermissions fails, the rationale
     * dialog is shown. If only coarse location passes, the precise-location dialog is shown.
     * Otherwise refreshLocation runs. Any other code returns without a refresh.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (permissionRequested) {
            permissionRequested = false
            if (permissionHelper != null && requestCode == 2112
                    || permissionHelper != null && requestCode == 2111
            ) {
                if (permissionHelper != null && !TaggedHolder.hasPendingPermissions(
                                this
                        )
                ) {
                    showLocationRationale()
                    return
                }
                if (permissionHelper != null && !permissionHelper!!.checkFineLocationOnly(
                                false
                        ) && permissionHelper != null && permissionHelper!!.checkCoarseLocation(
                                false
                        )
                ) {
                    showFineLocationError()
                    return
                }
            } else if (requestCode == 0) {
                if (permissionHelper != null && !TaggedHolder.hasPendingPermissions(this)) {
                    showLocationRationale()
                    return
                }
                if (permissionHelper != null && !permissionHelper!!.checkFineLocationOnly(
                                false
                        ) && permissionHelper != null && permissionHelper!!.checkCoarseLocation(false)
                ) {
                    showFineLocationError()
                    return
                }
            } else {
                return
            }
            refreshLocation()
        }
    }

    /**
     * Requests location when the fine-location check passes; requestLocation still needs
     * viewModel.initialLoad, so this does nothing until a caller has set it.
     */
    fun refreshLocation() {
        if (permissionHelper != null && TaggedHolder.checkCameraAndLocation(
                        this,
                        false
                )
        ) {
            NissanApplication.getInstance()!!.accessCamera
        }
        if (permissionHelper != null && permissionHelper!!.checkFineLocationOnly(false)) {
            requestLocation()
        }
    }

    /**
     * Its id leads dismissOnResult to app details settings and dismissOnSelect to finish.
     */
    private fun showFineLocationError() {
        dismissDialog()
        showDialog(
                getString(R.string.precise_desc),
                R.id.dialog_fine_location_error_popup_id,
                R.string.precise_header_title,
                R.string.change_label,
                R.string.action_close
        )
    }
}
