/*
 * Runs the guest dashboard screen: a four-page pager driven by a bottom bar, plus the consent,
 * logout and location flows around it. onCreate wires the shared MainViewModel's LiveData to
 * handlers: a config result leads to loading dashboard data or signing out, and car image or
 * survey data leads to checking the stored consent versions and any pending tab badge. Consent
 * uses two dialogs, and the terms dialog's callbacks either send an update request or open the
 * logout dialog. Rotation-vector readings become an angle written into the view model's progress
 * value while the activity is resumed, and location fixes feed the air quality view model.
 */
package com.elsanix.brilator.guest.activity

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseActivity
import app.campaign.GuestHomeFragment
import app.chart.AirQualityViewModel
import app.config.CarImageConfigHolder
import app.core.TaggedHolder
import app.databinding.GuestDashboardBinding
import app.dashboard.cards.NotificationFragment
import app.dashboard.cards.UtilityFragment
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.dialog.TermsDialogListener
import app.dialog.TermsConfirmationDialog
import app.guest.dashboard.BottomBarSelectionHandler
import app.guest.dashboard.DashboardResultHandler
import app.login.handlers.FunctionObserver
import app.guest.dashboard.DashboardPagerAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import app.shophome.ShopAtHomeFragment
import app.ui.state.DashboardCallbacks
import app.viewmodel.main.MainViewModel
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.RatingConfigData
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes
import com.elsanix.brilator.base.model.fcm.FCMAppConfig
import com.elsanix.brilator.base.model.fcm.MenuMetaData
import com.elsanix.brilator.sytelio.activity.SytelioActivity
import com.elsanix.brilator.myaccount.activity.ContactDetailsActivity
import com.elsanix.brilator.shophome.model.ShopMetaData
import com.brilator.turkey.R
import com.fennolio.brilator.model.response.guestvehicle.GuestVehicle
import com.brilator.turkey.model.ClarificationExplicitRequest
import com.tortavex.acvgooglemapskit.ACVLocationDataProvider
import com.tortavex.acvgooglemapskit.utils.ACVConfig
import android.location.Location
import com.tortavex.acvgooglemapskit.listeners.ACVLocationDataListener
import kotlin.math.max

class GuestDashboardActivity : BaseActivity(), DashboardCallbacks,
    TermsDialogListener, DialogListener, SensorEventListener {
    /**
     * Buffer reused by every sensor event; getOrientation fills it with azimuth, pitch and roll in
     * radians.
     */
    val orientationAngles = FloatArray(3)
    /**
     * A 3x3 rotation matrix stored row by row, reused on each event so no array is allocated per
     * reading.
     */
    val rotationMatrix = FloatArray(9)
    var sensorManager: SensorManager? = null
    /**
     * Created lazily by requestCurrentLocation and reused; its callback is removed in both onPause
     * and onStop.
     */
    var locationDataProvider: ACVLocationDataProvider? = null
    lateinit var binding: GuestDashboardBinding
    lateinit var layoutParams: ViewGroup.MarginLayoutParams
    var taggedHolder: TaggedHolder? = null
    var airQualityViewModel: AirQualityViewModel? = null
    var marginParams: ViewGroup.MarginLayoutParams? = null
    /**
     * Kept so showTermsDialog does not build a second terms dialog while one is showing.
     */
    var termsDialog: AlertDialog? = null
    /**
     * registerForActivityResult has to run before the activity reaches STARTED, so the launcher is
     * created as a field at construction time.
     */
    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) {

    }

    companion object {
        /**
         * Held in the companion, so it is shared by every instance and replaced each time onCreate
         * runs.
         */
        var mainViewModel: MainViewModel? = null
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.guest_dashboard_activity)
        binding.lifecycleOwner = this
        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        taggedHolder = TaggedHolder(this)
        airQualityViewModel = ViewModelProvider(this).get(AirQualityViewModel::class.java)
        // Home is selected before the pager exists; initAdapters selects it again once the bottom
        // bar listener is attached.
        binding.bottomNavigationView.setItemSelected(R.id.homeTab)
        val carImageConfig: CarImageConfigRes? = CarImageConfigHolder.carImageConfig
        // The notification permission check only runs here when checkAnyLocationPermission(false)
        // returns true; otherwise it waits for the permission result callback.
        if (taggedHolder?.checkAnyLocationPermission(false) == true) {
            taggedHolder?.checkNotificationPermission(true)
        }
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager

        // The observer below receives this fetch's result and hands it to validateConfigResponse,
        // which either loads dashboard data or signs out.
        mainViewModel?.accountRepository?.fetchConfig()
        mainViewModel?.accountRepository?.configResult?.observe(this) { response ->
            validateConfigResponse(response)
        }

        // Both this and the survey observer run the same pair: compare consent versions, then show
        // any pending tab badge.
        mainViewModel?.carImageData?.observe(this) {
            checkTermsVersion()
            handleDashboardPopup()
        }

        mainViewModel?.surveyResult?.observe(this) {
            checkTermsVersion()
            handleDashboardPopup()
        }

        mainViewModel?.termsData?.observe(this, FunctionObserver(24, DashboardResultHandler(this, 0)))

        // Page changes asked for through the view model move the pager here.
        mainViewModel?.fragmentPosition?.observe(this) { position ->
            updateFragmentPos(position)
        }
        // Each edit() below starts its own editor and apply() writes asynchronously, so four
        // separate writes are queued.
        val sharedPreferences = NissanApplication.instance!!
            .getSharedPreferences("Nissan_Connect_Wearable_Preferences", MODE_PRIVATE)
        sharedPreferences.edit().putInt("LoginStatus",1).apply()
        sharedPreferences.edit().putString("car_model_code","").apply()
        sharedPreferences.edit().putString("key_watch_vehicle_vin","").apply()
        sharedPreferences.edit().putString("key_watch_cus_type","3").apply()
        val intent = intent
        if (intent != null) {
            // A featureId of "HS003" opens contact details; any other non-empty value except
            // "DB001" is passed on as a deeplink; null, empty or "DB001" leave the dashboard as
            // is.
            val stringExtra = intent.getStringExtra("featureId")
            mainViewModel?.isRefreshing = intent.getBooleanExtra("from_splash", false)
            if (stringExtra == "HS003") {
                val adobeConstants = intent.getStringExtra("Adobe_Constants")
                val intent1 = Intent(this, ContactDetailsActivity::class.java)
                intent1.putExtra("isFromWidget", true)
                intent1.putExtra("Adobe_Constants", adobeConstants)
                startActivityChecked(intent1, true)
            } else if (!stringExtra.isNullOrEmpty() && stringExtra != "DB001") {
                   campaignNavigator?.handleDeeplink(stringExtra)
            }
        }

        initAdapters()

        // isRefreshing was set from the from_splash extra above, so the review prompt is only
        // asked for when launched with that flag.
        if (mainViewModel?.isRefreshing == true) {
            askStoreReview("GU001")
        }
    }

    /** Builds the four dashboard pages and the bottom bar that switches between them. */
    fun initAdapters() {
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Swiping is off, so pages change only through the bottom bar or the fragmentPosition
        // LiveData.
        binding.viewPager.isUserInputEnabled = false
        val list: MutableList<Fragment?> = ArrayList()
        val dashboardFragment = GuestHomeFragment()
        val utilityFragment = UtilityFragment()
        val shopAtHomeFragment = ShopAtHomeFragment()
        val notificationFragment = NotificationFragment()
        // The order here fixes the page positions 0 to 3 that selectCurrentTab maps to tab ids.
        list.add(dashboardFragment)
        list.add(utilityFragment)
        list.add(shopAtHomeFragment)
        list.add(notificationFragment)

        val adapter = DashboardPagerAdapter(this, list, 0)
        binding.viewPager.adapter = adapter
        // With a limit of four every page stays created, so switching tabs does not rebuild
        // fragments.
        binding.viewPager.offscreenPageLimit = list.size

        // Runs after a 100 ms delay so the pager has its adapter and current item before the bar
        // is synced to it.
        binding.viewPager.postDelayed({
            selectCurrentTab()
        },100)

        binding.bottomNavigationView
            .setOnItemSelectedListener(BottomBarSelectionHandler(this))

        binding.bottomNavigationView.setItemSelected(R.id.homeTab)
    }

    private fun updateFragmentPos(position: Int?) {
        // The isInitialized check stops a value delivered before setContentView from throwing on
        // the lateinit binding.
        if (position != null && ::binding.isInitialized) {
            // The item is only set when it differs, so an unchanged position triggers no page
            // change.
            if (binding.viewPager.currentItem !=
                position
            ) {
                binding.viewPager.currentItem = position
            }
        }
    }

    fun setNotificationBadge(show: Boolean) {
        if (show) {
            binding.bottomNavigationView.showBadge(R.id.notificationTab)
        } else {
            binding.bottomNavigationView.dismissBadge(R.id.notificationTab)
        }
    }

    /**
     * Each of the four payload keys is parsed on its own with its own try/catch, so one malformed
     * JSON value does not stop the others from being saved.
     */
    override fun handleFcmData(notificationData: HashMap<String, String?>?) {
        if (notificationData != null) {
            // A Moshi instance with Kotlin reflection support is built once and kept in
            // dialogHelper for later calls.
            if (dialogHelper == null) {
                dialogHelper = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            }
            // App config from the push is only stored when the guest vehicle list is null or
            // empty.
            val vehicleList = (mainViewModel?.vehicleListResponse?.value?.data as GuestVehicle?)?.vehicles
            if (vehicleList == null || vehicleList.isEmpty()) {
                val appConfig = notificationData["appConfig"]
                if (!appConfig.isNullOrEmpty()) {
                    try {
                        appConfig.let {
                            dialogHelper?.
                            adapter(FCMAppConfig::class.java)
                                ?.fromJson(it)
                                .let { fcmAppConfig ->
                                    NissanApplication.instance?.preferences
                                        ?.saveFcmAppConfig(fcmAppConfig)
                                }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            val ownerMetaData = notificationData["ownerShopMetaData"]
            if (!ownerMetaData.isNullOrEmpty()) {
                try {
                    ownerMetaData.let {
                        dialogHelper?.
                        adapter(MenuMetaData::class.java)
                            ?.fromJson(it)
                            .let { menuMetaData ->
                                NissanApplication.instance?.preferences
                                    ?.saveMenuMeta(menuMetaData)
                            }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val guestShopMetaData = notificationData["guestShopMetaData"]
            // Save meta data of shop if present
            if (!guestShopMetaData.isNullOrEmpty()) {
                try {
                    guestShopMetaData.let {
                        dialogHelper?.
                        adapter(ShopMetaData::class.java)?.fromJson(it)
                            .let { shopMetaData ->
                                NissanApplication.instance?.preferences?.saveGuestMenuMeta(
                                    shopMetaData
                                )
                            }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val appStoreAlert = notificationData["appStoreAlert"]
            if (!appStoreAlert.isNullOrEmpty()) {
                try {
                    appStoreAlert.let {
                        dialogHelper?.
                        adapter(RatingConfigData::class.java)?.fromJson(it)
                            .let { ratingConfigData ->
                                NissanApplication.instance?.preferences?.saveRatingConfig(
                                    ratingConfigData
                                )
                            }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered at SENSOR_DELAY_GAME for the rotation vector; onPause unregisters it, so
        // readings arrive only while resumed.
        sensorManager?.registerListener(this,
            sensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
            SensorManager.SENSOR_DELAY_GAME)
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Clears any pending tab popup so a later dashboard does not show its badge.
        NissanApplication.instance?.dashboardInfoPopupPosition = -1
    }

    override fun onBackPressed() {
        // From home, back closes this and every activity below it in the task via finishAffinity;
        // from any other tab it only returns to home.
        if (binding.bottomNavigationView.selectedItemId ==
            R.id.homeTab
        ) {
            super.onBackPressed()
            finishAffinity()
        } else {
            binding.bottomNavigationView.setItemSelected(R.id.homeTab)
        }
    }

    override fun onStop() {
        super.onStop()
        // The call is wrapped because removing callbacks can throw; a failure is only printed.
        try {
            locationDataProvider?.removeLocationCallBack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showTermsDialog() {
        // A new dialog is only built when none exists or the previous one is no longer showing;
        // otherwise the call does nothing.
        if(termsDialog==null || termsDialog?.isShowing== false) {
            termsDialog?.takeIf { it.isShowing }?.dismiss()
            val info = DialogConfig(
                R.id.dialog_terms_explicit_accept,
                R.drawable.ic_info,
                getString(R.string.terms_accept),
                getString(R.string.terms_popup),
                R.string.accept,
                R.string.decline_label
            )
            if(termsDialog==null || termsDialog?.isShowing== false) {
                termsDialog = TermsConfirmationDialog(
                    this,
                    info,
                    this
                ).create()
                termsDialog?.setCanceledOnTouchOutside(false)
                // show() is posted to the main looper, so it runs after the current message rather
                // than during the caller's work.
                Handler(Looper.getMainLooper()).post {
                    termsDialog?.show()
                }
            }
        }
    }

    fun showLogoutDialog() {
        // Any open dialog is dismissed first, so activeDialog holds only this logout confirmation.
        dismissDialog()
        val info = DialogConfig(
            R.id.dialog_explicit_login,
            R.drawable.ic_info, "",
            getString(R.string.in_accordance),
            R.string.txt_logout, R.string.txt_back
        )
        // The message carries a tappable link whose text is the string resource set below.
        info.hasMessageLink = true
        info.linkText = getString(R.string.nissan_url)
        activeDialog = ConfirmationDialog2(
            this@GuestDashboardActivity,
            info,
            this
        ).create()
        // Touching outside does not close it; the user must pick logout or back.
        activeDialog!!.setCanceledOnTouchOutside(false)
        activeDialog!!.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        taggedHolder?.let {
            // Only request code 1111 is handled here; other codes go straight to the superclass.
            if (requestCode == 1111) {
                if (it.checkAnyLocationPermission(
                        false)
                ) {
                    requestCurrentLocation()
                }
                // The notification permission check runs after the location check whatever its
                // outcome.
                taggedHolder?.checkNotificationPermission(
                    true)
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun startWeatherAirQualityActivity(view: View) {
        val intentAirQuality = Intent(
            this,
            SytelioActivity::class.java
        )
        // Position 0 is passed, so the air quality screen opens on the first car entry.
        intentAirQuality.putExtra("SelectedCarPos", 0)
        startActivity(intentAirQuality)
    }

    fun requestCurrentLocation() {
        // The provider is created once and reused across calls.
        if (locationDataProvider == null) {
            locationDataProvider = ACVLocationDataProvider(this)
        }
        // High accuracy priority with timing values of 2000 ms and 10 * 1000 = 10000 ms.
        locationDataProvider?.setLocationUpdateProperties(
            ACVConfig.LOCATION_REQUEST_PRIORITY.HIGH_ACCURACY,
            2000L,
            10 * 1000L
        )
        // The location request is made only if fine or coarse location is granted; with neither,
        // nothing is requested.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The provider's own location access dialog is turned off for this request.
            locationDataProvider?.setShowDefaultLocationAccessDialog(false)
            locationDataProvider?.requestCurrentLocation(object : ACVLocationDataListener {
                // A fix goes on to the air quality view model; error and exception callbacks do
                // nothing.
                override fun locationSuccessListener(location: Location) = updateLocation(location.latitude, location.longitude)

                override fun locationErrorListener(statusCode: Int, statusMsg: String) = Unit

                override fun locationExceptionListener(requestCode: Int, e: Exception) = Unit
            })
        }
    }

    private fun updateLocation(
        latitude: Double,
        longitude: Double
    ) {
        airQualityViewModel?.updateLocation(latitude, longitude)
    }

    /**
     * Every dialog option selection, whatever its id, just closes the active dialog.
     */
    override fun dismissOnSelect(id: Int) {
        dismissDialog()
    }

    override fun dismissOnResult(id: Int, data: Any?) {
        // Only the logout confirmation result is acted on; results from other dialog ids are
        // ignored.
        when (id) {
            R.id.dialog_explicit_login -> {
                mainViewModel?.isLoading?.k(false)
                // The user declined the terms and chose logout, so no consent is submitted.
                dismissDialog()
                logoutToSignIn()
            }
        }
    }

    override fun onConfirm(id: Int, clarifData: Boolean,
     explicitData: Boolean,
    declineData: Boolean, clarifBooleanData: Boolean) {
        when (id) {
            R.id.dialog_terms_explicit_accept -> {

                // Needs both stored consent values. A null consent reached by a !! call throws. A
                // missing published version counts as 0.
                val termsCondition =
                    NissanApplication.instance?.preferences?.termsCondition
                val appClarifVersion =
                    termsCondition?.appClarificationText?.version?.toFloat() ?: 0f
                val explicitVersion =
                    termsCondition?.explicitConsent?.version?.toFloat() ?: 0f
                val appConsent =
                    NissanApplication.instance?.preferences?.clarifyText
                val explicitConsent =
                    NissanApplication.instance?.preferences?.explicitText
                // Kotlin binds && before ||, so the check is (both boxes ticked and a newer
                // version published) or declineData or clarifBooleanData. Example: stored 1.0,
                // published 1.2, both ticked gives true; both unticked with the two flags false
                // gives the logout dialog.
                val isNewerVersion = appConsent!! < appClarifVersion ||
                        explicitConsent!! < explicitVersion
                if (clarifData &&
                    explicitData &&
                    isNewerVersion || declineData || clarifBooleanData
                ) {
                    termsDialog?.dismiss()
                    mainViewModel?.isLoading?.k(true)
                    // The larger of the two published versions is sent; clarification 1.2 and
                    // explicit 2.0 gives "2.0".
                    val version =
                        max(appClarifVersion, explicitVersion).toString()
                    mainViewModel?.let { mvm ->
                        mvm.showProgress()
                        mvm.accountRepository.updateTermsVersion(
                            ClarificationExplicitRequest(version, true))
                    }
                } else {
                    showLogoutDialog()
                }
            }
        }
    }

    /**
     * Declining the terms dialog leads to the logout confirmation rather than closing the screen.
     */
    override fun onNegativeClick(id: Int) {
        if (id == R.id.dialog_terms_explicit_accept) {
            showLogoutDialog()
        }
    }
    /**
     * A successful config status loads dashboard data; any other status signs the user out.
     */
    private fun validateConfigResponse(response: DataWrapper<*>) {
        if (mainViewModel?.isConfigSuccess(
                response.status)==true) {
            mainViewModel?.getDashboardData()
        } else logoutToSignIn()
    }

    fun checkTermsVersion() {
        // Nothing happens if the published terms or either stored consent value is null.
        val terms = NissanApplication.instance?.preferences?.termsCondition
        val appConsent = NissanApplication.instance?.preferences?.clarifyText
        val explicitConsent = NissanApplication.instance?.preferences?.explicitText
        terms?.let {
            val appClarifVersion = it.appClarificationText?.version?.toFloat() ?: 0f
            val explicitVersion = it.explicitConsent?.version?.toFloat() ?: 0f
            // Example: stored clarification 1.0 against a published "1.2" gives 1.0 < 1.2, so the
            // terms dialog opens. A missing published version counts as 0 and never opens it.
            if (appConsent != null && explicitConsent != null &&
                (appConsent < appClarifVersion || explicitConsent < explicitVersion)
            ) {
                showTermsDialog()
            }
        }
    }

    /** Opens the tab an info popup pointed at; the popup's badge is not needed once it was shown. */
    fun selectTab(tabId: Int, selected: Boolean) {
        binding.bottomNavigationView.setItemSelected(tabId)
        if (selected) setBadge(tabId, false)
    }

    fun handleDashboardPopup() {
        // The overlay is hidden on every call, even when no popup is pending.
        binding.overlay.visibility = View.GONE
        val position = NissanApplication.instance?.dashboardInfoPopupPosition
        // Position 2 badges the utility tab and 4 the shop-at-home tab; any other value returns
        // early and leaves the stored position unchanged.
        val tabId = when (position) {
            2 -> R.id.utilityTab
            4 -> R.id.shopAtHomeTab
            else -> return
        }
        setBadge(tabId, true)
        // Reset to -1 after use so the next call does not show the same badge again.
        NissanApplication.instance?.dashboardInfoPopupPosition = -1
    }

    fun setBadge(tabId: Int, show: Boolean) {
        if (show) {
            binding.bottomNavigationView.showBadge(tabId)
        } else {
            binding.bottomNavigationView.dismissBadge(tabId)
        }
    }

    // Selects the bottom bar tab that matches the page shown in the pager
    fun selectCurrentTab() {
        // Positions 0 to 3 follow the order of the list built in initAdapters; any other value
        // leaves the bar unchanged.
        val tabId = when (binding.viewPager.currentItem) {
            0 -> R.id.homeTab
            1 -> R.id.utilityTab
            2 -> R.id.shopAtHomeTab
            3 -> R.id.notificationTab
            else -> return
        }
        binding.bottomNavigationView.setItemSelected(tabId)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val app = NissanApplication.instance
        // The flag is consumed here. Any other configuration change restarts the activity with its
        // original intent, without the featureId extra so the new onCreate does not handle it again.
        if (app?.isVideoOrientationChange == true) {
            app.isVideoOrientationChange = false
        } else {
            intent.removeExtra("featureId")
            startActivity(intent)
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so no sensor events are handled while paused.
        sensorManager?.unregisterListener(this)
        try {
            locationDataProvider?.removeLocationCallBack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event?.let {
            if (it.sensor?.type == Sensor.TYPE_ROTATION_VECTOR) {
                // Turns the rotation vector into the 3x3 matrix that getOrientation reads.
                SensorManager.getRotationMatrixFromVector(rotationMatrix, it.values)
                val yaw = Math.toDegrees(SensorManager.getOrientation(
                    rotationMatrix, orientationAngles)[0].toDouble())
                // Adding 360 and taking the remainder maps yaw from -180..180 into 0..360; for
                // example -30 becomes 330.
                val azimuth = (yaw + 360) % 360
                // Roll is subtracted from the azimuth and the result wrapped again. Example:
                // azimuth 330 and roll 20 give (330 - 20 + 360) % 360 = 310.
                val orientation = ((azimuth - Math.toDegrees(
                    SensorManager.getOrientation(rotationMatrix,
                        orientationAngles)[2].toDouble()) + 360) % 360).toInt()
                mainViewModel?.progress?.value = orientation.toFloat()
            }
        }
    }

    /**
     * Accuracy changes are not used; only the sensor values in onSensorChanged are.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
