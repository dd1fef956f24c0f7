/*
 * Runs the owner's main dashboard: a five-page pager driven by a bottom navigation bar, fed by a
 * shared reminder view model whose live data this screen observes. onCreate does its setup in
 * order: wearable preferences, the pager, the observers and the background fetches. It then routes
 * an incoming featureId extra to a feature screen, an emergency-contact dialog or a deeplink.
 * Dialog callbacks share one dialog-id scheme, and the terms flow runs from checkTermsVersion to
 * showTermsDialog, then to onConfirm or showExplicitConsentDecline. Rotation-vector readings and
 * one-shot location fixes are pushed into view models, with the sensor registered in onResume and
 * released in onPause.
 */
package com.elsanix.brilator.dashboard.activity

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.guest.dashboard.DashboardPagerAdapter
import app.chart.AirQualityViewModel
import android.Manifest
import android.location.Location
import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.tortavex.acvgooglemapskit.listeners.ACVLocationDataListener
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import app.dispatch3.DelegatingHandler
import app.base.BaseActivity
import app.dashboard.cards.HomeFragment
import app.dashboard.cards.MyCarFragment
import app.dashboard.cards.NotificationFragment
import app.dashboard.cards.UtilityFragment
import com.elsanix.brilator.api.encryption.SecureAPIKeyUtil
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.EmergencyContactInfoData
import com.elsanix.brilator.dashboard.model.ReminderViewData
import com.elsanix.brilator.dashboard.service.VehicleDetailFetchWorkManager
import com.elsanix.brilator.ixmelin.activity.AddLogActivity
import com.elsanix.brilator.login.model.TermsCondition
import com.elsanix.brilator.myaccount.activity.ContactDetailsActivity
import com.elsanix.brilator.myaccount.activity.EmergencyContactActivity
import com.elsanix.brilator.myaccount.model.CommunicationPreferenceRequest
import com.elsanix.brilator.rsa.activity.RSAActivity
import com.elsanix.brilator.utils.AppUtils
import com.elsanix.brilator.utils.CommonConstants
import com.elsanix.brilator.voiceassist.activity.VoiceAssistantActivity
import com.brilator.turkey.R
import com.brilator.turkey.model.ClarificationExplicitRequest
import com.tortavex.acvgooglemapskit.ACVLocationDataProvider
import com.tortavex.acvgooglemapskit.utils.ACVConfig
import androidx.core.content.ContextCompat as ContextHelper
import app.config.CarImageConfigHolder
import app.dashboard.BottomBarTabListener
import app.dashboard.DashboardResponseHandler
import dashboard.DashboardRunnable
import app.databinding.MainNavigationBinding
import app.action.DeviceHelper
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.dialog.TermsDialogListener
import app.dialog.TermsConfirmationDialog
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.max
import app.login.handlers.FunctionObserver
import app.core.TaggedHolder
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.shophome.ShopAtHomeFragment
import app.reminders.ServiceBookingReminderViewModel

/**
 * Dashboard landing screen for the vehicle owner.
 */
class OwnerDashboardActivity : BaseActivity(), DialogListener, TermsDialogListener, SensorEventListener {
    /**
     * Receives the one-shot location fix from requestLocationUpdates; it is created in onCreate,
     * so it stays null until then.
     */
    var featureViewModel: AirQualityViewModel? = null

    lateinit var binding: MainNavigationBinding

    /**
     * Created lazily by requestLocationUpdates; onPause and onStop remove its callback only when
     * it exists.
     */
    private var locationDataProvider: ACVLocationDataProvider? = null

    /**
     * Set near the end of onCreate; onResume and onPause use it null-safely.
     */
    private var sensorManager: SensorManager? = null

    /**
     * Reused buffers: each sensor event overwrites the 3x3 rotation matrix and the three
     * orientation angles (azimuth, pitch, roll in radians) instead of allocating new arrays.
     */
    private val orientationAngles = FloatArray(3)
    private val rotationMatrix = FloatArray(9)

    /**
     * Set in onCreate; its location and notification permission checks gate the widget prompt and
     * the location updates.
     */
    var locationPermissions: TaggedHolder? = null
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opens the voice assistant screen whenever any of the three link constants is non-empty,
        // compared ignoring case; when all three are empty nothing is started.
        if (NissanApplication.AMAZON_AUTH_CODE.equals("", true) && NissanApplication.IMPLICIT_ALEXA_URL.equals(
                "", true
            )
        ) {
            if (!NissanApplication.GOOGLE_ASSISTANT_URL.equals("", true)) {
                val i = Intent(this, VoiceAssistantActivity::class.java)
                startActivity(i)
            }
        } else {
            val i = Intent(this, VoiceAssistantActivity::class.java)
            startActivity(i)
        }

        // Mark the customer type for the wearable
        val preferenceWear: SharedPreferences = NissanApplication.getInstance()!!.getSharedPreferences(
            "Nissan_Connect_Wearable_Preferences", 0
        )
        DelegatingHandler(14).delegate = DeviceHelper(21)
        // The wearable preference file is rewritten on every onCreate, and apply writes it
        // asynchronously.
        preferenceWear.edit().putString("key_watch_cus_type", "1").apply()
        // As the guest dashboard does for a guest: the watch's requests are answered for the signed-in owner's car.
        val watchCar = NissanApplication.getInstance()?.preferences?.getSelectedCar()
        // With no selected car, both the model code and the hashed id are stored as empty strings,
        // while LoginStatus is still set to 1.
        preferenceWear.edit().putInt("LoginStatus", 1).putString("car_model_code", watchCar?.modelCode ?: "")
            .putString("key_watch_vehicle_vin", watchCar?.hashedVehicleId ?: "").apply()


        // Analytics event on landing of dashboard
        NissanApplication.getInstance()?.adobeTracker?.trackState("Dashboard_Landing")
        // The binding must exist before the view model is attached and before the pager setup
        // below reads it.
        binding = DataBindingUtil.setContentView(
            this, R.layout.owner_dashboard_activity
        ) as MainNavigationBinding
        binding.lifecycleOwner = this
        // Stored in the companion object, so every onCreate replaces the shared instance that
        // other code reads.
        dashboardViewModel = ViewModelProvider(this).get(ServiceBookingReminderViewModel::class.java)
        binding.setViewModel(dashboardViewModel)
        locationPermissions = TaggedHolder(this)
        featureViewModel = ViewModelProvider(this).get(AirQualityViewModel::class.java)
        // Each live-data stream is observed with this activity as lifecycle owner, so callbacks
        // stop once it is destroyed; the first three handlers here only log.
        dashboardViewModel?.let { viewModel ->
            viewModel.bookingDetailsData?.observe(this, FunctionObserver<Any?>(24) { validateCusRes(it as DataWrapper<*>?) })
            viewModel.upcomingServiceState?.observe(this, FunctionObserver<Any?>(24) { validateConfigResponse(it as DataWrapper<*>?) })
            viewModel.loginState?.observe(this, FunctionObserver(24, ::updateMyCar))
            viewModel.dealerInfoState?.observe(this, FunctionObserver(24, DashboardResponseHandler(this, 0)))
            viewModel.reminderListState?.observe(this, FunctionObserver(24, DashboardResponseHandler(this, 1)))
        }
        dashboardViewModel?.surveyResult?.observe(
            this, FunctionObserver(24, DashboardResponseHandler(this, 2)))
        dashboardViewModel?.apply {
            rsaErrorState?.observe(this@OwnerDashboardActivity, FunctionObserver(24, DashboardResponseHandler(
                this@OwnerDashboardActivity, 3)))
            // A position emitted by rescheduleState moves the pager and then syncs the selected
            // bottom tab.
            rescheduleState?.observe(this@OwnerDashboardActivity, FunctionObserver(24, this@OwnerDashboardActivity::updateFragmentPos))
        }

        with(binding) {
            // Setup initial tab states
            viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Swiping is off, so the page changes only through the bottom bar listener or through
            // code such as updateFragmentPos.
            viewPager.isUserInputEnabled = false

            val fragments = ArrayList<Fragment?>(5)

            // Order matters: selectTabForCurrentPage maps indices 0 to 4 to the home, utility,
            // car, shop-at-home and notification tabs, in this order.
            fragments.add(HomeFragment())
            fragments.add(UtilityFragment())
            fragments.add(MyCarFragment())
            fragments.add(ShopAtHomeFragment()) // Shop At Home tab
            fragments.add(NotificationFragment())

            viewPager.adapter = DashboardPagerAdapter(
                this@OwnerDashboardActivity, fragments, 1)
            // With a limit equal to the page count (five), every page stays created, so switching
            // tabs does not rebuild fragments.
            viewPager.offscreenPageLimit = fragments.size

            viewPager.postDelayed(DashboardRunnable(this@OwnerDashboardActivity, 0), 100L)

            navigationBar.setOnItemSelectedListener(BottomBarTabListener(this@OwnerDashboardActivity))

            // Set the initial selected tab programmatically
            navigationBar.setItemSelected(R.id.homeTab)
        }

        val intent = getIntent()
        if (intent != null) {
            // Labelled run block: each handled featureId returns from it, so only unhandled ids
            // reach the hashed-VIN and deeplink code further down.
            run handleIntent@{
                val id = intent.getStringExtra("featureId")
                // Widget entry points open their screen with isFromWidget set, and
                // startActivityChecked is passed true in each case.
                if (id == "RSA003") {
                    val i = Intent(this, RSAActivity::class.java)
                    i.putExtra("isFromWidget", true)
                    startActivityChecked(i, true)
                    return@handleIntent
                } else if (id == "EC001") {
                    // When the stored emergency contact has a non-empty phone number, the
                    // dashboard finishes and dials it directly, skipping the decrypt path below.
                    if (NissanApplication.getInstance()?.preferences?.userData != null && NissanApplication.getInstance()?.preferences?.userData
                            ?.emergencyContact != null && NissanApplication.getInstance()?.preferences?.userData?.emergencyContact?.phoneNo != null && NissanApplication.getInstance()?.preferences?.userData
                            ?.emergencyContact?.phoneNo!!.isNotEmpty()
                    ) {
                        finish()
                        dialPhone(NissanApplication.getInstance()?.preferences?.userData?.emergencyContact?.phoneNo)
                        return@handleIntent
                    }
                    val preferences = NissanApplication.getInstance()?.preferences
                    // Decrypt the stored emergency contact info
                    val contactInfoData: EmergencyContactInfoData? = if (preferences != null) {
                        val encryptedData =
                            preferences.fcmCachePrefs?.getString("cmw_emergency_contact_info_data", null)
                        val iv = preferences.fcmCachePrefs?.getString("cmw_emergency_contact_info_iv", null)
                        val salt =
                            preferences.fcmCachePrefs?.getString("cmw_emergency_contact_info_salt", null)
                        try {
                            if (!TextUtils.isEmpty(encryptedData)) {
                                val ivBytes = Base64.decode(iv, Base64.NO_WRAP)
                                // AES in GCM mode with a 128-bit authentication tag; doFinal
                                // throws if the tag does not verify, which lands in the catch
                                // below.
                                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                                cipher.init(
                                    Cipher.DECRYPT_MODE,
                                    SecretKeySpec(
                                        com.bumptech.glide.d_2.aesKey(SecureAPIKeyUtil.getSecretKey(), encryptedData),
                                        "AES"
                                    ),
                                    GCMParameterSpec(128, ivBytes)
                                )
                                val decrypted = String(cipher.doFinal(Base64.decode(salt, Base64.URL_SAFE)))
                                if (!TextUtils.isEmpty(decrypted)) {
                                    preferences.json.a(EmergencyContactInfoData::class.java)
                                        .a(decrypted) as EmergencyContactInfoData?
                                } else null
                            } else null
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    } else null
                    // Only a non-empty menu opens the selection dialog; otherwise this branch
                    // returns and the dashboard stays as it is.
                    if (contactInfoData?.emergencyContactMenu != null && contactInfoData.emergencyContactMenu!!.size > 0) {
                        dismissDialog()
                        // show emergency contact selection dialog
                        val config = DialogConfig(
                            R.id.dialog_no_emergency_contact_id,
                            0,
                            getString(R.string.dialog_title_emergency_help_needed),
                            "",
                            R.string.set_emergency_contact
                        )
                        config.menuItems = contactInfoData.emergencyContactMenu
                        val builder = ConfirmationDialog2(this, config, this)
                        // The dialog is kept in activeDialog so dismissDialog can close it later;
                        // the user's choice comes back through dismissOnResult under this dialog
                        // id.
                        activeDialog = builder.create()
                        activeDialog!!.show()
                    }
                    return@handleIntent
                } else if (id == "FE003") {
                    // reversed()[0] is the last entry of the expense type array; for four entries
                    // it is the one at index 3. An empty array would throw here.
                    val expenseType = resources.getStringArray(
                        R.array.array_expense_type
                    )
                    val intent1 = Intent(this, AddLogActivity::class.java)

                    intent1.putExtra(
                        "widget_car_is_for_add_log", true
                    )
                    intent1.putExtra(
                        "ExpenseSelectedPos", expenseType.reversed()[0]
                    )
                    startActivityChecked(intent1, true)
                    return@handleIntent
                } else if (id == "HS003") {
                    val strAdobeConstants = intent.getStringExtra(
                        "Adobe_Constants"
                    )
                    val i = Intent(this@OwnerDashboardActivity, ContactDetailsActivity::class.java)

                    i.putExtra("isFromWidget", true)
                    i.putExtra("Adobe_Constants", strAdobeConstants)
                    startActivityChecked(i, true)
                    return@handleIntent
                }

                // Reached only for ids not handled above, including DB001, null and empty.
                val vin = intent.getStringExtra("hashVinNumber")

                // Intent for hashVinNumber
                if (!TextUtils.isEmpty(id)) {

                    if (!TextUtils.isEmpty(vin)) {
                        // selectPos counts the cars checked, and a car whose hashed id matches is
                        // saved as the selected car. Example: a match on the third car leaves
                        // selectPos at 2, while no match resets it to -1.
                        var selectPos = -1
                        var matched = false
                        val userData = NissanApplication.getInstance()?.preferences?.userData
                        if (userData != null && userData.vin != null && (userData.vin?.size ?: 0) > 0) {
                            for (car in userData.vin!!) {
                                selectPos++
                                if (!TextUtils.isEmpty(car.hashedVehicleId)) {
                                    // Hashed ids are compared ignoring case, and cars with an
                                    // empty hashed id are skipped.
                                    if (car.hashedVehicleId.equals(vin, true)) {
                                        NissanApplication.getInstance()?.preferences?.saveSelectedCar(car)
                                        matched = true
                                        break
                                    }
                                }
                            }
                            if (!matched) selectPos = -1
                            // Move the pager to the matched position
                            binding.viewPager.setCurrentItem(if (selectPos == -1) 0 else selectPos)
                        }
                    }

                    // DB001 is excluded from deeplink handling; every other non-empty id goes to
                    // campaignNavigator when that navigator exists.
                    if (id != null && id != "DB001") {
                        // handle the deeplink
                        campaignNavigator?.handleDeeplink(id)
                    }
                }
            }
        }

        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager


        // The customer fetch and a one-time vehicle detail work request run on every onCreate,
        // including the restart from onConfigurationChanged, so a new request is enqueued each
        // time.
        dashboardViewModel?.fetchCustomerDetails()
        val expenseWorkRequest = OneTimeWorkRequest.Builder(VehicleDetailFetchWorkManager::class.java).build()
        WorkManager.getInstance(this).enqueue(expenseWorkRequest)

        // refresh reminders
        dashboardViewModel?.dueCheckHelper?.fetchEvents()

        CarImageConfigHolder.config

        // Runs only when some location permission is already held. On API 33 and later the
        // notification permission is checked with true; below that, the notification widget prompt
        // is evaluated directly.
        if (locationPermissions != null && locationPermissions!!.checkAnyLocationPermission(false)) {
            if (Build.VERSION.SDK_INT >= 33) {
                locationPermissions?.checkNotificationPermission(true)
            } else {
                addNotificationWidgetPrompt()
            }
        }

        // A user with no vehicles is sent back to sign-in, after all the setup above has already
        // run.
        val vinList = NissanApplication.getInstance()?.preferences?.userData?.vin
        if (vinList == null || vinList.size == 0) logoutToSignIn()

    }
    /**
     * Removes the notification-permission reminder when that permission is held. Otherwise it
     * appends one reminder with deeplink DL_NP_001, but only while the view model is refreshing
     * and only if that id is not already in the list, so repeated calls do not add duplicates.
     */
    fun addNotificationWidgetPrompt() {
        if (locationPermissions != null && locationPermissions!!.checkNotificationPermission(false)) {
            dashboardViewModel?.removeNpReminder()
        } else if (dashboardViewModel != null) {
            val addReminders: MutableLiveData<MutableList<ReminderViewData>> = dashboardViewModel!!.reminders
            val reminderViewDataList  = addReminders.value

            if (dashboardViewModel?.isRefreshing == true){
                val hasNPWidget = reminderViewDataList?.any { it.deeplinkId == "DL_NP_001" } == true

                if (!hasNPWidget) {
                    val np = ReminderViewData(
                        R.drawable.ic_widget_notification, "", dashboardViewModel!!.date,
                        "DL_NP_001", CommonConstants.NOTIFICATION_WIDGET_PRIORITY
                    )
                    np.isNotificationWidget = true
                    np.isForServiceDue = true
                    np.btnName = getString(R.string.label_enable_now)
                    // The list is changed in place and then assigned back to value so that
                    // observers of reminders are notified.
                    reminderViewDataList?.add(np)
                    addReminders.value = reminderViewDataList!!
                }

            }
        }
    }


    var termsDialog: AlertDialog? = null
    /**
     * Returns at once when the dialog is already showing, so repeated version checks do not stack
     * dialogs. Otherwise it builds a new dialog that tapping outside cannot cancel, then posts a
     * runnable to the main looper. The analytics state is tracked on each call that gets past the
     * first check.
     */
    fun showTermsDialog() {
        if (termsDialog != null && termsDialog!!.isShowing) {
            return
        }
        if (termsDialog != null && termsDialog!!.isShowing) {
            termsDialog?.dismiss()
        }
        val config = DialogConfig(
            R.id.dialog_terms_explicit_accept,
            R.drawable.ic_info,
            getString(R.string.terms_accept),
            getString(R.string.terms_popup),
            R.string.accept,
            R.string.decline_label
        )

        if (termsDialog == null || !termsDialog!!.isShowing) {
            val builder = TermsConfirmationDialog(this, config, this)
            termsDialog = builder.create()
            termsDialog!!.setCanceledOnTouchOutside(false)
            Handler(Looper.getMainLooper()).post(DashboardRunnable(this, 2))
        }
        NissanApplication.getInstance()?.adobeTracker?.trackState("Dashboard_LegalText_Pop")
    }

    /**
     * Shows the terms dialog when either stored version is lower than its published one. Versions
     * are parsed with toFloat, and a missing published version counts as 0. Nothing happens if the
     * terms or either stored version is null. Example: a stored clarification of 1.0 against a
     * published 1.2 opens the dialog even when the explicit consent is current. A version string
     * that is not a number makes toFloat throw.
     */
    fun checkTermsVersion() {
        val terms = NissanApplication.getInstance()?.preferences?.termsCondition
        val storedClarifyVersion = NissanApplication.getInstance()?.preferences?.clarifyText
        val storedExplicitVersion = NissanApplication.getInstance()?.preferences?.explicitText

        if (terms != null) {
            val latestClarifyVersion = if (terms.appClarificationText != null && terms.appClarificationText!!.version != null) {
                terms.appClarificationText!!.version!!.toFloat()
            } else 0f

            val latestExplicitVersion = if (terms.explicitConsent != null && terms.explicitConsent!!.version != null) {
                terms.explicitConsent!!.version!!.toFloat()
            } else 0f
            if (storedClarifyVersion != null && storedExplicitVersion != null) {
                if (storedClarifyVersion < latestClarifyVersion || storedExplicitVersion < latestExplicitVersion) {
                    showTermsDialog()
                }
            }
        }
    }
    lateinit var layoutParams: ViewGroup.MarginLayoutParams


    /**
     * Unregistering here balances the registration in onResume, so no sensor events arrive while
     * paused; errors from removing the location callback are printed and swallowed.
     */
    override fun onPause() {
        super.onPause()
        // Unregister the listener
        sensorManager?.unregisterListener(this)
        if (locationDataProvider != null) {
            try {
                locationDataProvider!!.removeLocationCallBack()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Removes the location callback again, so it is also cleared when onStop runs; errors are
     * printed.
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

    /**
     * These three observer targets only log; the values they receive are not read.
     */
    private fun validateCusRes(response: DataWrapper<*>?) {
        Log.d("OwnerDashboardActivity", "Customer response changed")
    }

    private fun validateConfigResponse(response: DataWrapper<*>?) {
        Log.d("OwnerDashboardActivity", "Upcoming maintenance state changed")
    }

    private fun updateMyCar(vin: String?) {
        Log.d("OwnerDashboardActivity", "Login state changed")
    }

    /**
     * A null position is ignored.
     */
    private fun updateFragmentPos(position: Int?) {
        if (position != null) {
            binding.viewPager.currentItem = position
            selectTabForCurrentPage()
        }
    }

    /**
     * Creates the provider once and reuses it afterwards. The update properties are set before the
     * permission check. The one-shot request runs when at least one of fine or coarse location is
     * granted; the method returns early only when both are denied.
     */
    fun requestLocationUpdates() {
        if (locationDataProvider == null) locationDataProvider =
            ACVLocationDataProvider(this)
        locationDataProvider?.setLocationUpdateProperties(
            ACVConfig.LOCATION_REQUEST_PRIORITY.HIGH_ACCURACY, 2000L, 10000L
        )
        if (ContextHelper.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextHelper.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // Request one shot latest location
        locationDataProvider?.showDefaultLocationAccessDialog = false
        // The default access dialog is turned off. On success, the latitude and longitude go to
        // featureViewModel; with a null view model the callback just returns Unit.
        locationDataProvider?.requestCurrentLocation(object : ACVLocationDataListener {
            override fun locationSuccessListener(location: Location) =
                featureViewModel?.updateLocation(location.latitude, location.longitude) ?: Unit

            // Failures leave the weather data unchanged.
            override fun locationErrorListener(statusCode: Int, statusMsg: String) = Unit

            override fun locationExceptionListener(requestCode: Int, e: Exception) = Unit
        })
    }

    // Select the bottom bar tab matching the current pager page
    fun selectTabForCurrentPage() {
        // Page indices outside 0 to 4 return without changing the selected tab.
        val tabId = when (binding.viewPager.currentItem) {
            0 -> R.id.homeTab
            1 -> R.id.utilityTab
            2 -> R.id.carTab
            3 -> R.id.shopAtHomeTab
            4 -> R.id.notificationTab
            else -> return
        }
        binding.navigationBar.setItemSelected(tabId)
    }

    /**
     * Shows or dismisses the badge on the notification tab only; setBadge does the same for any
     * tab id.
     */
    fun setNotificationBadge(show: Boolean) {
        if (show) {
            binding.navigationBar.showBadge(R.id.notificationTab)
        } else {
            binding.navigationBar.dismissBadge(R.id.notificationTab)
        }
    }


    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}


    /**
     * Request code 1111 starts location updates when any location permission is now held, then
     * follows the same notification branch as onCreate. Request code 1117 only re-evaluates the
     * widget prompt. Any other code just goes on to the superclass.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (locationPermissions != null && requestCode == 1111) {
            if (locationPermissions!!.checkAnyLocationPermission(false)) {
                requestLocationUpdates()
            }
            if (Build.VERSION.SDK_INT >= 33) {
                locationPermissions?.checkNotificationPermission(true)
            } else {
                addNotificationWidgetPrompt()
            }
        } else if (locationPermissions != null && requestCode == 1117) {
            addNotificationWidgetPrompt()
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Registers for rotation-vector events at game rate on each resume; onPause releases them.
     */
    override fun onResume() {
        super.onResume()

        sensorManager?.let { manager ->
            manager.registerListener(
                this,
                manager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
                SensorManager.SENSOR_DELAY_GAME
            )

        }
    }


    /**
     * Turns rotation-vector events into an angle in whole degrees from 0 to 359. Azimuth is first
     * normalised to 0..360, then the roll in degrees is subtracted and the result normalised
     * again. Example: azimuth 10 and roll 30 give -20, plus 360 is 340, and 340f is passed to the
     * view model's progress. Events from other sensors are ignored.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        if (event?.sensor?.type == Sensor.TYPE_ROTATION_VECTOR) {
            val vals = event.values
            SensorManager.getRotationMatrixFromVector(rotationMatrix, vals)
            SensorManager.getOrientation(rotationMatrix, orientationAngles)
            val azimuth = (Math.toDegrees(orientationAngles[0].toDouble()) + 360) % 360

            // Azimuth minus roll, normalised to 0..360
            val angle = azimuth - Math.toDegrees(orientationAngles[2].toDouble())
            // Azimuth lies in 0..360 and roll in -180..180, so adding 360 keeps the value positive
            // before the modulo; toInt then truncates, so 340.7 becomes 340.
            val angleDegree = ((angle + 360) % 360).toInt()
            dashboardViewModel?.progress?.k(angleDegree.toFloat())

        }

    }

    /**
     * Only the terms dialog id is handled. Missing published and stored versions both count as 0
     * here, whereas checkTermsVersion skips null stored versions. The accept analytics page is
     * tracked whenever terms exist, even when the decline dialog is shown instead.
     */
    override fun onConfirm(dialogId: Int, value: Boolean, value1: Boolean, value2: Boolean, value3: Boolean) {
        if (dialogId == R.id.dialog_terms_explicit_accept) {

            val terms: TermsCondition? =
                NissanApplication.getInstance()?.preferences?.termsCondition
            if (terms != null) {
                val latestClarifyVersion = if (terms.appClarificationText != null && terms.appClarificationText!!
                        .version != null
                ) {
                    terms.appClarificationText!!.version!!.toFloat()
                } else 0f


                val latestExplicitVersion =
                    if (terms.explicitConsent != null && terms.explicitConsent!!.version != null) {
                        terms.explicitConsent!!.version!!.toFloat()
                    } else 0f

                val storedClarifyVersion = NissanApplication.getInstance()
                    ?.preferences?.clarifyText ?: 0f

                val storedExplicitVersion = NissanApplication.getInstance()
                    ?.preferences?.explicitText ?: 0f

                // Each stored version is compared with its own published version, so the user is
                // up to date only when neither stored version is behind.
                val isUserHasLatest = storedClarifyVersion >= latestClarifyVersion &&
                    storedExplicitVersion >= latestExplicitVersion


                // && binds tighter than ||, so this reads (value and value1 and not up to date) or
                // value2 or value3. Example: value and value1 true while the stored explicit
                // version is behind submits the acceptance. The same two flags with both versions
                // current and the other flags false fall through to the decline dialog.
                if (value && value1 && !isUserHasLatest
                    || value2 || value3
                ) {
                    termsDialog?.dismiss()
                    if (dashboardViewModel != null) {
                        // Sends the higher of the two published versions as a string; a
                        // clarification of 2.0 and an explicit version of 1.5 give "2.0". Nothing
                        // is sent when the view model is null.
                        dashboardViewModel!!.isFetching = true
                        // Submit clarification acceptance
                        val acceptedVersion =
                            max(latestClarifyVersion, latestExplicitVersion)
                                .toString()
                        dashboardViewModel!!.showProgress()
                        dashboardViewModel!!.reminderRepository.updateTermsVersion(
                            ClarificationExplicitRequest(acceptedVersion, true)
                        )
                    }
                } else {
                    // User declined terms - show explicit consent decline dialog
                    showExplicitConsentDecline()
                }
                // Analytics tracking for terms accept action
                NissanApplication.getInstance()?.adobeTracker
                    ?.trackPage("Dashboard_LegalText_Pop_Accept", "DASHBOARD")
            }

        }
    }

    /**
     * Decline analytics is tracked for any dialog id, but only the terms dialog goes on to the
     * explicit consent decline dialog.
     */
    override fun onNegativeClick(dialogId: Int) {
        // Analytics tracking for terms decline action
        NissanApplication.getInstance()?.adobeTracker
            ?.trackPage("Dashboard_LegalText_Pop_Decline", "DASHBOARD")
        if (dialogId == R.id.dialog_terms_explicit_accept) {
            showExplicitConsentDecline()
        }
    }

    /**
     * Handles the plain-choice path. The rating dialog records that no rating was given. The
     * explicit-consent dialog's back choice is only tracked, which leaves the user on the
     * dashboard with the terms still unaccepted.
     */
    override fun dismissOnSelect(dialogId: Int) {
        dismissDialog()
        when (dialogId) {
            R.id.dialog_app_rating_id -> {
                CarImageConfigHolder.config
                AppUtils.setAppRatingShown(false)
            }

            R.id.dialog_explicit_login -> // Analytics tracking for back action
                NissanApplication.getInstance()?.adobeTracker
                    ?.trackPage("Dashboard_LegalText_Decline_Pop_Back", "DASHBOARD")
        }
    }

    /**
     * Handles the result path for each dialog id. The rating dialog records that the rating was
     * shown and opens this package's market details page. The explicit-consent dialog logs the
     * user out, the emergency contact dialog opens the contact setup screen, and the promotional
     * notification dialog submits push on and email off.
     */
    override fun dismissOnResult(dialogId: Int, result: Any?) {
        dismissDialog()
        when (dialogId) {
            R.id.dialog_app_rating_id -> {
                CarImageConfigHolder.config
                AppUtils.setAppRatingShown(true)
                val uri: Uri? = Uri.parse("market://details?id=" + packageName)
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                startActivity(goToMarket)
            }

            R.id.dialog_explicit_login -> {
                NissanApplication.getInstance()?.adobeTracker
                    ?.trackPage("Dashboard_LegalText_Decline_Pop_Logout", "DASHBOARD")
                // isFetching is cleared before the logout, and no terms request is sent on this
                // path.
                dashboardViewModel?.isFetching = false
                // The user declined the terms and chose logout, so no consent is submitted.
                logoutToSignIn()
            }

            R.id.dialog_no_emergency_contact_id -> {
                val i = Intent(this@OwnerDashboardActivity, EmergencyContactActivity::class.java)
                i.putExtra("isFromWidget", true)
                startActivityChecked(i, true)
            }

            // The preference request is built and sent only when a view model exists, with
            // progress shown before the update call.
            R.id.dialog_promo_noti_enalbe -> if (dashboardViewModel != null) {
                val preferenceUpdate: CommunicationPreferenceRequest? = CommunicationPreferenceRequest(
                    true,  // pushEnabled
                    false, // emailEnabled
                    null,  // crmPopOverList
                    null   // groupList
                )
                dashboardViewModel?.showProgress()
                preferenceUpdate?.let { dashboardViewModel?.dueCheckHelper?.updatePreferences(it) }

            }
        }
    }

    /**
     * From the home tab, the back press finishes this activity and every activity below it in the
     * task; from any other tab it only returns to home.
     */
    override fun onBackPressed() {
        if (binding.navigationBar.selectedItemId == R.id.homeTab) {
            super.onBackPressed()
            finishAffinity()
        } else {
            binding.navigationBar.setItemSelected(R.id.homeTab)
        }
    }

    /**
     * Any configuration change not flagged by video playback finishes this screen and starts it
     * again with the same intent, which reruns all of the onCreate setup. The video flag is
     * consumed after a single use.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Skip the restart when the change comes from video playback
        if (NissanApplication.getInstance()?.isVideoOrientationChange == true) {
            NissanApplication.getInstance()?.isVideoOrientationChange = false
        } else {
            // Restarts without the featureId extra so the new onCreate does not handle it again.
            val intent = intent
            intent.removeExtra("featureId")
            startActivity(intent)
            finish()
        }
    }

    /**
     * Replaces any active dialog with the decline notice, which tapping outside cannot cancel. The
     * user must pick logout or back, which arrive in dismissOnResult and dismissOnSelect under
     * dialog_explicit_login.
     */
    fun showExplicitConsentDecline() {

        NissanApplication.getInstance()?.adobeTracker?.trackState(
            "Dashboard_LegalText_Decline_Pop"
        )
        dismissDialog()
        val updateConfig = DialogConfig(
            R.id.dialog_explicit_login,
            R.drawable.ic_info,
            "",
            getString(R.string.in_accordance),
            R.string.txt_logout,
            R.string.txt_back
        )
        updateConfig.hasMessageLink = true
        // The message shows a link that uses this text.
        updateConfig.linkText = getString(R.string.nissan_url)

        val builder = ConfirmationDialog2(this, updateConfig, this)
        val dialog = builder.create()
        activeDialog = dialog
        dialog?.setCanceledOnTouchOutside(false)
        activeDialog?.show()
    }
    fun setBadge(viewId: Int, show: Boolean) {
        if (show) {
            binding.navigationBar.showBadge(viewId)
        } else {
            binding.navigationBar.dismissBadge(viewId)
        }
    }

    /**
     * onBackPressed reads the same selected id to decide between leaving and returning home.
     */
    fun getSelectedTabId(): Int {
        return binding.navigationBar.selectedItemId
    }

    /**
     * Clears the shared popup position so a later dashboard does not badge a tab on behalf of this
     * one.
     */
    override fun onDestroy() {
        super.onDestroy()
        NissanApplication.getInstance()?.dashboardInfoPopupPosition = -1
    }

    // Hide the info popup and badge the tab it pointed to
    fun handleDashboardInfoPopup() {
        // Popup positions 2, 3 and 4 badge the utility, car and shop-at-home tabs. Any other
        // position, including -1, returns early and leaves the stored position unchanged; after a
        // badge is set the position is reset to -1 so it is not applied again.
        binding.scNotiInfo.visibility = View.GONE
        val tabPos = NissanApplication.getInstance()?.dashboardInfoPopupPosition
        when (tabPos) {
            2 ->                 // Utility tab
                setBadge(R.id.utilityTab, true)

            3 ->                 // My Car tab
                setBadge(R.id.carTab, true)

            4 ->                 // Shop At Home tab
                setBadge(R.id.shopAtHomeTab, true)

            else -> return
        }
        // Reset the position to prevent showing again
        NissanApplication.getInstance()?.dashboardInfoPopupPosition = -1
    }

    companion object {
        /**
         * Shared across instances and replaced in each onCreate, so code reaching it from
         * elsewhere sees the view model of the most recently created dashboard.
         */
        var dashboardViewModel: ServiceBookingReminderViewModel? = null

        var isActivityVisible: Boolean = false
    }
}
