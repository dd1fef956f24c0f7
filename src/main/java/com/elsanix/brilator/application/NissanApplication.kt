/*
 * Serves as the process-wide Application object and a store of shared state. onCreate puts itself
 * in the companion instance, builds PreferencesManager and the analytics tracker, starts the Adobe
 * SDK setup and the Play review request, moves the old PIN, and registers a receiver and lifecycle
 * observers. Screens then read and write its mutable fields and companion variables directly, with
 * locking only around the ServerManager. Adobe setup is a chain: a callback from
 * initAdobeAnalytics leads to configureAdobe, which asks for the cloud and visitor ids, and their
 * results land in companion fields. Base URLs start at defaults until updateAPIBaseURLs replaces
 * them, and askAppStoreReview needs the reviewInfo that initRatingAlert fetches.
 */
package com.elsanix.brilator.application

import Y0.h_2
import app.analytics.AdobeAnalyticsTracker
import app.auth.TokenRefreshInterceptor
import app.callbacks3.CallbackDispatcher
import app.config.ActivityLifecycleTracker
import app.config.VideoPlayerController
import app.prefs.PreferencesManager
import server.ServerManager
import viewmodel.VoiceAssistViewModel

import android.app.Activity
import android.app.Application
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.text.TextUtils
import android.webkit.URLUtil

import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.lifecycle.E_2
import androidx.lifecycle.ProcessLifecycleOwner

import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.InvalidInitException
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.MobilePrivacyStatus
import com.adobe.marketing.mobile.analytics.internal.AnalyticsExtension
import com.adobe.marketing.mobile.identity.IdentityExtension
import com.adobe.marketing.mobile.lifecycle.LifecycleExtension
import com.adobe.marketing.mobile.signal.internal.SignalExtension
import com.adobe.marketing.mobile.userprofile.UserProfileExtension
import com.tortavex.acvgooglemapskit.model.direction_model.ACVLatLng
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.elsanix.brilator.api.encryption.SecureAPIKeyUtil
import com.elsanix.brilator.base.model.UserData
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.document.model.ImageBitmapObject
import com.elsanix.brilator.login.model.URLType
import com.elsanix.brilator.alnonia.model.AlertDetail
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerInfo
import com.elsanix.brilator.servicebooking.model.servicelanding.BookingDetailResponse
import com.elsanix.brilator.servicebooking.model.servicelanding.Data
import com.elsanix.brilator.servicelog.model.ServiceLogsItem
import com.elsanix.brilator.smartdrivescore.model.FenlaNorResponse
import com.elsanix.brilator.utils.AppUtils
import com.elsanix.brilator.utils.NCILifecycleObserver
import com.elsanix.brilator.wearableplugins.receiver.WebApiBroadcastReceiver
import com.jakewharton.threetenabp.AndroidThreeTen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Call

import java.math.BigInteger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Must be the Application class declared in the manifest, because onCreate is what fills the
 * companion instance that most getters here read through.
 */
class NissanApplication : Application() {
    var preferences: PreferencesManager? = null
    var videoPlayer: VideoPlayerController? = null
    var isVideoOrientationChange = false
    var oAuthInterceptor: TokenRefreshInterceptor? = null
    /**
     * Shared, unsynchronized list of Retrofit calls that other code can add to or remove from, so
     * it should only be touched from one thread at a time.
     */
    var activeRequestList = ArrayList<Call<*>>()
    var isNotificationDeleted = false
    var isVehicleHealthStatusIgnitioOn = false
    var accessCamera = false
    var canShowSnackbar = 0
    var currentActivity: Activity? = null
    var profilePreviewBitmap: Bitmap? = null
    var selectedDealerInfo: DealerInfo? = null
    var selectedFenlaNorResponse: FenlaNorResponse? = null
    var tempServiceLogDataItem: ServiceLogsItem? = null
    var showDashboardSurvey = true
    var displayingServiceDate: Date? = null
    var smartDriveStartAddress: E_2<String> = E_2<String>()
    var smartDriveEndAddress: E_2<String> = E_2<String>()
    var smartDriveStartLatLng: E_2<ACVLatLng> = E_2<ACVLatLng>()
    var smartDriveEndLatLng: E_2<ACVLatLng> = E_2<ACVLatLng>()
    var updatedHashedVehicleId: E_2<String> = E_2<String>()
    /**
     * This instance field is separate from the companion selectedRsaType of the same name, so
     * writing one does not change the other.
     */
    var selectedRsaType: Int? = -1

    //  for service booking
    var bookedServiceList: List<Data> = ArrayList()
    var dashboardSelectedHealthIssueId = -1
    var dashboardInfoPopupPosition = -1
    var adobeTracker: AdobeAnalyticsTracker? = null

    var speedAlertConfig: AlertDetail? = null

    var engineIdleAlertConfig: AlertDetail? = null

    var featureIdList: List<Int>? = null

    //   Image bitmaps
    var bitmapHashMap: MutableMap<String, ImageBitmapObject> = HashMap<String, ImageBitmapObject>()

    // App review
    var reviewInfo: ReviewInfo? = null
    /**
     * Created in initRatingAlert and reused by askAppStoreReview to launch the flow with the
     * stored reviewInfo.
     */
    var manager: ReviewManager? = null

    /**
     * Reads through the companion instance rather than this object, so before onCreate has run it
     * returns null even though preferences exists.
     */
    fun getSelectedHashedVehicleId(): String? {
        val details: CustomerVinDetails? = instance?.preferences?.selectedCar
        return if (details != null) {
            details.hashedVehicleId
        } else null
    }

    /**
     * Prefers the temporary car over the selected one, for example a temp car with id A and a
     * selected car with id B gives A; with neither stored it is null.
     */
    val tempSelectedVehicleId: String?
        get() {
            val details: CustomerVinDetails? = instance?.preferences?.tempSelectedCar
            val selectedCarDetails: CustomerVinDetails? = instance?.preferences?.selectedCar
            if (details != null) {
                return details.hashedVehicleId
            }
            return if (selectedCarDetails != null) {
                selectedCarDetails.hashedVehicleId
            } else {
                null
            }
        }

    /**
     * Runs from onCreate and only starts the Adobe setup; configureAdobe runs later from the
     * callback passed below, not in this call.
     */
    private fun initAdobeAnalytics() {
        MobileCore.e(this)
        val loggingMode = LoggingMode.DEBUG
        if (loggingMode == null) {
            h_2.b("MobileCore", "MobileCore", "setLogLevel failed - mode is null")
        } else {
            h_2.a = loggingMode
        }
        // The privacy status is sent as a configuration update event whose map nests
        // global.privacy inside config.update.
        val privacyStatus = MobilePrivacyStatus.OPT_IN
        if (privacyStatus == null) {
            h_2.b("MobileCore", "MobileCore", "setPrivacyStatus failed - privacyStatus is null.")
        } else {
            val privacyConfig = HashMap<String, Any?>()
            privacyConfig["global.privacy"] = privacyStatus.a
            val updateData = HashMap<String, Any?>()
            updateData["config.update"] = privacyConfig
            val updateEventBuilder = Event.Builder(
                "Configuration Update",
                "com.adobe.eventType.configuration",
                "com.adobe.eventSource.requestContent"
            )
            updateEventBuilder.d(updateData)
            MobileCore.a(updateEventBuilder.a())
        }
        // The extension classes are passed along with a callback that goes through
        // handleAdobeConfigured into configureAdobe.
        try {
            MobileCore.d(
                listOf(
                    AnalyticsExtension::class.java,
                    IdentityExtension::class.java,
                    SignalExtension::class.java,
                    LifecycleExtension::class.java,
                    UserProfileExtension::class.java
                )
            ) { handleAdobeConfigured(this, it) }
        } catch (invalidInitException: InvalidInitException) {
            // An InvalidInitException is only printed, so onCreate goes on and the app starts
            // without the configure step.
            invalidInitException.printStackTrace()
        }
    }

    // Configure with the app id and start the lifecycle once the extensions are registered
    private fun configureAdobe() {
        // Sends the app id first and the lifecycle start event next, then asks for the ids, so the
        // id requests follow the configuration events.
        val appId = SecureAPIKeyUtil.getAdobeAppId()
        val configData = HashMap<String, Any?>()
        configData["config.appId"] = appId
        val configEventBuilder = Event.Builder(
            "Configure with AppID",
            "com.adobe.eventType.configuration",
            "com.adobe.eventSource.requestContent"
        )
        configEventBuilder.d(configData)
        MobileCore.a(configEventBuilder.a())
        val lifecycleData = HashMap<String, Any?>()
        lifecycleData["action"] = "start"
        lifecycleData["additionalcontextdata"] = null
        val lifecycleEventBuilder = Event.Builder(
            "LifecycleResume",
            "com.adobe.eventType.generic.lifecycle",
            "com.adobe.eventSource.requestContent"
        )
        lifecycleEventBuilder.d(lifecycleData)
        MobileCore.a(lifecycleEventBuilder.a())
        // Both results arrive asynchronously and are written to the companion fields adobeCloudId
        // and adobeVisitorId, which stay empty until then.
        getCloudId()
        getVisitorId()
    }

    private fun getCloudId() {
        Identity.a { handleCloudIdResult(it) }
    }

    private fun getVisitorId() {
        Analytics.a { handleVisitorIdResult(it) }
    }

    /**
     * The review info request runs on the main dispatcher; until it succeeds reviewInfo stays null
     * and askAppStoreReview does nothing.
     */
    private fun initRatingAlert() {
        CoroutineScope(Dispatchers.Main).launch {
            manager = ReviewManagerFactory.create(this@NissanApplication)
            manager?.requestReviewFlow()?.addOnCompleteListener { task ->
                handleReviewInfoResult(this@NissanApplication, task)
            }
        }
    }

    /**
     * Needs preferences to be set, so onCreate calls it after building PreferencesManager;
     * Int.MIN_VALUE is used as the marker for no PIN in both stores.
     */
    private fun restoreOldPrefData() {
        /**
         * Getting old pin value
         */
        val oldPinValue: Int? =
            this@NissanApplication.preferences?.defaultPrefs?.getInt("cmw_app_pin", Int.MIN_VALUE)

        // Move the old pin to the current store and reset the old entry.
        if (oldPinValue != Int.MIN_VALUE) {
            // A real old PIN, say 1234, is copied into the current store and the old key is set
            // back to Int.MIN_VALUE, so the copy happens only once.
            this@NissanApplication.preferences?.saveAppLockPin(oldPinValue)
            this@NissanApplication.preferences?.defaultPrefs?.edit {
                putInt("cmw_app_pin", Int.MIN_VALUE)
            }
        }
        // A stored PIN of -1 is rewritten as Int.MIN_VALUE so that both forms become the same
        // marker.
        if (this@NissanApplication.preferences?.getAppLockPin() == -1) {
            this@NissanApplication.preferences?.saveAppLockPin(Int.MIN_VALUE)
        }
    }


    private fun registerAPIServicesReceiver() {
        // The receiver is held only by this registration; RECEIVER_NOT_EXPORTED keeps other apps
        // from delivering broadcasts to it.
        val sCMtoAppReceiver = WebApiBroadcastReceiver()
        ContextCompat.registerReceiver(
            this,
            sCMtoAppReceiver,
            IntentFilter("com.elsanix.brilator.wearable.receive"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onCreate() {
        super.onCreate()
        // Must be set first, because getters used later, such as currentAppVersion inside
        // showRatingPopup, read through the companion instance.
        instance = this
        // Has to come before restoreOldPrefData, which reads and writes through preferences.
        preferences = PreferencesManager(this)
        val tracker = AdobeAnalyticsTracker()
        // The tracker starts with empty user name and customer type before refreshUserData is
        // called on it.
        tracker.hashedUserName = ""
        tracker.customerTypeLabel = ""
        tracker.refreshUserData()
        adobeTracker = tracker
        accessCamera = true
        AndroidThreeTen.init(applicationContext)
        initAdobeAnalytics()
        initRatingAlert()
        restoreOldPrefData()
        registerAPIServicesReceiver()
        ProcessLifecycleOwner.get().lifecycle.addObserver(NCILifecycleObserver);
        this.registerActivityLifecycleCallbacks(ActivityLifecycleTracker);
    }

    @Synchronized
    private fun isServerManagerExists(): Boolean {
        return serverManager != null
    }

    @Synchronized
    fun getServerManager(): ServerManager? {
        if (!isServerManagerExists()) {
            // The first call creates a CallbackDispatcher and stores it in the companion field;
            // later calls return that same object.
            serverManager = CallbackDispatcher(6)
        }
        return serverManager
    }

    fun fetchImageBitmapData(): MutableMap<String, ImageBitmapObject> {
        return bitmapHashMap ?: HashMap()
    }

    /**
     * Returns the vin list from the stored user data, or a new empty list when there is no user
     * data or no vin list, so the result is never null.
     */
    fun getCarListData(): List<CustomerVinDetails>? {
        val userData = preferences?.userData
        if (userData?.vin != null) {
            return userData.vin
        }
        return ArrayList()
    }

    /**
     * The JvmName avoids a JVM signature clash with getCarListData, which this property just
     * calls.
     */
    @get:JvmName("carListDataValue")
    val carListData: List<CustomerVinDetails>? get() = getCarListData()

    // Method to retrieve the current language of the device.
    val locale: Locale
        get() {
            // Turkish language settings give Locale("tr"); otherwise the first locale of the base
            // context configuration is returned.
            if (AppUtils.isTurkishLanguage()) return Locale("tr")

            // For devices running Android Nougat (API level 24) and above
            val configuration: Configuration = baseContext.getResources().getConfiguration()
            return configuration.getLocales().get(0)
        }

    // Method to check if a user is logged in or not
    val isLoggedIn: Boolean
        get() {
            // Missing preferences count as signed out, so the result is true only when user data
            // exists and isSignedOut is false.
            val data: UserData? = preferences?.userData
            val isSignedOut: Boolean = preferences?.isSignedOut ?: true
            return data != null && !isSignedOut
        }

    // When  updated or  downloaded new api configuration.
    fun updateAPIBaseURLs() {
        // Each of the six adapters is handled the same way: its prod URL replaces the matching
        // companion base URL only when it is non-empty and URLUtil accepts it, otherwise the old
        // value stays.
        val apiBaseUrl = instance?.preferences?.getApiBaseUrl()
        if (apiBaseUrl != null) {
            val serviceAdapter: URLType? = apiBaseUrl.getServiceAdapter()
            val userAdapter: URLType? = apiBaseUrl.getUserAdapter()
            val serviceProviderAdapter: URLType? = apiBaseUrl.getServiceProviderAdapter()
            val notificationAdapter: URLType? = apiBaseUrl.getNotificationAdapter()
            val authenticationAdapter: URLType? = apiBaseUrl.getAuthenticationAdapter()
            val carAdapter: URLType? = apiBaseUrl.getCarAdapter()
            // For example a prod value of "" or "not a url" leaves SERVICE_ADAPTER_BASE_URL at its
            // current value.
            if (serviceAdapter != null && !TextUtils.isEmpty(serviceAdapter.getProd()) && URLUtil.isValidUrl(
                    serviceAdapter.getProd()
                )
            ) {
                val prodSerViceAdapter: String? = serviceAdapter.getProd()
                SERVICE_ADAPTER_BASE_URL = prodSerViceAdapter ?: ""
            }
            if (userAdapter != null && !TextUtils.isEmpty(userAdapter.getProd()) && URLUtil.isValidUrl(
                    userAdapter.getProd()
                )
            ) {
                val prodUserAdapterBaseUrl: String? = userAdapter.getProd()
                USER_ADAPTER_BASE_URL = prodUserAdapterBaseUrl ?: ""
            }
            if (serviceProviderAdapter != null && !TextUtils.isEmpty(serviceProviderAdapter.getProd()) && URLUtil.isValidUrl(
                    serviceProviderAdapter.getProd()
                )
            ) {
                val prodServiceProviderAdapter: String? = serviceProviderAdapter.getProd()
                SERVICE_PROVIDER_BASE_URL = prodServiceProviderAdapter ?: ""
            }
            if (notificationAdapter != null && !TextUtils.isEmpty(notificationAdapter.getProd()) && URLUtil.isValidUrl(
                    notificationAdapter.getProd()
                )
            ) {
                val prodNotificationAdapter: String? = notificationAdapter.getProd()
                NOTIFICATION_ADAPTER_BASE_URL = prodNotificationAdapter ?: ""
            }
            if (authenticationAdapter != null && !TextUtils.isEmpty(authenticationAdapter.getProd()) && URLUtil.isValidUrl(
                    authenticationAdapter.getProd()
                )
            ) {
                val prodAuthAdapter: String? = authenticationAdapter.getProd()
                AUTHENTICATION_ADAPTER_BASE_URL = prodAuthAdapter ?: ""
            }
            if (carAdapter != null && !TextUtils.isEmpty(carAdapter.getProd()) && URLUtil.isValidUrl(
                    carAdapter.getProd()
                )
            ) {
                val prodCarAdapter: String? = carAdapter.getProd()
                CAR_ADAPTER_BASE_URL = prodCarAdapter ?: ""
            }
        }
    }

    val currentAppVersion: String
        get() {
            return try {
                // Reads versionName from PackageManager; if the package is not found the stack
                // trace is printed and an empty string is returned.
                packageManager.getPackageInfo(packageName, 0).versionName.toString()
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
        }

    /**
     * Returns true only if every check passes: rating is enabled, the current version differs from
     * rating_version, enableVersions contains it, displayScreens contains the deeplink, and the
     * user type matches a flag.
     */
    private fun showRatingPopup(deeplinkName: String): Boolean {
        var showRating = false
        val userData = instance?.preferences?.userData
        val currentAppVersion = instance?.currentAppVersion
        val lastRatingShownInVersion =
            instance?.preferences?.nonClearablePrefs?.getString("rating_version", "")
        instance?.preferences?.getRatingAlert()?.let {
            // For example with last version 5.2, current 5.3, enableVersions [5.3] and
            // displayScreens containing the deeplink, the outer check passes.
            if (it.enableRating && !(currentAppVersion != null && currentAppVersion.equals(
                    lastRatingShownInVersion
                )) && it.enableVersions?.contains(currentAppVersion) == true && it.displayScreens?.contains(
                    deeplinkName
                ) == true
            ) {
                // A connected user needs enableConnectedCar and a non-connected user needs
                // enableNonConnectedCar; with no user data the result stays false.
                if (it.enableConnectedCar && userData != null && userData.isConnectedUser
                    || it.enableNonConnectedCar && userData != null && !userData.isConnectedUser
                ) {
                    showRating = true
                }

            }
        }
        return showRating
    }

    /**
     * Does nothing until reviewInfo is set, and only launches when showRatingPopup accepts this
     * deep link id.
     */
    fun askAppStoreReview(deepLinkId: String, activity: Activity) {
        reviewInfo?.apply {
            if (showRatingPopup(deepLinkId)) {
                instance?.let { app ->
                    app.preferences?.let {
                        // The current version is stored before launching, so later calls in the
                        // same version fail the version check in showRatingPopup.
                        it.nonClearablePrefs!!.edit {
                            putString(
                                "rating_version", app.currentAppVersion
                            )
                        }
                    }
                }

                // A failure is printed twice at most, once by the failure listener and once by the
                // completion handler, and nothing is retried.
                manager?.launchReviewFlow(activity, this)
                    ?.addOnFailureListener { handleReviewFailure(it) }
                    ?.addOnCompleteListener { handleReviewFlowResult(it) }
            }
        }

    }

    companion object {
        // Variable to hold a reference to the application
        @get:JvmName("instanceRef") @set:JvmName("instanceRef")
        var instance: NissanApplication? = null
        @JvmStatic fun getInstance(): NissanApplication? = instance
        var bookedServiceList: MutableList<BookingDetailResponse.Data> = ArrayList()

        // Variables to store various data relevant to the application
        var AMAZON_AUTH_CODE: String = ""
        var IMPLICIT_ALEXA_URL: String = ""
        var GOOGLE_ASSISTANT_URL: String = ""
        var myVoiceAssistanceViewModel: VoiceAssistViewModel? = null
        var isGoogleAsstSuccess: Boolean = false
        var isForShopAtHomeDeeplink: Boolean = false
        var isAlexaDialog: String = ""
        var selectedRsaType: Int = -1
        var canShowSurvey: Boolean = true

        // Variables to manage server interactions
        private var serverManager: ServerManager? = null

        // URLs for different adapters used in the application
        @JvmField
        var USER_ADAPTER_BASE_URL: String = "https://api.connected-car.example/cccm-user-v1"
        /**
         * These defaults stay in use until updateAPIBaseURLs finds a valid prod URL for the
         * matching adapter.
         */
        var SERVICE_ADAPTER_BASE_URL: String =
            "https://api.connected-car.example/cccm-dms-v1"
        var SERVICE_PROVIDER_BASE_URL: String =
            "https://api.connected-car.example/cccm-service-v1"
        var NOTIFICATION_ADAPTER_BASE_URL: String =
            "https://api.connected-car.example/cccm-notification-v1"
        @JvmField
        var AUTHENTICATION_ADAPTER_BASE_URL: String =
            "https://api.connected-car.example/cccm-auth-v1"
        var CAR_ADAPTER_BASE_URL: String =
            "https://api.connected-car.example/cccm-car-v1"

        // Current odometer value
        var currentOdometerValue: Int = 0

        // Variables for handling analytics data
        @JvmField
        var adobeCloudId: String = ""
        @JvmField
        var adobeVisitorId: String = ""

        // Method to check if a user is logged in or not
        val isLoggedIn: Boolean
            get() {
                // Uses the same rule as the instance property but reads through instance, so it is
                // false before onCreate has run.
                val data: UserData? = instance?.preferences?.userData
                val isSignedOut: Boolean = instance?.preferences?.isSignedOut ?: true
                return (data == null || isSignedOut).not()
            }


        var CHALLENGE_AUTH_TOKEN_VALUE: String = ""

        @JvmStatic
        fun handleAdobeConfigured(app: NissanApplication, value: Any?) = app.configureAdobe()

        @JvmStatic
        fun handleReviewInfoResult(app: NissanApplication, task: Task<*>) {
            // Only a successful task stores its result; a failed one leaves reviewInfo null, so no
            // review prompt is shown.
            if (task.isSuccessful) app.reviewInfo = task.result as ReviewInfo?
        }

        @JvmStatic
        fun handleCloudIdResult(cloudId: String?) {
            // Writes the cloud id into the companion field; a null id throws at the !! assertion.
            adobeCloudId = cloudId!!
        }

        // Each hex part of the ID is converted to decimal
        @JvmStatic
        fun handleVisitorIdResult(visitorId: String?) {
            if (visitorId != null) {
                // Splits the id on hyphens and parses each part as base 16, for example "0A-FF"
                // becomes "10-255"; a part that is not hex throws NumberFormatException here.
                val separateVal = visitorId.split("-").toTypedArray()
                var newID = ""
                for (i in separateVal.indices) {
                    val bigInt =
                        BigInteger(separateVal[i], 16)
                    // The empty check joins parts with a hyphen only after the first one, so no
                    // leading hyphen appears.
                    newID = if (TextUtils.isEmpty(newID)) {
                        "$bigInt"
                    } else {
                        "$newID-$bigInt"
                    }
                }
                adobeVisitorId = newID
            }
        }

        @JvmStatic
        fun handleReviewFailure(e: Exception) = e.printStackTrace()

        @JvmStatic
        fun handleReviewFlowResult(task: Task<*>) {
            // Only failures are acted on, by printing the exception; a successful flow needs no
            // handling.
            if (!task.isSuccessful) task.exception?.printStackTrace()
        }

        @JvmStatic
        fun getCurrentTimeStamp(): String {
            // Formats day-month-year with 24-hour time using the default locale.
            val dateFormat =
                SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
            val date = Date(currentDate)
            return dateFormat.format(date)
        }

        val currentDate: Long
            get() {
                return System.currentTimeMillis()
            }

        @JvmStatic
        val deviceLanguage: String
            get() {
                // The language code is uppercased, so "tr" becomes "TR" and is kept; an empty code
                // stays empty, and every other code, such as "de", gives "EN".
                var deviceLang = Locale.getDefault().language
                deviceLang = deviceLang.uppercase(Locale.ROOT)
                return if (TextUtils.isEmpty(deviceLang) || TextUtils.equals(
                        deviceLang,
                        "TR"
                    )
                ) {
                    deviceLang
                } else "EN"
            }
    }
}
