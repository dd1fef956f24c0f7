/*
 * Collects unrelated helpers in one class: app and device lookups, view-binding checks, list and
 * value utilities, a suspending clean-up runner and emoji-aware deletion around the cursor. Each
 * app lookup starts from getAppContext and returns null when that context, its resources or its
 * package manager is missing, and failures are logged under "Services" with the tag
 * "DeviceInfoService". getVersionName and getVersionCode both read through getPackageInfo, and
 * getLocaleTag builds on getLocale. The kind field selects behaviour in clearList, and instances
 * made by bindLayout, bindVerticalDivider and the secondary constructor carry kinds 10, 11 and 16.
 */
package app.action

import accessory.ResultCallback
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.text.Editable
import android.text.Selection
import com.adobe.marketing.mobile.MobileCore
import android.view.View
import android.view.inputmethod.InputConnection
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.emoji2.text.EmojiSpan
import androidx.viewbinding.ViewBindings
import app.datastore.coroutine.MigrationApi
import app.datastore.coroutine.MigrationTransform
import app.http.Logger2
import com.brilator.turkey.R
import com.tortavex.uicomponents.listener.AdapterListener
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Locale

/**
 * kind is fixed at construction and only read afterwards, so an instance's behaviour in clearList
 * never changes during its life.
 */
class DeviceHelper(
    @JvmField val kind: Int
) : AdapterListener,
    ResultCallback {

    /**
     * All three arguments are ignored, and every instance made this way has kind 16.
     */
    constructor(selector: String, tag: String, timeout: Long) : this(16)

    private fun reset(target: Any?) {}

    /**
     * For kind 13 the target is left untouched. For any other kind the target must be a
     * MutableList, otherwise the cast throws. A null target also fails the cast rather than being
     * skipped.
     */
    fun clearList(target: Any?) {
        when (kind) {
            13 -> return
            else -> (target as MutableList<*>).clear()
        }
    }

    override fun onResult(code: Int, message: String) {}

    /**
     * Returns a new, empty, mutable ArrayList typed as Any, so callers must cast it back before
     * adding to it.
     */
    fun createList(): Any {
        return ArrayList<Any>()
    }

    /**
     * Two Strings compare without regard to case, so "Abc" and "aBC" are equal. Any other pair
     * uses a's own equals, which requires a to be non-null or an NPE is thrown. A String compared
     * with a non-String also ends up in that fallback.
     */
    fun isEqualValue(a: Any?, b: Any?): Boolean {
        if (a is String && b is String) {
            return a.equals(b, ignoreCase = true)
        }
        return a!!.equals(b)
    }

    /**
     * Both sides are lowercased with the device's default locale before the substring test, so
     * "HeLLo" contains "ell". If either argument is not a String, the result is false.
     */
    fun containsIgnoreCase(text: Any?, substring: Any?): Boolean {
        if (text is String && substring is String) {
            return text.lowercase(Locale.getDefault()).contains(substring.lowercase(Locale.getDefault()))
        }
        return false
    }

    override fun onItemClickListener(position: Int, obj: Any) = when (kind) {
        0, 17 -> {}
        else -> {}
    }

    /**
     * Returns null whenever getPackageInfo returns null, including when no application context
     * exists.
     */
    fun getVersionName(): String? {
        return getPackageInfo()?.versionName
    }

    /**
     * The result is a positive code as a decimal string, or null. A missing package, a reflection
     * failure (which yields 0) or any non-positive value all give null.
     */
    fun getVersionCode(): String? {
        val packageInfo = getPackageInfo() ?: return null
        val versionCode: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // On API 28 and up the long code is read by reflection and then truncated to Int.
                // The higher 32 bits are dropped, so only codes within Int range come through
                // unchanged; for example, 42L becomes "42".
                val method = packageInfo.javaClass.getDeclaredMethod("getLongVersionCode")
                val result = method.invoke(packageInfo) as Long
                result.toInt()
            } catch (e: Exception) {
                val logTag = "DeviceInfoService"
                val message = String.format("Failed to get app version code, (%s)", e)
                Logger2.log("Services", logTag, message)
                0
            }
        } else {
            packageInfo.versionCode
        }
        return if (versionCode > 0) versionCode.toString() else null
    }

    /**
     * The caller owns the returned stream and must close it. A null or whitespace-only name
     * returns null before any lookup, and so does a missing context.
     */
    fun openAsset(file: String?): InputStream? {
        val context = getAppContext()
        if (file == null || isBlankString(file) || context == null) {
            return null
        }
        val resources = context.resources
        if (resources == null) {
            val logTag = "DeviceInfoService"
            val message = "Unexpected Null Value (Resources), unable to read ("
            val suffix = ") from the the assets folder."
            Logger2.log("Services", logTag, message + file + suffix)
            return null
        }
        val assets = resources.assets
        if (assets == null) {
            val logTag = "DeviceInfoService"
            val message = "Unexpected Null Value (AssetManager), unable to read ("
            Logger2.log("Services", logTag, message + file + ") from the the assets folder.")
            return null
        }
        // A file missing from the assets folder surfaces here as an IOException. It is logged
        // together with the file name, and the method returns null.
        return try {
            assets.open(file)
        } catch (e: IOException) {
            val logTag = "DeviceInfoService"
            val message = String.format("Unable to read (%s) from the the assets folder. (%s)", file, e)
            Logger2.log("Services", logTag, message)
            null
        }
    }

    /**
     * Takes the first entry of the configuration's locale list, which is the user's top-priority
     * locale. Any missing link in the chain from context to configuration yields null.
     */
    fun getLocale(): Locale? {
        val context = getAppContext() ?: return null
        val resources = context.resources ?: return null
        val config = resources.configuration ?: return null
        val locales = config.locales
        return locales.get(0)
    }

    /**
     * Returns the app's private cache directory, or null if there is no application context.
     */
    fun getCacheDirectory(): File? {
        val context = getAppContext() ?: return null
        return context.cacheDir
    }

    /**
     * The label is cast to String. A label that is some other CharSequence throws a
     * ClassCastException, which the catch below logs, and the method then returns null.
     */
    fun getAppName(): String? {
        var name: String? = null
        val context = getAppContext() ?: return null
        try {
            val packageManager = context.packageManager ?: return null
            val applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
            if (applicationInfo != null) {
                name = packageManager.getApplicationLabel(applicationInfo) as String
            }
        } catch (e: Exception) {
            val logTag = "DeviceInfoService"
            val message = String.format("PackageManager couldn't find application name (%s)", e)
            Logger2.log("Services", logTag, message)
        }
        return name
    }

    /**
     * Falls back to Locale.US when no locale is available, giving "en-US". A locale with an empty
     * country returns just its language, so French with no country gives "fr".
     */
    fun getLocaleTag(): String {
        val locale = getLocale() ?: Locale.US
        val language = locale.language
        val country = locale.country
        if (country.isEmpty()) {
            return language
        }
        return language + "-" + country
    }

    companion object {
        @JvmField
        var instance: DeviceHelper? = null

        @JvmStatic
        fun toDoubleOrNull(value: Any?): Double? {
            return try { value.toString().toDouble() } catch (e: Exception) { null }
        }

        @JvmStatic
        fun bindLayout(rootView: View): DeviceHelper {
            var id = R.id.api
            if (ViewBindings.findChildViewById<View>(rootView, R.id.api) as TextView? != null) {
                id = R.id.api_info_switch
                if (ViewBindings.findChildViewById<View>(rootView, R.id.api_info_switch) as SwitchCompat? != null) {
                    id = R.id.bottom_sheet_arrow
                    if (ViewBindings.findChildViewById<View>(rootView, R.id.bottom_sheet_arrow) as ImageView? != null) {
                        // The root must be a LinearLayout. Because this cast runs after the first
                        // three checks, a wrong root type throws only when those three views are
                        // present.
                        val layout: LinearLayout = rootView as LinearLayout
                        id = R.id.crop
                        if (ViewBindings.findChildViewById<View>(rootView, R.id.crop) as TextView? != null) {
                            id = R.id.crop_info
                            if (ViewBindings.findChildViewById<View>(rootView, R.id.crop_info) as TextView? != null) {
                                id = R.id.frame
                                if (ViewBindings.findChildViewById<View>(rootView, R.id.frame) as TextView? != null) {
                                    id = R.id.frame_info
                                    if (ViewBindings.findChildViewById<View>(rootView, R.id.frame_info) as TextView? != null) {
                                        id = R.id.gesture_layout
                                        if (ViewBindings.findChildViewById<View>(rootView, R.id.gesture_layout) as LinearLayout? != null) {
                                            id = R.id.inference
                                            if (ViewBindings.findChildViewById<View>(rootView, R.id.inference) as TextView? != null) {
                                                id = R.id.inference_info
                                                if (ViewBindings.findChildViewById<View>(rootView, R.id.inference_info) as TextView? != null) {
                                                    id = R.id.minus
                                                    if (ViewBindings.findChildViewById<View>(rootView, R.id.minus) as ImageView? != null) {
                                                        id = R.id.plus
                                                        if (ViewBindings.findChildViewById<View>(rootView, R.id.plus) as ImageView? != null) {
                                                            id = R.id.threads
                                                            if (ViewBindings.findChildViewById<View>(rootView, R.id.threads) as TextView? != null) {
                                                                // Only reached when all twelve children are found,
                                                                // and it yields an instance of kind 10.
                                                                return DeviceHelper(10)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName: String = rootView.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        @JvmStatic
        fun bindVerticalDivider(rootView: View): DeviceHelper {
            if (ViewBindings.findChildViewById<View>(rootView, R.id.vertical_divider) == null) {
                val resourceName: String =
                    rootView.getResources().getResourceName(R.id.vertical_divider)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            val rootView1: ConstraintLayout = rootView as ConstraintLayout
            return DeviceHelper(11)
        }

        @JvmStatic
        suspend fun invokeAllSuspending(
            tasks: List<*>,
            scope: MigrationApi
        ) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            scope.updateData(MigrationTransform(tasks, cleanUps, null))
            // Every clean-up runs; the first failure is thrown with later ones suppressed
            var failure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    val first = failure
                    if (first == null) {
                        failure = e
                    } else {
                        first.addSuppressed(e)
                    }
                }
            }
            if (failure != null) {
                throw failure
            }
        }

        @JvmStatic
        fun getPackageInfo(): PackageInfo? {
            val app = getAppContext() ?: return null
            return try {
                val packageManager = app.packageManager ?: return null
                packageManager.getPackageInfo(app.packageName, 0)
            } catch (e: Exception) {
                val logTag = "DeviceInfoService"
                val message = "PackageManager couldn't find application version (" + e.getLocalizedMessage() + ")"
                Logger2.log("Services", logTag, message)
                null
            }
        }

        @JvmStatic
        fun getAppContext(): Context? {
            return MobileCore.getApplication()
        }

        @JvmStatic
        fun deleteSurroundingEmojis(
            inputConnection: InputConnection?,
            editable: Editable?,
            before: Int,
            after: Int,
            enforceCodepoints: Boolean
        ): Boolean {
            if (editable == null || inputConnection == null || before < 0 || after < 0) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }
            var start: Int
            var end: Int
            if (enforceCodepoints) {
                // Step back 'before' code points; an unpaired surrogate gives -1
                start = -1
                var remainingBefore = Math.max(before, 0)
                val textLength = editable.length
                if (selectionStart >= 0 && textLength >= selectionStart && remainingBefore >= 0) {
                    // Walks left from the cursor and counts a surrogate pair as one code point. In
                    // "a😀b" (indices 0 to 3) with the cursor at 3 and before=1, index 2 is a low
                    // surrogate and index 1 is its high surrogate, so start becomes 1. Reaching
                    // the text start with fewer code points than requested still gives start 0,
                    // unless a pair is left half-read there.
                    var index = selectionStart
                    var expectHighSurrogate = false
                    while (true) {
                        if (remainingBefore == 0) {
                            start = index
                            break
                        }
                        index--
                        if (index < 0) {
                            if (!expectHighSurrogate) {
                                start = 0
                            }
                            break
                        }
                        val c = editable[index]
                        if (expectHighSurrogate) {
                            if (!Character.isHighSurrogate(c)) {
                                break
                            }
                            remainingBefore--
                            expectHighSurrogate = false
                        } else if (!Character.isSurrogate(c)) {
                            remainingBefore--
                        } else if (Character.isHighSurrogate(c)) {
                            break
                        } else {
                            expectHighSurrogate = true
                        }
                    }
                }

                // Step forward 'after' code points; an unpaired surrogate gives -1
                end = -1
                var remainingAfter = Math.max(after, 0)
                val textLengthAfter = editable.length
                if (selectionEnd >= 0 && textLengthAfter >= selectionEnd && remainingAfter >= 0) {
                    // Walks right from the cursor the same way. In "😀b" with the cursor at 0 and
                    // after=1, the high surrogate at 0 and the low surrogate at 1 count as one
                    // code point, so end becomes 2. Running past the end gives the text length,
                    // unless it stops halfway through a pair.
                    var index = selectionEnd
                    var expectLowSurrogate = false
                    while (true) {
                        if (remainingAfter == 0) {
                            end = index
                            break
                        }
                        if (index >= textLengthAfter) {
                            if (!expectLowSurrogate) {
                                end = textLengthAfter
                            }
                            break
                        }
                        val c = editable[index]
                        if (expectLowSurrogate) {
                            if (!Character.isLowSurrogate(c)) {
                                break
                            }
                            remainingAfter--
                            index++
                            expectLowSurrogate = false
                        } else if (!Character.isSurrogate(c)) {
                            remainingAfter--
                            index++
                        } else if (Character.isLowSurrogate(c)) {
                            break
                        } else {
                            index++
                            expectLowSurrogate = true
                        }
                    }
                }

                // A half pair on either side leaves -1 and aborts, so a surrogate is never split.
                if (start == -1 || end == -1) {
                    return false
                }
            } else {
                // Without code-point checks, the counts are plain char offsets clamped to the text
                // bounds, so a surrogate pair may be cut here before the span widening.
                start = Math.max(selectionStart - before, 0)
                end = Math.min(selectionEnd + after, editable.length)
            }

            // Expand the range to cover any emoji spans it touches
            val spans = editable.getSpans(start, end, EmojiSpan::class.java)
            if (spans != null && spans.isNotEmpty()) {
                for (span in spans) {
                    val spanStart = editable.getSpanStart(span)
                    val spanEnd = editable.getSpanEnd(span)
                    start = Math.min(spanStart, start)
                    end = Math.max(spanEnd, end)
                }
                val finalStart = Math.max(start, 0)
                val finalEnd = Math.min(end, editable.length)
                // The batch edit wraps the deletion so that the input connection handles it as one
                // grouped change.
                inputConnection.beginBatchEdit()
                editable.delete(finalStart, finalEnd)
                inputConnection.endBatchEdit()
                return true
            }
            return false
        }

        @JvmStatic
        fun isBlankString(value: String?): Boolean = value == null || value.trim().isEmpty()

        // Adobe SDK internals nobody here calls were left out: the rules/configuration cache
        // (getRulesZipFile, getTempDirectoryFile, parseConfiguration), the chart fill formatter and the
        // glide GIF encoder and request-lifecycle hooks of the merged class.
    }
}
