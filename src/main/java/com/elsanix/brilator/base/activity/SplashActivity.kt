/*
 * Runs the launch screen. On creation it disables six home-screen widget providers and registers a
 * default-network callback, then opens the network error screen if no connection is found. When
 * remote configuration arrives through handleFcmData, each JSON string in the map is parsed and
 * saved into the application preferences, the network callback is dropped, dataLoaded is set and
 * checkForceUpdate runs. checkForceUpdate compares the stored latest and minimum versions with the
 * running app version, then either opens the network error screen in update mode or posts
 * delayedNavigation on the main handler after three seconds. onPause cancels that post and
 * onResume repeats the check once data is loaded, so the delayed step only fires while the screen
 * is in the foreground.
 */
package com.elsanix.brilator.base.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import app.base.BaseActivity
import app.base.ViewPreDrawListener
import app.base.WindowInsetsHandler
import app.callbacks3.CallbackDispatcher
import app.dialog.DialogListener
import app.dispatch.ActionRunnable
import app.dispatch3.DelegatingHandler
import app.logging.ErrorLogger
import app.picker.CursorQueryHelper
import app.splash.SplashScreenHelper
import app.ui.state.DashboardCallbacks
import app.util.CoreUtils
import app.work.constraints3.ConstraintNetworkCallback
import com.elsanix.brilator.ambientlight.model.FCMAmbientLight
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.application.PromotionData
import com.elsanix.brilator.base.model.EmergencyContactInfoData
import com.elsanix.brilator.base.model.ForceUpdate
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes
import com.elsanix.brilator.base.model.fcm.AppRatingAlert
import com.elsanix.brilator.base.model.fcm.FCMAppConfig
import com.elsanix.brilator.dashboard.model.OwnerDashboardFCMData
import com.elsanix.brilator.ixmelin.widget.WidgetProviderFuel
import com.elsanix.brilator.login.activity.SetPinActivity
import com.elsanix.brilator.login.model.APIBaseURL
import com.elsanix.brilator.login.model.TermsCondition
import com.elsanix.brilator.login.widget.WidgetProviderReachUs
import com.elsanix.brilator.parking.widget.WidgetProviderParkingLocation
import com.elsanix.brilator.rsa.widget.WidgetProviderRSA
import com.elsanix.brilator.servicebooking.widget.WidgetProviderServiceStatus
import com.elsanix.brilator.smartdrivescore.widget.WidgetProviderSDS
import com.brilator.turkey.R
import java.util.Calendar

/**
 * This is an activity class that displays the splash screen.
 * In this screen, the received remote configuration data is stored
 * and it is checked whether an app update has to be shown before moving on.
 */

class SplashActivity : BaseActivity(), DashboardCallbacks, DialogListener {

    /**
     * Bound to the main looper, so delayedNavigation runs on the UI thread; posting and removing
     * must both go through this one instance for removeCallbacks to match.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Posted by checkForceUpdate with a 3000 ms delay and removed in onPause and onResume, which
     * keeps a resumed screen from queuing a second copy on top of an earlier one.
     */
    private val delayedNavigation = ActionRunnable(this, 25)
    /**
     * Set only at the end of handleFcmData; until then onResume skips the update check, so a
     * resume before remote data arrives posts nothing.
     */
    private var dataLoaded = false
    /**
     * Registered as the default network callback in onCreate and unregistered both when remote
     * data is handled and again in onDestroy.
     */
    private val networkCallback = ConstraintNetworkCallback(this, 1)

    /**
     * This method opens the network error activity.
     * @param isForForceUpdate This parameter should be true if the screen is being opened for a Force Update.
     */
    fun openNetworkErrorScreen(isForForceUpdate: Boolean) {
        // The extra tells the error screen whether it opens for an update: checkForceUpdate passes
        // true and the offline path in onCreate passes false.
        val networkErrorIntent = Intent(this@SplashActivity, NetWorkErrorActivity::class.java)
        networkErrorIntent.putExtra("is_for_force_update", isForForceUpdate)
        startActivity(networkErrorIntent)

        // Finishing removes the splash from the back stack, so leaving the error screen does not
        // return here.
        finish()
    }

    /**
     * This method unregisters the network callback.
     */
    fun unregisterNetworkListener() {
        // Unregister network callback
        try {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // ConnectivityManager throws IllegalArgumentException for a callback that is not
            // registered, and this method runs from both handleFcmData and onDestroy, so the
            // second call ends in the catch below.
            cm.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This method opens the Set Pin Screen.
     */
    fun openSetPinScreen(isUserLogin: Boolean) {
        NissanApplication.instance?.preferences?.userData
        try {
            val intent = Intent(this, SetPinActivity::class.java)

            // The featureId extra from the intent that launched the splash is forwarded only when
            // it is non-empty.
            val featureIdList = this.intent.getStringExtra("featureId")
            if (!TextUtils.isEmpty(featureIdList)) {
                intent.putExtra("featureId", featureIdList)
            }

            // "ENTER" when isUserLogin is true, otherwise "RESET".
            intent.putExtra(
                "mode",
                if (isUserLogin) "ENTER" else "RESET"
            )
            intent.putExtra(
                "change_pin",
                false
            )
            // NEW_TASK with CLEAR_TASK clears the existing task, so the PIN screen becomes the
            // task root with no earlier activity beneath it.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            startActivityChecked(
                intent,
                true
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This method checks if a Force Update needs to be shown to the user.
     */
    fun checkForceUpdate() {
        // Any open dialog is dismissed first, since this check can rerun from onResume and may
        // then open a new screen.
        activeDialog?.let {
            it.dismiss()
        }

        val obj: ForceUpdate? = NissanApplication.instance!!.preferences!!.getForceUpdate()
        // The check proceeds only with a stored ForceUpdate whose isEnableUpdateCheck is true and
        // a non-empty latestVersion; otherwise control falls straight through to the delayed post
        // at the end.
        if (obj != null && obj.isEnableUpdateCheck) {
            val latestVersion: String? = obj.latestVersion
            val minVersion: String? = obj.minRequiredVersion
            obj.storeLink

            if (latestVersion != null && latestVersion.isNotEmpty()) {
                val currentAppVersion: String? = NissanApplication.instance!!.currentAppVersion

                // Latest version: leading numeric parts and the remaining text suffix
                val list = ArrayList<Int>()
                val fcmList2 = ArrayList<Int>()
                var fcmVersion = ""
                // After spaces are removed the version is split on dots. Leading all-digit parts
                // become integers, and from the first part holding a non-digit onward the rest is
                // kept as a text suffix. For "2.10.3b.1", parts 2 and 10 are added, "3b" adds 3
                // and starts the suffix "b", and "1" extends it to "b.1", giving [2, 10, 3] and
                // "b.1". When startsWithDigit returns false, the list stays empty and the suffix
                // is "".
                if (CoreUtils.startsWithDigit(latestVersion)) {
                    val parts = latestVersion.replace("\\s".toRegex(), "").split("\\.".toRegex())
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    var sb: StringBuilder? = null
                    var inSuffix = false
                    for (str in parts) {
                        if (!inSuffix) {
                            if (str.isNotEmpty() && str.all { Character.isDigit(it) }) {
                                list.add(CoreUtils.parseTruncatedInt(str))
                                continue
                            }
                            // A part that starts with a non-digit, such as "rc1", adds no number,
                            // and the whole part becomes the suffix.
                            for (charIndex in str.indices) {
                                if (!Character.isDigit(str[charIndex])) {
                                    sb = StringBuilder()
                                    if (charIndex > 0) {
                                        list.add(CoreUtils.parseTruncatedInt(str.substring(0, charIndex)))
                                        sb.append(str.substring(charIndex))
                                    } else {
                                        sb.append(str)
                                    }
                                    inSuffix = true
                                    break
                                }
                            }
                        } else {
                            // Once the suffix has begun, later parts are appended with their dot
                            // restored, even when they are numeric.
                            sb!!.append(".")
                            sb.append(str)
                        }
                    }
                    fcmList2.addAll(list)
                    // Only trailing zeros are removed. "1.0" and "1" both give [1], while
                    // "1.0.5" gives [1, 0, 5].
                    while (fcmList2.isNotEmpty() && fcmList2[fcmList2.size - 1] == 0) {
                        fcmList2.removeAt(fcmList2.size - 1)
                    }
                    // A suffix exists only when some part held a non-digit; otherwise fcmVersion
                    // stays empty.
                    if (sb != null) {
                        fcmVersion = sb.toString()
                    }
                }

                // Current app version: leading numeric parts and the remaining text suffix
                val firstList = ArrayList<Int>()
                val currentList = ArrayList<Int>()
                var currentVersionSuffix = ""
                // The running app version is parsed by the same rules; a null version leaves an
                // empty list and an empty suffix.
                if (currentAppVersion != null && CoreUtils.startsWithDigit(currentAppVersion)) {
                    val parts = currentAppVersion.replace("\\s".toRegex(), "").split("\\.".toRegex())
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    var buffer: StringBuilder? = null
                    var inSuffix = false
                    for (str in parts) {
                        if (!inSuffix) {
                            if (str.isNotEmpty() && str.all { Character.isDigit(it) }) {
                                firstList.add(CoreUtils.parseTruncatedInt(str))
                                continue
                            }
                            for (charIndex in str.indices) {
                                if (!Character.isDigit(str[charIndex])) {
                                    buffer = StringBuilder()
                                    if (charIndex > 0) {
                                        firstList.add(CoreUtils.parseTruncatedInt(str.substring(0, charIndex)))
                                        buffer.append(str.substring(charIndex))
                                    } else {
                                        buffer.append(str)
                                    }
                                    inSuffix = true
                                    break
                                }
                            }
                        } else {
                            buffer!!.append(".")
                            buffer.append(str)
                        }
                    }
                    currentList.addAll(firstList)
                    while (currentList.isNotEmpty() && currentList[currentList.size - 1] == 0) {
                        currentList.removeAt(currentList.size - 1)
                    }
                    if (buffer != null) {
                        currentVersionSuffix = buffer.toString()
                    }
                }

                // Only a non-zero list comparison decides directly. A zero result hands the
                // decision to compareVersions on the two suffixes. With latestVersion "3.1" and
                // app "3.1.0", for example, both lists trim to [3, 1] and differ in no number.
                val json = CoreUtils.compareIntLists(fcmList2, currentList)
                val isDateGreaterFirstList = if (json == 0) {
                    CoreUtils.compareVersions(fcmVersion, currentVersionSuffix) > 0
                } else {
                    json > 0
                }

                // An update screen is considered only when the remote latest version is newer. An
                // empty minVersion skips the forced-update comparison and goes to the skip-date
                // check below.
                if (isDateGreaterFirstList) {
                    if (!TextUtils.isEmpty(minVersion)) {
                        // Minimum required version: leading numeric parts and the remaining text suffix
                        val previousMinVersion = ArrayList<Int>()
                        val currentMinVersion = ArrayList<Int>()
                        var subMinVersion = ""
                        // The minimum version is parsed by the same rules as the latest version:
                        // numbers with trailing zeros removed, then the text suffix.
                        if (minVersion != null && CoreUtils.startsWithDigit(minVersion)) {
                            val parts = minVersion.replace("\\s".toRegex(), "").split("\\.".toRegex())
                                .dropLastWhile { it.isEmpty() }.toTypedArray()
                            var buffer: StringBuilder? = null
                            var inSuffix = false
                            for (str in parts) {
                                if (!inSuffix) {
                                    if (str.isNotEmpty() && str.all { Character.isDigit(it) }) {
                                        previousMinVersion.add(CoreUtils.parseTruncatedInt(str))
                                        continue
                                    }
                                    for (charIndex in str.indices) {
                                        if (!Character.isDigit(str[charIndex])) {
                                            buffer = StringBuilder()
                                            if (charIndex > 0) {
                                                previousMinVersion.add(
                                                    CoreUtils.parseTruncatedInt(
                                                        str.substring(0, charIndex)
                                                    )
                                                )
                                                buffer.append(str.substring(charIndex))
                                            } else {
                                                buffer.append(str)
                                            }
                                            inSuffix = true
                                            break
                                        }
                                    }
                                } else {
                                    buffer!!.append(".")
                                    buffer.append(str)
                                }
                            }
                            currentMinVersion.addAll(previousMinVersion)
                            while (currentMinVersion.isNotEmpty() && currentMinVersion[currentMinVersion.size - 1] == 0) {
                                currentMinVersion.removeAt(currentMinVersion.size - 1)
                            }
                            if (buffer != null) {
                                subMinVersion = buffer.toString()
                            }
                        }

                        // Current app version again, compared against the minimum required version
                        val currentVersionParts = ArrayList<Int>()
                        val currentVersionList = ArrayList<Int>()
                        var currentSuffix = ""
                        // This parse repeats the earlier one for the running version and yields
                        // the same list and suffix. When the first non-digit is mid-part, str is
                        // cut to its remainder before appending, which gives the same result as
                        // the other blocks.
                        if (currentAppVersion != null && CoreUtils.startsWithDigit(currentAppVersion)) {
                            val parts = currentAppVersion.replace("\\s".toRegex(), "").split("\\.".toRegex())
                                .dropLastWhile { it.isEmpty() }.toTypedArray()
                            var buffer: StringBuilder? = null
                            var inSuffix = false
                            for (part in parts) {
                                var str = part
                                if (!inSuffix) {
                                    if (str.isNotEmpty() && str.all { Character.isDigit(it) }) {
                                        currentVersionParts.add(CoreUtils.parseTruncatedInt(str))
                                        continue
                                    }
                                    for (charIndex in str.indices) {
                                        if (!Character.isDigit(str[charIndex])) {
                                            buffer = StringBuilder()
                                            if (charIndex > 0) {
                                                currentVersionParts.add(
                                                    CoreUtils.parseTruncatedInt(
                                                        str.substring(0, charIndex)
                                                    )
                                                )
                                                str = str.substring(charIndex)
                                            }
                                            buffer.append(str)
                                            inSuffix = true
                                            break
                                        }
                                    }
                                } else {
                                    buffer!!.append(".")
                                    buffer.append(str)
                                }
                            }
                            currentVersionList.addAll(currentVersionParts)
                            while (currentVersionList.isNotEmpty() && currentVersionList[currentVersionList.size - 1] == 0) {
                                currentVersionList.removeAt(currentVersionList.size - 1)
                            }
                            if (buffer != null) {
                                currentSuffix = buffer.toString()
                            }
                        }

                        // The same rule applies here: a non-zero list comparison decides, and zero
                        // passes to the suffix comparison. A positive outcome means the app is
                        // older than the minimum required version.
                        val minVersionComparison =
                            CoreUtils.compareIntLists(currentMinVersion, currentVersionList)
                        val isMinVersionGreater = if (minVersionComparison == 0) {
                            CoreUtils.compareVersions(
                                subMinVersion,
                                currentSuffix
                            ) > 0
                        } else {
                            minVersionComparison > 0
                        }

                        // A forced update opens the error screen in update mode and returns, so
                        // delayedNavigation is not posted.
                        if (isMinVersionGreater) {
                            val appForceUpdateMessage =
                                getString(R.string.force_app_update_content)
                            openNetworkErrorScreen(true)
                            return
                        }
                    }

                    val appSoftUpdateMessage =
                        getString(R.string.soft_app_update_content)
                    // Reads a stored skip time, treated as epoch milliseconds, from the
                    // non-clearable preferences; a missing value or missing preferences both give
                    // 0L.
                    val softUpdate = NissanApplication.instance?.preferences?.nonClearablePrefs?.getLong(
                        "cmw_appForceUpdateSkipDate",
                        0L
                    ) ?: 0L
                    // A value of 0L counts as never skipped, so the update screen opens at once.
                    if (softUpdate == 0L) {
                        openNetworkErrorScreen(true)
                        return
                    }
                    val gcal = Calendar.getInstance()
                    val gcal2 = Calendar.getInstance()
                    gcal2.timeInMillis = softUpdate
                    // The division happens on Long values before toFloat, so the result is whole
                    // hours rounded toward zero. Fifty-nine minutes after the skip give 0 and the
                    // splash continues, while ninety minutes give 1 and the update screen opens. A
                    // skip time in the future gives a negative value and also continues.
                    val hours: Float = ((gcal.timeInMillis - gcal2.timeInMillis) / (1000 * 60 * 60)).toFloat()

                    if (hours >= 1) {
                        openNetworkErrorScreen(true)
                        return
                    }
                }
            }
        }

        // This is reached only when no update screen was opened; delayedNavigation runs after
        // three seconds unless onPause removes it first.
        handler.postDelayed(
            delayedNavigation,
            3000L
        )
    }

    /**
     * A selection in a dialog needs no action on this screen.
     */
    override fun dismissOnSelect(pos: Int) {
        //do nothing
    }

    override fun dismissOnResult(resultCode: Int, result: Any?) {
        activeDialog?.let {
            it.dismiss()
        }

        // This calls the base class onPause directly rather than this class's override, so
        // handler.removeCallbacks in the override does not run on this path.
        if (resultCode == R.id.dialog_do_nothing_id) {
            super.onPause()
        }
    }

    override fun handleFcmData(fcmData: HashMap<String, String?>?) {
        // Remote data has arrived, so the network callback is no longer needed; onDestroy calls
        // this again and relies on its catch.
        unregisterNetworkListener()

        // Every parse goes through dialogHelper, whose adapter(...).fromJson(...) turns each JSON
        // string into its model. When dialogHelper or fcmData is null, nothing is saved, but
        // dataLoaded is still set and the update check still runs.
        if (dialogHelper != null) {
            if (fcmData != null) {
                // Each key is read separately and parsed in its own try block, so a missing or
                // malformed value for one key skips only that key's save.
                val ownerDashboardData = fcmData["ownerDashboard_New"] as String?
                val carIconConfig = fcmData["variantCarImageConfig_CMW"] as String?

                if (!TextUtils.isEmpty(ownerDashboardData)) {
                    try {
                        val ownerDashboard = dialogHelper!!
                            .adapter(OwnerDashboardFCMData::class.java)
                            .fromJson(ownerDashboardData) as OwnerDashboardFCMData?
                        NissanApplication.instance?.preferences?.saveOwnerDashboard(
                            ownerDashboard
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                if (!TextUtils.isEmpty(carIconConfig)) {
                    try {
                        val carImageConfig = dialogHelper!!
                            .adapter(CarImageConfigRes::class.java)
                            .fromJson(carIconConfig) as CarImageConfigRes?
                        NissanApplication.instance?.preferences?.saveCarIconConfig(
                            carImageConfig
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                val ambientLightDate = fcmData["ambientLight"] as String?
                if (!TextUtils.isEmpty(ambientLightDate)) {
                    try {
                        val fcmAmbientLight = dialogHelper!!
                            .adapter(FCMAmbientLight::class.java)
                            .fromJson(ambientLightDate) as FCMAmbientLight?
                        NissanApplication.instance!!.preferences!!.saveFcmAmbientData(
                            fcmAmbientLight
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                val promotionData = fcmData["promotional_popup"] as String?
                if (promotionData != null && !TextUtils.isEmpty(promotionData)) {
                    try {
                        val promotionData2 = dialogHelper!!
                            .adapter(PromotionData::class.java)
                            .fromJson(promotionData) as PromotionData?
                        NissanApplication.instance!!.preferences!!.savePromotionData(
                            promotionData2
                        )
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                }

                val baseURLs =
                    fcmData["newEnvironmentInfo"] as String?

                ErrorLogger.instance
                    .log("RootURL:")

                // broadcastInfo runs whether or not newEnvironmentInfo is present in the map.
                CallbackDispatcher.broadcastInfo()

                if (!TextUtils.isEmpty(baseURLs)) {
                    try {
                        val apiBaseURL = dialogHelper!!
                            .adapter(APIBaseURL::class.java)
                            .fromJson(baseURLs) as APIBaseURL?
                        NissanApplication.instance!!.preferences?.saveApiBaseUrl(apiBaseURL)
                        // The new URLs are stored before updateAPIBaseURLs is called, so the
                        // application refresh runs after the value is saved.
                        NissanApplication.instance?.updateAPIBaseURLs()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                val appConfigData = fcmData["appConfig"] as String?
                if (!TextUtils.isEmpty(appConfigData)) {
                    try {
                        val fcmAppConfig = dialogHelper!!
                            .adapter(FCMAppConfig::class.java)
                            .fromJson(appConfigData) as FCMAppConfig?
                        NissanApplication.instance!!.preferences!!.saveFcmAppConfig(
                            fcmAppConfig
                        )
                    } catch (e11: Exception) {
                        e11.printStackTrace()
                    }
                }

                // Saved here so the checkForceUpdate call at the end of this method reads it
                // through getForceUpdate; a malformed value leaves the previously stored one
                // untouched by this method.
                val forceUpdateData = fcmData["forceUpdate"] as String?
                if (!TextUtils.isEmpty(forceUpdateData)) {
                    try {
                        val forceUpdate = dialogHelper!!
                            .adapter(ForceUpdate::class.java)
                            .fromJson(forceUpdateData) as ForceUpdate?
                        NissanApplication.instance!!.preferences?.saveForceUpdate(
                            forceUpdate
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                val widgetConfigFCMData = fcmData["WidgetConfig"] as String?
                if (!TextUtils.isEmpty(widgetConfigFCMData)) {
                    try {
                        val widgetConfig = dialogHelper!!
                            .adapter(CursorQueryHelper::class.java)
                            .fromJson(widgetConfigFCMData) as CursorQueryHelper?
                        NissanApplication.instance!!.preferences!!.saveWidgetConfig()
                    } catch (e12: java.lang.Exception) {
                        e12.printStackTrace()
                    }
                }

                // The guest dashboard is parsed with the same OwnerDashboardFCMData model as the
                // owner dashboard but is saved through saveGuestDashboard.
                val guestDashboard = fcmData["guestDashboard"] as String?
                if (!TextUtils.isEmpty(guestDashboard)) {
                    try {
                        val guestDashboardData = dialogHelper?.adapter(OwnerDashboardFCMData::class.java)
                            ?.fromJson(guestDashboard) as OwnerDashboardFCMData?
                        NissanApplication.instance?.preferences?.saveGuestDashboard(
                            guestDashboardData
                        )
                    } catch (e13: java.lang.Exception) {
                        e13.printStackTrace()
                    }
                }

                val termsConditionFCMData =
                    fcmData["termsAndConditionConfig"] as String?
                if (termsConditionFCMData != null && !TextUtils.isEmpty(termsConditionFCMData)) {
                    try {
                        val tAndCData = dialogHelper!!
                            .adapter(TermsCondition::class.java)
                            .fromJson(termsConditionFCMData) as TermsCondition?
                        NissanApplication.instance?.preferences?.saveTermsCondition(
                            tAndCData
                        )
                    } catch (e14: Exception) {
                        e14.printStackTrace()
                    }
                }

                val emergencyContactFCMData: String? =
                    fcmData["emergencyContactInfoNew"] as String?
                if (!TextUtils.isEmpty(emergencyContactFCMData)) {
                    try {
                        val emergencyContact: Any? =
                            dialogHelper?.adapter(EmergencyContactInfoData::class.java)
                                ?.fromJson(emergencyContactFCMData)
                        NissanApplication.instance?.preferences?.saveEmergencyContact(
                            emergencyContact as EmergencyContactInfoData?
                        )
                    } catch (e15: java.lang.Exception) {
                        // For this key a parse failure calls CallbackDispatcher.releaseAll()
                        // instead of printing the stack trace.
                        CallbackDispatcher.releaseAll()
                    }
                }

                val appAlertData: String? =
                    fcmData["appStoreRatingAlert"] as String?
                if (appAlertData != null && !TextUtils.isEmpty(appAlertData)) {
                    try {
                        val ratingAlert = dialogHelper!!
                            .adapter(AppRatingAlert::class.java)
                            .fromJson(appAlertData) as AppRatingAlert?
                        NissanApplication.instance?.preferences?.saveRatingAlert(
                            ratingAlert
                        )
                    } catch (e16: java.lang.Exception) {
                        e16.printStackTrace()
                    }
                }
            }
        }

        // From here on onResume reruns the check, so the update screen can still be reached after
        // the user comes back to the splash.
        dataLoaded = true
        checkForceUpdate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // On API 31 and later, the splash helper is initialized before super.onCreate and consumes
        // window insets after it, and the content view then gets a pre-draw listener built from
        // this activity. Below API 31 only super.onCreate runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val activitySplashHelper =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) SplashScreenHelper(this) else DelegatingHandler(
                    this
                )
            activitySplashHelper.initialize()
            super.onCreate(savedInstanceState)
            activitySplashHelper.consumeInsets(WindowInsetsHandler(0))
            val mContentView = findViewById<View>(android.R.id.content)
            val dBaseStateHolder = ViewPreDrawListener(this, mContentView)
            mContentView.viewTreeObserver.addOnPreDrawListener(dBaseStateHolder)
        } else {
            super.onCreate(savedInstanceState)
        }

        // The six widget providers listed below are disabled on every creation of the splash.
        // DONT_KILL_APP keeps the change from stopping the running app process.
        val pm = this.applicationContext.packageManager
        pm.setComponentEnabledSetting(
            ComponentName(this.applicationContext, WidgetProviderFuel::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )

        pm.setComponentEnabledSetting(
            ComponentName(this.applicationContext, WidgetProviderParkingLocation::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )

        pm.setComponentEnabledSetting(
            ComponentName(this.applicationContext, WidgetProviderReachUs::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )

        pm.setComponentEnabledSetting(
            ComponentName(this.applicationContext, WidgetProviderRSA::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )

        pm.setComponentEnabledSetting(
            ComponentName(this.applicationContext, WidgetProviderSDS::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )

        pm.setComponentEnabledSetting(
            ComponentName(this.applicationContext, WidgetProviderServiceStatus::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )

        // Starts true, so an exception anywhere in the block leaves the screen running as if
        // online; the catch only prints the trace.
        var isNetworkAvailable = true
        try {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // The callback is registered before the one-off check below, so later connectivity
            // changes are still reported when the network is up now.
            cm.registerDefaultNetworkCallback(networkCallback)
            // Below API 29 the device counts as online when any network reports isConnected. From
            // API 29 only the active network is checked, and it must advertise
            // NET_CAPABILITY_INTERNET.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val networks = cm.allNetworks

                isNetworkAvailable = false
                for (n in networks) {
                    val networkInfo = cm.getNetworkInfo(n)
                    if (networkInfo != null) {
                        val isUp = networkInfo.isConnected
                        if (isUp) {
                            isNetworkAvailable = true
                            break
                        }
                    }
                }
            } else {
                val activeNetwork: Network? = cm.activeNetwork

                var networkCapabilities: NetworkCapabilities? = null
                networkCapabilities = cm.getNetworkCapabilities(activeNetwork)

                isNetworkAvailable = networkCapabilities != null &&
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }

            // When offline, the error screen opens in non-update mode and the splash finishes.
            if (!isNetworkAvailable) {
                openNetworkErrorScreen(false)
                finish()
            }
        } catch (e2: Exception) {
            e2.printStackTrace()
        }

        // A fresh empty list replaces the application's featureIdList each time the splash is
        // created.
        NissanApplication.instance?.featureIdList = java.util.ArrayList<Int>()
    }

    override fun onPause() {
        super.onPause()
        // Cancelling here keeps the posted runnable from firing while the screen is not in the
        // foreground.
        handler.removeCallbacks(delayedNavigation)
    }

    override fun onResume() {
        super.onResume()

        // Before remote data is handled there is nothing to check. Afterwards, any pending post is
        // removed before the check posts again, so this path leaves at most one copy queued.
        if (dataLoaded) {
            handler.removeCallbacks(delayedNavigation)
            checkForceUpdate()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the callback if handleFcmData has not already done so; a second unregister
        // is absorbed by the catch in unregisterNetworkListener.
        unregisterNetworkListener()
    }

    companion object {
        internal const val NO_FLAGS: Int = 0
    }
}
