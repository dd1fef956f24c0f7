/*
 * Runs one deferred UI step on a screen or view, picking the branch by the task type and casting
 * the target to the type that branch expects. Most branches do one thing: move focus, scroll to
 * the top, hide a bar, dismiss a dialog, rebuild a menu, reload a report or switch a pager page.
 * One branch fills a text survey question from its view model and stores a default answer. The two
 * largest branches handle app launch: they copy values from the incoming intent's data into static
 * fields on the application class, read the stored user from preferences, and open sign-in,
 * biometric, PIN or dashboard screens. Those launch branches then finish the current screen.
 */
package app.dispatch

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.text.TextUtils
import android.hardware.fingerprint.FingerprintManager
import android.view.View
import app.login.handlers.androidId
import androidx.core.content.ContextCompat

import androidx.activity.ComponentActivity

import logging.ErrorLogger
import logtree.LogTree
import app.runtime.TextQuestionFragment

import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.activity.NetWorkErrorActivity
import com.elsanix.brilator.base.activity.SplashActivity
import com.elsanix.brilator.base.model.UserData
import com.elsanix.brilator.dashboard.activity.OwnerDashboardActivity
import com.elsanix.brilator.document.activity.AddDocumentActivity
import com.elsanix.brilator.ixmelin.activity.FuelExpenseDashboardActivity
import com.elsanix.brilator.ixmelin.activity.FuelExpenseDetailActivity
import com.elsanix.brilator.guest.activity.GuestDashboardActivity
import com.elsanix.brilator.healthstatus.activity.VehicleHealthStatusActivity
import com.elsanix.brilator.login.activity.BiometricActivity
import com.elsanix.brilator.login.activity.SignInActivity
import com.elsanix.brilator.login.model.OAuthTokenData
import com.elsanix.brilator.qibla.activity.QiblaPermissionActivity
import com.elsanix.brilator.survey.activity.TriggeredSurveyActivity
import com.elsanix.brilator.survey.model.FragmentSurveyResult
import com.elsanix.brilator.utils.CommonConstants
import com.elsanix.brilator.widget.Pinview
import com.brilator.turkey.R

import java.util.Arrays
import java.util.Objects

/** Runs one of several deferred actions, chosen by [taskType], on [target]. */
class ActionRunnable(@JvmField val target: Any, @JvmField val taskType: Int) : Runnable {
    /**
     * biometricReady and userData live outside the when so that branches 24 and 25 can share them.
     * A task type with no branch falls through and does nothing. A target that does not match its
     * branch's cast throws ClassCastException.
     */
    override fun run() {
        var biometricReady = false
        var userData: UserData? = null
        when (taskType) {
            0 -> {
                val activity = target as AddDocumentActivity
                val viewModel = activity.viewModel
                // TextUtils.isEmpty treats null as empty, so focus moves to the name field both
                // when no name was set and when the name is blank.
                if (TextUtils.isEmpty(viewModel.documentName.value as CharSequence?)) {
                    activity.binding.nameInput.requestFocus()
                }
            }
            1 -> {
                val triggeredSurveyActivity = target as TriggeredSurveyActivity
                val activityTriggeredSurveyBinding = triggeredSurveyActivity.binding
                // Either the binding or the scroll view can be null. If one is missing, the scroll
                // is skipped quietly. fullScroll(FOCUS_UP) jumps to the top of the content.
                if (activityTriggeredSurveyBinding != null) {
                    val nestedScrollView = activityTriggeredSurveyBinding.scrollView
                    if (nestedScrollView != null) {
                        nestedScrollView.fullScroll(View.FOCUS_UP)
                    }
                }
            }
            2 -> {
                val fragment = target as TextQuestionFragment
                // The field is cleared first, so an index with no saved answer ends up empty
                // instead of keeping the previous question's text.
                fragment.binding!!.inputEditText.setText("")
                // A null current index becomes -1, and -1 blocks both the saved-answer lookup and
                // the question setup below.
                fragment.questionIndex = fragment.viewModel!!.currentIndex.value as Int?
                if (fragment.questionIndex == null) {
                    fragment.questionIndex = -1
                }
                var answer = ""
                if (fragment.viewModel!!.surveyResults != null) {
                    val position = fragment.questionIndex
                    // questionIndex was just given a value, so this check passes for every index
                    // except -1.
                    if (position == null || position != -1) {
                        val results = fragment.viewModel!!.surveyResults!!
                        val index = fragment.questionIndex!!
                        // Only the first option of a saved result is used. For example, results of
                        // size 2 and index 3 leave the answer as "". Index 1 whose options are
                        // ["yes"] gives "yes".
                        if (results.size > index && results[index] != null) {
                            val options = (results[index] as FragmentSurveyResult).options
                            if (options != null && options.size > 0) {
                                answer = options[0]
                            }
                        }
                    }
                }
                fragment.binding!!.inputEditText.setText(answer)
                if (fragment.viewModel!!.selectedSurvey != null) {
                    val position = fragment.questionIndex
                    if (position == null || position != -1) {
                        if (fragment.viewModel!!.selectedSurvey!!.questions != null) {
                            // The question is looked up at the same index as the saved result, so
                            // questions and results are assumed to be in the same order.
                            if (fragment.viewModel!!.selectedSurvey!!.questions!![fragment.questionIndex!!] != null) {
                                val question = fragment.viewModel!!.selectedSurvey!!.questions!![fragment.questionIndex!!]
                                if (question != null && fragment.activity != null) {
                                    // A null title or null question text becomes "" instead of
                                    // leaving the previous question's values showing.
                                    val title = question.questionTitle ?: ""
                                    fragment.viewModel!!.questionTitle.k(title)
                                    fragment.binding!!.labelText.setText(question.questionTxt ?: "")
                                    // mandatory is true only when isMandatory is non-null and
                                    // true. A null flag counts as optional.
                                    var mandatory = false
                                    if (question.isMandatory != null) {
                                        if (question.isMandatory!!) {
                                            mandatory = true
                                        }
                                    }
                                    fragment.viewModel!!.isQuestionMandatory.k(mandatory)
                                    // Mandatory questions get the hint string with the asterisk,
                                    // and optional ones get the plain hint.
                                    fragment.binding!!.hintText.setText(
                                        fragment.getString(
                                            if (mandatory) R.string.triggered_survey_ans_hint_with_astrix
                                            else R.string.triggered_survey_ans_hint
                                        )
                                    )
                                    // Optional questions get a result entry prefilled with the current answer.
                                    if (question.isMandatory == null || question.isMandatory != true) {
                                        // An entry is added only when the results list does not
                                        // yet reach this index, so an existing entry is never
                                        // overwritten. add appends at the end, so the new entry
                                        // lands at this index only when size equals the index. For
                                        // example, size 2 and index 2 puts it at position 2.
                                        if (fragment.viewModel!!.surveyResults!!.size <= fragment.questionIndex!!) {
                                            val result = FragmentSurveyResult()
                                            result.id = CommonConstants.TEXT_QUESTION_TAG
                                            result.selectedPos = null
                                            result.questionId = question.id.toString()
                                            // The options list holds just the answer found above,
                                            // which can be "" when nothing was saved.
                                            result.options = Arrays.asList(answer)
                                            fragment.viewModel!!.surveyResults!!.add(result)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The answer is saved after the view and the results list are filled, so it sees
                // the final text.
                fragment.saveTextAnswer()
                // The watcher is attached last, so the setText calls above do not reach it. Only
                // the user's later edits do.
                fragment.binding!!.inputEditText.addTextChangedListener(app.callbacks.FormTextWatcher(fragment, 2))
            }
            3 -> {
                val activity = target as FuelExpenseDashboardActivity
                // Hides the whole snackbar layout by making its root GONE, so it takes up no
                // space.
                activity.binding.snackbarBinding.root.visibility = View.GONE
            }
            4 -> {
                val activity = target as FuelExpenseDetailActivity
                // Asks the detail screen's view model to load its report again.
                activity.viewModel.fetchReport()
            }
            // 6, 7 and 23: the payment SDK's event and image-cache database upkeep (library internals).
            8 -> (target as QiblaPermissionActivity).dismissDialog()
            11 -> (target as List<*>).size
            // Makes the activity rebuild its options menu.
            12 -> (target as ComponentActivity).invalidateMenu()
            24 -> {
                // NetWorkErrorActivity launch flow: parse the deep link, then send the user on
                // according to the stored user, the lock state and biometric readiness.
                val activity = target as NetWorkErrorActivity
                // Both static fields are reset first, so values from an earlier launch never carry
                // over. The checks are plain substring tests in a fixed order: "code=" wins over
                // "error=". A link whose query is code=abc stores "abc". A link with only
                // response_type=code stores the whole link string as the implicit URL.
                if (activity.intent.data != null) {
                    NissanApplication.AMAZON_AUTH_CODE = ""
                    NissanApplication.IMPLICIT_ALEXA_URL = ""
                    try {
                        if (activity.intent.data.toString().contains("code=", false)) {
                            val url = activity.intent.data.toString()
                            // getQueryParameter returns null when the parameter is absent, and
                            // that becomes "". For example, "promo_code=5" passes the substring
                            // test but has no "code" parameter, so the stored code is "".
                            val authCode = Uri.parse(url).getQueryParameter("code") ?: ""
                            NissanApplication.AMAZON_AUTH_CODE = authCode
                            NissanApplication.IMPLICIT_ALEXA_URL = ""
                        } else if (activity.intent.data.toString().contains("error=", false)) {
                            val url = activity.intent.data.toString()
                            // The error value goes into the same auth-code field that the success
                            // branch uses.
                            val error = Uri.parse(url).getQueryParameter("error") ?: ""
                            NissanApplication.AMAZON_AUTH_CODE = error
                            NissanApplication.IMPLICIT_ALEXA_URL = ""
                        } else if (activity.intent.data.toString().contains("response_type=code", false)) {
                            NissanApplication.AMAZON_AUTH_CODE = ""
                            NissanApplication.IMPLICIT_ALEXA_URL = activity.intent.data.toString()
                        } else {
                            NissanApplication.AMAZON_AUTH_CODE = ""
                            NissanApplication.IMPLICIT_ALEXA_URL = ""
                        }
                    } catch (e: Exception) {
                        // A parsing failure is logged and swallowed. The fields keep whatever was
                        // set before the exception, which is "" right after the reset, and the
                        // launch continues.
                        e.printStackTrace()
                    }
                } else if (activity.intent.data != null
                    && activity.intent.data.toString().contains("google", false)) {
                    Objects.toString(activity.intent.data)
                    LogTree.debug(arrayOf<Any>())
                    NissanApplication.GOOGLE_ASSISTANT_URL = activity.intent.data.toString()
                }
                // If the application or its preferences are missing, userData stays null and the
                // flow ends at sign-in.
                val app = NissanApplication.instance
                if (app != null) {
                    val preferences = app.preferences
                    if (preferences != null) {
                        userData = preferences.getUserData()
                    }
                }
                if (userData != null) {
                    val lockPreferences = NissanApplication.instance?.preferences
                    // The flow goes on when preferences are missing or the stored lock PIN is not
                    // Int.MIN_VALUE. Otherwise it goes straight to openPinReset.
                    if (lockPreferences == null || lockPreferences.getAppLockPin() != Int.MIN_VALUE) {
                        val enabledPreferences = NissanApplication.instance?.preferences
                        // With the lock enabled, the user is sent to biometric or PIN entry. With
                        // the lock off, the user goes straight to a dashboard.
                        if (enabledPreferences != null && enabledPreferences.isLockEnabled()) {
                            // Biometric entry needs all four: the fingerprint permission granted
                            // hardware present, a fingerprint enrolled,
                            // and the biometric preference on. Otherwise the PIN screen is shown.
                            if (ContextCompat.checkSelfPermission(activity, "android.permission.USE_FINGERPRINT") == PackageManager.PERMISSION_GRANTED) {
                                // Hardware presence and enrolled fingerprints are checked one
                                // after the other. If either is missing, biometricReady stays
                                // false.
                                val manager = activity.getSystemService(FingerprintManager::class.java)
                                if (manager != null && manager.isHardwareDetected) {
                                    val manager1 = activity.getSystemService(FingerprintManager::class.java)
                                    if (manager1 != null && manager1.hasEnrolledFingerprints()) {
                                        val biometricPreferences = NissanApplication.instance?.preferences
                                        if (biometricPreferences != null) {
                                            // Comparing with true makes a null preference count as
                                            // not ready.
                                            biometricReady = biometricPreferences.isTouchIdEnabled() == true
                                        }
                                    }
                                }
                            }
                            if (biometricReady) {
                                activity.startActivity(Intent(activity, BiometricActivity::class.java))
                                activity.finish()
                            } else {
                                // The lock is enabled but biometric entry is not ready, so this
                                // screen's PIN flow opens instead.
                                activity.openPinReset()
                            }
                        } else {
                            // The widget flag is read from the launching intent and passed on
                            // unchanged to the dashboard.
                            val fromWidget = activity.intent.getBooleanExtra("isFromWidget", false)
                            val customerType = userData.customerType
                            // Customer type 3 opens the guest dashboard. A null type or any other
                            // value opens the owner dashboard, for example 1 → owner and 3 →
                            // guest.
                            val intent = if (customerType == null || customerType != 3) {
                                Intent(activity, OwnerDashboardActivity::class.java)
                            } else {
                                Intent(activity, GuestDashboardActivity::class.java)
                            }
                            intent.putExtra("from_splash", true)
                            intent.putExtra("isFromWidget", fromWidget)
                            // prepareIntent runs before startActivity, so whatever it adds to the
                            // intent goes out with it.
                            activity.prepareIntent(intent)
                            activity.startActivity(intent)
                        }
                    } else {
                        activity.openPinReset()
                    }
                } else {
                    // With no stored user, the flow opens sign-in with isGuest set to false.
                    val intent = Intent(activity, SignInActivity::class.java)
                    intent.putExtra("isGuest", false)
                    activity.startActivity(intent)
                }
                // This runs on every path, so the screen always closes after routing.
                activity.finish()
            }
            25 -> {
                // SplashActivity launch flow. It parses the link the same way as the network-error
                // flow, adds a check for an inactive device, and uses openSetPinScreen for its PIN
                // paths.
                val activity = target as SplashActivity
                if (activity.intent.data != null) {
                    NissanApplication.AMAZON_AUTH_CODE = ""
                    NissanApplication.IMPLICIT_ALEXA_URL = ""
                    try {
                        if (activity.intent.data.toString().contains("code=", false)) {
                            val url = activity.intent.data.toString()
                            val authCode = Uri.parse(url).getQueryParameter("code") ?: ""
                            NissanApplication.AMAZON_AUTH_CODE = authCode
                            NissanApplication.IMPLICIT_ALEXA_URL = ""
                        } else if (activity.intent.data.toString().contains("error=", false)) {
                            val url = activity.intent.data.toString()
                            val error = Uri.parse(url).getQueryParameter("error") ?: ""
                            NissanApplication.AMAZON_AUTH_CODE = error
                            NissanApplication.IMPLICIT_ALEXA_URL = ""
                        } else if (activity.intent.data.toString().contains("response_type=code", false)) {
                            NissanApplication.AMAZON_AUTH_CODE = ""
                            NissanApplication.IMPLICIT_ALEXA_URL = activity.intent.data.toString()
                        } else {
                            NissanApplication.AMAZON_AUTH_CODE = ""
                            NissanApplication.IMPLICIT_ALEXA_URL = ""
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (activity.intent.data != null
                    && activity.intent.data.toString().contains("google", false)) {
                    Objects.toString(activity.intent.data)
                    LogTree.debug(arrayOf<Any>())
                    NissanApplication.GOOGLE_ASSISTANT_URL = activity.intent.data.toString()
                }
                // The token is read only when preferences exist. Otherwise it is null and the
                // device check is skipped.
                val tokenPreferences = NissanApplication.instance?.preferences
                val tokenData: OAuthTokenData? = if (tokenPreferences != null) tokenPreferences.getAuthToken() else null
                val deviceId = activity.androidId
                // Clears the login when this device is listed as inactive.
                if (!TextUtils.isEmpty(deviceId) && tokenData != null) {
                    val app = NissanApplication.instance
                    if (app != null) {
                        val preferences = app.preferences
                        // The device check runs only when the app lock is off and the token has a
                        // device list. With the lock enabled, nothing is cleared here.
                        if (preferences != null && !preferences.isLockEnabled() && tokenData.activeDeviceslist != null) {
                            val activeDeviceslist = tokenData.activeDeviceslist
                            // An empty device list skips the loop.
                            if ((activeDeviceslist?.size ?: 0) > 0) {
                                for (item in tokenData.activeDeviceslist!!) {
                                    if (item != null && !TextUtils.isEmpty(item.deviceId) && !TextUtils.isEmpty(deviceId)) {
                                        val itemDeviceId = item.deviceId
                                        // Device ids match without regard to case. An entry whose
                                        // active flag is null does not clear anything; only an
                                        // explicit false does.
                                        if (itemDeviceId != null && itemDeviceId.equals(deviceId, ignoreCase = true)
                                            && item.active == false) {
                                            val clearPreferences = NissanApplication.instance?.preferences
                                            if (clearPreferences != null) {
                                                clearPreferences.clearPreferences()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The user data is read after any clearing above, so it reflects the preferences
                // as they stand after that check.
                val app = NissanApplication.instance
                if (app != null) {
                    val preferences = app.preferences
                    if (preferences != null) {
                        userData = preferences.getUserData()
                    }
                }
                if (userData != null) {
                    val lockPreferences = NissanApplication.instance?.preferences
                    // The code counts as missing only when preferences exist and the stored PIN
                    // equals Int.MIN_VALUE. Missing preferences let the flow go on.
                    val lockCodeMissing = lockPreferences != null && lockPreferences.getAppLockPin() == Int.MIN_VALUE
                    if (!lockCodeMissing) {
                        val enabledPreferences = NissanApplication.instance?.preferences
                        val lockEnabled = enabledPreferences != null && enabledPreferences.isLockEnabled()
                        if (lockEnabled) {
                            if (ContextCompat.checkSelfPermission(activity, "android.permission.USE_FINGERPRINT") == PackageManager.PERMISSION_GRANTED) {
                                val manager = activity.getSystemService(FingerprintManager::class.java)
                                if (manager != null && manager.isHardwareDetected) {
                                    val manager1 = activity.getSystemService(FingerprintManager::class.java)
                                    if (manager1 != null && manager1.hasEnrolledFingerprints()) {
                                        val biometricPreferences = NissanApplication.instance?.preferences
                                        if (biometricPreferences != null) {
                                            biometricReady = biometricPreferences.isTouchIdEnabled() == true
                                        }
                                    }
                                }
                            }
                            if (biometricReady) {
                                activity.startActivity(Intent(activity, BiometricActivity::class.java))
                                activity.finish()
                            } else {
                                // Passes true when the lock is enabled but biometric entry is not
                                // ready. The missing-PIN branch below passes false.
                                activity.openSetPinScreen(true)
                            }
                        } else {
                            val fromWidget = activity.intent.getBooleanExtra("isFromWidget", false)
                            val customerType = userData.customerType
                            val intent = if (customerType == null || customerType != 3) {
                                Intent(activity, OwnerDashboardActivity::class.java)
                            } else {
                                Intent(activity, GuestDashboardActivity::class.java)
                            }
                            intent.putExtra("from_splash", true)
                            intent.putExtra("isFromWidget", fromWidget)
                            activity.prepareIntent(intent)
                            activity.startActivity(intent)
                        }
                    } else {
                        // Reached when the stored PIN is Int.MIN_VALUE. This opens the PIN screen
                        // with false.
                        activity.openSetPinScreen(false)
                    }
                } else {
                    val intent = Intent(activity, SignInActivity::class.java)
                    intent.putExtra("isGuest", false)
                    activity.startActivity(intent)
                }
                // The splash screen closes on every path, after any activity has been started.
                activity.finish()
            }
            26 -> {
                val activity = target as VehicleHealthStatusActivity
                // Page indexes start at zero, so this shows the pager's second page.
                activity.binding.viewPager.setCurrentItem(1)
            }
            // Puts input focus on the PIN entry view.
            27 -> (target as Pinview).requestPinFocus()
        }
    }
}
