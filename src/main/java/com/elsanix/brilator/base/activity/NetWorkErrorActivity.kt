/*
 * Shows either a no-internet notice or an app-update prompt, chosen in onCreate by the boolean
 * extra is_for_force_update. On the update path it reads the update config from the application
 * preferences and parses the latest, minimum-required and installed version strings, each into a
 * list of leading numbers with trailing zeros dropped plus a text suffix, then compares them. An
 * installed version below the minimum gets a force-update dialog, and one below the latest gets a
 * soft-update dialog unless a skip was stored less than an hour ago; every other case posts
 * retryRunnable on the main-thread handler after 3 s. Dialog outcomes come back through
 * dismissOnSelect and dismissOnResult, which either store a skip time and post the same runnable,
 * open storeLink, or finish and end the process.
 */
package com.elsanix.brilator.base.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.base.BaseActivity
import app.dispatch.ActionRunnable
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.util.CoreUtils
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.login.activity.SetPinActivity
import com.brilator.turkey.R
import android.content.SharedPreferences.Editor as PreferencesEditor
import java.util.Calendar
import java.util.Date
import kotlin.system.exitProcess

/**
 * Acts as the listener for its own dialogs; storeLink, handler and retryRunnable are the state
 * shared between onCreate and the two dialog callbacks.
 */
class NetWorkErrorActivity : BaseActivity(), DialogListener {

    /**
     * Set from the update config in onCreate only when update checking is enabled, and stays null
     * otherwise, which dismissOnResult treats like an empty link by falling back to the delayed
     * retry.
     */
    var storeLink: String? = null
    /**
     * Bound to the main looper, so the runnable posted after 3 s runs on the UI thread; every
     * delayed continuation in this class goes through this one handler.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Goes where the launcher would once the delay has passed: user, lock, guest or sign-in
    private val retryRunnable = ActionRunnable(this, 24)

    /**
     * Replaces any open dialog with a confirmation dialog under the id
     * R.id.dialog_app_version_info_id, so both force and soft prompts reach the callbacks with
     * that same id. The id argument goes in as the last DialogConfig value: onCreate passes 0 for
     * the force prompt and R.string.txt_dialog_later for the soft one.
     */
    fun showUpdateDialog(id: Int, content: String) {
        // Dismissed first so activeDialog holds only the newest dialog, which is the one the
        // callbacks later dismiss.
        dismissDialog()
        activeDialog =
            ConfirmationDialog2(
                this, DialogConfig(
                    R.id.dialog_app_version_info_id,
                    0,
                    getString(R.string.txt_update_alert_header),
                    content,
                    R.string.update,
                    id
                ), this
            ).create()

        // On a finishing activity the dialog is created and kept in activeDialog but not shown.
        if (!isFinishing) {
            activeDialog!!.show()
        }
    }

    /**
     * Starts SetPinActivity in reset mode as the root of a fresh task and then finishes this
     * screen; any exception while building or starting the intent is printed and this activity is
     * not finished.
     */
    fun  openPinReset() {
        try {
            val  intent: Intent =  Intent (this, SetPinActivity::class.java)
            val requestBundleKeyFeatureId = "featureId"
            // The featureId extra is forwarded only when this activity received a non-empty one; a
            // null or empty value leaves the extra off the new intent.
            val featureId = getIntent().getStringExtra(requestBundleKeyFeatureId)
            if (!TextUtils.isEmpty(featureId)) {
                intent.putExtra(requestBundleKeyFeatureId, featureId)
            }
            intent.putExtra("mode", "RESET")
            intent.putExtra("change_pin", false)
            // NEW_TASK together with CLEAR_TASK clears every activity from the task before the PIN
            // screen starts, so going back from it cannot return to this screen.
            intent.addFlags (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivityChecked(intent, true)
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Handles the dialog's select action. For the update dialog it stores the current time in
     * non-clearable prefs as the skip date that onCreate later checks against its one-hour window,
     * then resumes through retryRunnable; any other dialog id, such as the no-internet notice,
     * closes the activity and ends the process.
     */
    override fun dismissOnSelect(dialogId: Int) {
        // The non-null assertion relies on a callback arriving only while activeDialog holds the
        // dialog that raised it.
        activeDialog!!.dismiss()
        if (dialogId == R.id.dialog_app_version_info_id) {
            // The safe calls and nullable cast mean a missing application, preferences or prefs
            // object gives a null editor, turning the put and apply below into no-ops instead of
            // throwing.
            val preferencesEditor = NissanApplication.instance?.preferences?.nonClearablePrefs?.edit() as PreferencesEditor?
            preferencesEditor?.putLong("cmw_appForceUpdateSkipDate", Date().getTime())
            // apply updates the in-memory prefs at once and writes them to disk in the background.
            preferencesEditor?.apply()

            // Choosing later on the update dialog goes on as the launcher would after 3 s instead of
            // closing the app.
            handler.postDelayed(retryRunnable, 3000)
        } else {
            // finish alone would leave the process alive; exitProcess(0) ends it right away, so
            // nothing after it runs.
            finish()
            exitProcess(0)
        }
    }

    /**
     * Handles the dialog's result action. For the update dialog it opens storeLink through a view
     * intent and finishes; with no link it resumes through retryRunnable like a skip, but without
     * storing a skip date. Other dialog ids exit the same way dismissOnSelect does.
     */
    override fun dismissOnResult(dialogId: Int, result: Any?) {

        if (dialogId == R.id.dialog_app_version_info_id) {
            // Dismissed before the link check, so the dialog closes on both the store path and the
            // retry path.
            activeDialog!!.dismiss()
            // With no store link, tapping update dismisses the dialog and the flow goes on as the
            // launcher would after 3 s.
            if (storeLink.isNullOrEmpty()) {
                handler.postDelayed(retryRunnable, 3000)
                return
            }
            // The store link from the update config is opened as a view intent in a new task, and
            // this activity finishes right after starting it.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(storeLink)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        } else {
            finish()
            exitProcess(0)
        }
    }


    /**
     * Picks a path once per creation: the update check when is_for_force_update is true, the
     * no-internet notice otherwise. Each branch of the update check ends in exactly one of showing
     * a dialog or posting retryRunnable after 3 s.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.network_error_activity)

        if (intent.getBooleanExtra("is_for_force_update", false)) {
            // Clears any dialog still held in activeDialog before the check decides what to show.
            activeDialog?.dismiss()
            // The application instance and its preferences are asserted non-null here, unlike the
            // null-tolerant reads in the skip handling further down.
            val application = NissanApplication.instance!!

            val preferences = application.preferences!!
            val forceUpdate = preferences.getForceUpdate()
            // With no update config, or with checking disabled, the flow goes on as the launcher
            // would after 3 s.
            if (forceUpdate != null && forceUpdate.isEnableUpdateCheck) {
                // The latest version decides whether any prompt appears at all; the minimum
                // version only decides, once the latest is ahead, whether that prompt is the
                // forced one.
                val updateVersion = forceUpdate.getLatestVersion()
                val minRequiredVersion = forceUpdate.getMinRequiredVersion()
                // Assigned before any comparison so the link is ready for dismissOnResult
                // whichever dialog ends up shown.
                storeLink = forceUpdate.getStoreLink()

                // START Update dialog Checking Logic
                if (updateVersion != null && updateVersion.isNotEmpty()) {
                    // May be null; the installed-version parse below is then skipped, leaving its
                    // lists empty and its suffix blank.
                    val currentVersion = NissanApplication.instance!!.currentAppVersion

                    // Each version string is split into an int list of its leading numeric parts
                    // and a text suffix; these four hold that result for the latest version, with
                    // the Clear list being the int list after trailing zeros are cut.
                    var updateVersionMainRelease = ""
                    val updateVersionReleaseIntArray = ArrayList<Int>()
                    val updateVersionReleaseClearIntArray = ArrayList<Int>()
                    var builderObj: StringBuilder? = null

                    // When CoreUtils.startsWithDigit rejects the string, no parsing happens, so
                    // the int lists stay empty and the suffix stays blank.
                    if (CoreUtils.startsWithDigit(updateVersion)) {
                        // Whitespace is removed before splitting on dots and trailing empty parts
                        // are dropped, so "1.2." and " 1. 2" both give the parts 1 and 2.
                        val updateVersionReleaseArray =
                            updateVersion.replace("\\s".toRegex(), "")
                                .split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                        var isMainRelease = true
                        // Parts are read left to right while each is all digits, and the first
                        // part holding a non-digit ends the numeric run. Example: "2.10.3b.1"
                        // gives ints [2, 10, 3] and suffix "b.1", because "3b" adds its leading 3
                        // and starts the suffix with "b", and the later "1" is appended as ".1".
                        for (s in updateVersionReleaseArray) {
                            if (isMainRelease) {
                                // empty parts are skipped
                                if (s.isEmpty()) {
                                    continue
                                }

                                // isReleaseNumber stays true only when every character of the part
                                // is a digit.
                                var isReleaseNumber = true
                                for (c in s.toCharArray()) {
                                    if (!Character.isDigit(c)) {
                                        isReleaseNumber = false
                                        break
                                    }
                                }

                                if (isReleaseNumber) {
                                    updateVersionReleaseIntArray.add(CoreUtils.parseTruncatedInt(s))
                                } else {
                                    isMainRelease = false
                                    builderObj = StringBuilder()
                                    var searchCharIndex = 0
                                    for (c in s.toCharArray()) {
                                        if (!Character.isDigit(c)) {
                                            // searchCharIndex counts the part's leading digits.
                                            // With at least one, as in "12rc" where it stops at 2,
                                            // the number 12 is added and "rc" starts the suffix;
                                            // with none, as in "rc1", no number is added and the
                                            // whole part starts the suffix.
                                            if (searchCharIndex > 0) {
                                                updateVersionReleaseIntArray.add(
                                                    CoreUtils.parseTruncatedInt(
                                                        s.substring(0, searchCharIndex)
                                                    )
                                                )
                                                builderObj.append(s.substring(searchCharIndex))
                                            } else {
                                                builderObj.append(s)
                                            }
                                            break
                                        }
                                        searchCharIndex++
                                    }
                                }
                            } else {
                                // After the suffix has started, every later part, digits or not
                                // and even empty, is joined with a dot, so "1.a..2" gives ints [1]
                                // and suffix "a..2".
                                builderObj?.append(".")?.append(s)
                            }
                        }

                        // removing trailing zero parts
                        updateVersionReleaseClearIntArray.addAll(updateVersionReleaseIntArray)
                        // Only trailing 0s are removed, so [1,2,0] becomes [1,2] and "1.2.0" ties
                        // numerically with "1.2". The same stripping is applied to every version
                        // compared here, so both sides stay in the same form.
                        var removeCharIndex =
                            if (updateVersionReleaseClearIntArray.lastOrNull() == 0) updateVersionReleaseClearIntArray.lastIndex else -1
                        // Whenever the loop runs the last element is 0, so lastIndexOf(0) is the
                        // last index and each pass drops one trailing zero; removeCharIndex only
                        // flags whether another pass is needed. Example: [1, 0, 2, 0, 0] becomes
                        // [1, 0, 2], and [0, 0] becomes an empty list.
                        while (removeCharIndex >= 0) {
                            updateVersionReleaseClearIntArray.removeAt(
                                updateVersionReleaseClearIntArray.lastIndexOf(
                                    0
                                )
                            )
                            removeCharIndex =
                                if (updateVersionReleaseClearIntArray.lastOrNull() == 0) updateVersionReleaseClearIntArray.lastIndex else -1
                        }

                        // Stays "" when no part held a non-digit, so a plain numeric version has a
                        // blank suffix.
                        if (builderObj != null) {
                            updateVersionMainRelease = builderObj.toString()
                        }
                    }

                    // current version release
                    var currentVersionMainRelease = ""
                    val currentVersionReleaseIntArray = ArrayList<Int>()
                    val currentVersionReleaseClearIntArray = ArrayList<Int>()
                    // Declared as a var because the minimum-version check below reuses it for two
                    // more parses.
                    var builder: StringBuilder? = null

                    // A null installed version skips the parse in the same way a string rejected
                    // by startsWithDigit does.
                    if (currentVersion != null && CoreUtils.startsWithDigit(currentVersion)) {
                        val currentVersionReleaseArray =
                            currentVersion.replace("\\s".toRegex(), "").split("\\.".toRegex())
                                .dropLastWhile { it.isEmpty() }.toTypedArray()

                        var isMainRelease = true
                        for (s in currentVersionReleaseArray) {
                            if (isMainRelease) {
                                // empty parts are skipped
                                if (s.isEmpty()) {
                                    continue
                                }

                                var isReleaseNumber = true
                                for (c in s.toCharArray()) {
                                    if (!Character.isDigit(c)) {
                                        isReleaseNumber = false
                                        break
                                    }
                                }

                                if (isReleaseNumber) {
                                    currentVersionReleaseIntArray.add(CoreUtils.parseTruncatedInt(s))
                                } else {
                                    isMainRelease = false
                                    builder = StringBuilder()
                                    var searchCharIndex = 0
                                    for (c in s.toCharArray()) {
                                        if (!Character.isDigit(c)) {
                                            if (searchCharIndex > 0) {
                                                currentVersionReleaseIntArray.add(
                                                    CoreUtils.parseTruncatedInt(
                                                        s.substring(0, searchCharIndex)
                                                    )
                                                )
                                                builder.append(s.substring(searchCharIndex))
                                            } else {
                                                builder.append(s)
                                            }
                                            break
                                        }
                                        searchCharIndex++
                                    }
                                }
                            } else {
                                builder?.append(".")?.append(s)
                            }
                        }

                        currentVersionReleaseClearIntArray.addAll(currentVersionReleaseIntArray)
                        var removeCharIndex =
                            if (currentVersionReleaseClearIntArray.lastOrNull() == 0) currentVersionReleaseClearIntArray.lastIndex else -1
                        while (removeCharIndex >= 0) {
                            currentVersionReleaseClearIntArray.removeAt(
                                currentVersionReleaseClearIntArray.lastIndexOf(
                                    0
                                )
                            )
                            removeCharIndex =
                                if (currentVersionReleaseClearIntArray.lastOrNull() == 0) currentVersionReleaseClearIntArray.lastIndex else -1
                        }

                        if (builder != null) {
                            currentVersionMainRelease = builder.toString()
                        }
                    }

                    // Both lists have had their trailing zeros removed, so "1.2.0" and "1.2" compare
                    // equal here.
                    val currentVersionGreatestInt =
                        CoreUtils.compareIntLists(
                            updateVersionReleaseClearIntArray,
                            currentVersionReleaseClearIntArray
                        )

                    // The trimmed int lists decide when they differ, and CoreUtils.compareVersions
                    // on the two suffixes decides only on a tie; a positive value from whichever
                    // decides is taken as the latest version being ahead of the installed one.
                    // Example: latest "3.1rc" against installed "3.1" ties at [3, 1], so "rc"
                    // against "" goes to compareVersions.
                    if ((if (currentVersionGreatestInt != 0) currentVersionGreatestInt > 0 else CoreUtils.compareVersions(
                            updateVersionMainRelease,
                            currentVersionMainRelease
                        ) > 0)) {

                        //START MINIMUM VERSION CHECK
                        if (!TextUtils.isEmpty(minRequiredVersion)) {
                            var minRequiredVersionMainRelease = ""
                            val minRequiredVersionReleaseIntArray = ArrayList<Int>()
                            val minRequiredVersionReleaseClearIntArray = ArrayList<Int>()
                            if (minRequiredVersion != null && CoreUtils.startsWithDigit(
                                    minRequiredVersion
                                )
                            ) {
                                val minRequiredVersionReleaseArray =
                                    minRequiredVersion.replace("\\s".toRegex(), "")
                                        .split("\\.".toRegex())
                                        .dropLastWhile { it.isEmpty() }
                                        .toTypedArray()

                                // Reset because builder still holds the installed version's
                                // suffix; without it, a minimum with no text suffix would never
                                // get a new StringBuilder and its suffix would be copied from the
                                // installed version.
                                builder = null
                                var isMainRelease = true
                                for (s in minRequiredVersionReleaseArray) {
                                    if (isMainRelease) {
                                        // empty parts are skipped
                                        if (s.isEmpty()) {
                                            continue
                                        }

                                        var isReleaseNumber = true
                                        for (c in s.toCharArray()) {
                                            if (!Character.isDigit(c)) {
                                                isReleaseNumber = false
                                                break
                                            }
                                        }

                                        if (isReleaseNumber) {
                                            minRequiredVersionReleaseIntArray.add(
                                                CoreUtils.parseTruncatedInt(
                                                    s
                                                )
                                            )
                                        } else {
                                            isMainRelease = false
                                            builder = StringBuilder()
                                            var searchCharIndex = 0
                                            for (c in s.toCharArray()) {
                                                if (!Character.isDigit(c)) {
                                                    if (searchCharIndex > 0) {
                                                        minRequiredVersionReleaseIntArray.add(
                                                            CoreUtils.parseTruncatedInt(
                                                                s.substring(
                                                                    0,
                                                                    searchCharIndex
                                                                )
                                                            )
                                                        )
                                                        builder.append(s.substring(searchCharIndex))
                                                    } else {
                                                        builder.append(s)
                                                    }
                                                    break
                                                }
                                                searchCharIndex++
                                            }
                                        }
                                    } else {
                                        builder?.append(".")?.append(s)
                                    }
                                }

                                minRequiredVersionReleaseClearIntArray.addAll(
                                    minRequiredVersionReleaseIntArray
                                )
                                var removeCharIndex =
                                    if (minRequiredVersionReleaseClearIntArray.lastOrNull() == 0) minRequiredVersionReleaseClearIntArray.lastIndex else -1
                                while (removeCharIndex >= 0) {
                                    minRequiredVersionReleaseClearIntArray.removeAt(
                                        minRequiredVersionReleaseClearIntArray.lastIndexOf(
                                            0
                                        )
                                    )
                                    removeCharIndex =
                                        if (minRequiredVersionReleaseClearIntArray.lastOrNull() == 0) minRequiredVersionReleaseClearIntArray.lastIndex else -1
                                }

                                if (builder != null) {
                                    minRequiredVersionMainRelease = builder.toString()
                                }
                            }

                            // current version release
                            var minCurrentVersionMainRelease = ""
                            val minCurrentVersionReleaseIntArray = ArrayList<Int>()
                            val minCurrentVersionReleaseClearIntArray = ArrayList<Int>()

                            // The installed version is parsed again into separate lists for this
                            // check, through the same steps as before.
                            if (currentVersion != null && CoreUtils.startsWithDigit(currentVersion)) {
                                val minCurrentVersionReleaseArray =
                                    currentVersion.replace("\\s".toRegex(), "")
                                        .split("\\.".toRegex())
                                        .dropLastWhile { it.isEmpty() }
                                        .toTypedArray()

                                // Reset again, since builder may now hold the minimum version's
                                // suffix.
                                builder = null
                                var isMainRelease = true
                                for (s in minCurrentVersionReleaseArray) {
                                    if (isMainRelease) {
                                        // empty parts are skipped
                                        if (s.isEmpty()) {
                                            continue
                                        }

                                        var isReleaseNumber = true
                                        for (c in s.toCharArray()) {
                                            if (!Character.isDigit(c)) {
                                                isReleaseNumber = false
                                                break
                                            }
                                        }

                                        if (isReleaseNumber) {
                                            minCurrentVersionReleaseIntArray.add(
                                                CoreUtils.parseTruncatedInt(
                                                    s
                                                )
                                            )
                                        } else {
                                            isMainRelease = false
                                            builder = StringBuilder()
                                            var searchCharIndex = 0
                                            for (c in s.toCharArray()) {
                                                if (!Character.isDigit(c)) {
                                                    if (searchCharIndex > 0) {
                                                        minCurrentVersionReleaseIntArray.add(
                                                            CoreUtils.parseTruncatedInt(
                                                                s.substring(
                                                                    0,
                                                                    searchCharIndex
                                                                )
                                                            )
                                                        )
                                                        builder.append(
                                                            s.substring(
                                                                searchCharIndex
                                                            )
                                                        )
                                                    } else {
                                                        builder.append(s)
                                                    }
                                                    break
                                                }
                                                searchCharIndex++
                                            }
                                        }
                                    } else {
                                        builder?.append(".")?.append(s)
                                    }
                                }

                                minCurrentVersionReleaseClearIntArray.addAll(
                                    minCurrentVersionReleaseIntArray
                                )
                                var removeCharIndex =
                                    if (minCurrentVersionReleaseClearIntArray.lastOrNull() == 0) minCurrentVersionReleaseClearIntArray.lastIndex else -1
                                while (removeCharIndex >= 0) {
                                    minCurrentVersionReleaseClearIntArray.removeAt(
                                        minCurrentVersionReleaseClearIntArray.lastIndexOf(
                                            0
                                        )
                                    )
                                    removeCharIndex =
                                        if (minCurrentVersionReleaseClearIntArray.lastOrNull() == 0) minCurrentVersionReleaseClearIntArray.lastIndex else -1
                                }

                                if (builder != null) {
                                    minCurrentVersionMainRelease = builder.toString()
                                }
                            }

                            val minCurrentVersionCheckGreatestInt =
                                CoreUtils.compareIntLists(
                                    minRequiredVersionReleaseClearIntArray,
                                    minCurrentVersionReleaseClearIntArray
                                )

                            // Same rule as the latest-version check, ints first and suffixes on a
                            // tie. A positive result means the installed version is below the
                            // minimum, so the force prompt is shown with 0 as its last config
                            // value, and returning skips the soft prompt and the skip-date check.
                            if (if (minCurrentVersionCheckGreatestInt != 0) minCurrentVersionCheckGreatestInt > 0 else CoreUtils.compareVersions(
                                    minRequiredVersionMainRelease,
                                    minCurrentVersionMainRelease
                                ) > 0) {
                                // Force update popup
                                val content =
                                    getString(R.string.force_app_update_content)
                                showUpdateDialog(0, content)
                                return
                            }
                        }
                        //END MINIMUM VERSION CHECK

                        // soft update popup
                        val content = getString(R.string.soft_app_update_content)

                        //check if the update was skipped, if it was, don't show popup until one hour has passed since the skip date
                        val sharedPrefApplication = NissanApplication.instance
                        // Each step here is null-safe, and a missing prefs object or stored value
                        // yields 0L, which is read as never skipped.
                        val preferencesSharedPref =
                            sharedPrefApplication?.preferences
                        val prefs = preferencesSharedPref?.nonClearablePrefs
                        val dismissTime =
                            prefs?.getLong(
                                "cmw_appForceUpdateSkipDate",
                                0
                            ) ?: 0L

                        // 0 means no skip time is stored, so the soft prompt is shown straight
                        // away.
                        if (dismissTime == 0L) {
                            showUpdateDialog(R.string.txt_dialog_later, content)
                        } else {
                            // Both Calendars are used only for their millis, so the difference is
                            // simply now minus the stored time. Example: a skip 20 minutes ago
                            // gives 1,200,000 ms, under the limit, so the flow resumes without a
                            // prompt; after 61 minutes it is 3,660,000 and the prompt shows again.
                            // A stored time ahead of now gives a negative difference and also no
                            // prompt.
                            val now = Calendar.getInstance()
                            val c = Calendar.getInstance()
                            c.timeInMillis = dismissTime
                            val dismissTimeDifferenceDiff =
                                now.timeInMillis - c.timeInMillis
                            // 3600000 ms is one hour. A skip recorded less than an hour ago
                            // goes on as the launcher would after the 3 s delay instead of prompting
                            // again.
                            if (dismissTimeDifferenceDiff >= 3600000L) {
                                showUpdateDialog(R.string.txt_dialog_later, content)
                            } else {
                                handler.postDelayed(retryRunnable, 3000)
                            }
                        }

                    } else {
                        // Not newer than the installed version: the flow goes on as the launcher
                        // would after the usual 3 s delay.
                        handler.postDelayed(retryRunnable, 3000)
                    }

                } else {
                    // A missing or empty latest version skips every comparison and only resumes
                    // after 3 s.
                    handler.postDelayed(retryRunnable, 3000)
                }
                // END Update dialog Checking
            } else {
                handler.postDelayed(retryRunnable, 3000)
            }
        } else {
            // The notice uses R.id.dialog_network_error rather than the version-info id, so if it
            // reports back through either callback, that callback takes the branch that finishes
            // and ends the process.
            showInfoDialog(
                getString(R.string.no_internet_error_title),
                getString(R.string.no_internet_error_msg),
                R.id.dialog_network_error,
                R.drawable.ic_no_internet_connection,
                R.string.action_close
            )
        }
    }
}
