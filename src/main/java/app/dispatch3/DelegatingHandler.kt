/*
 * Routes several unrelated callbacks through one class, choosing its behaviour by the kind code
 * and by what the constructor stored in the untyped target and delegate fields. Preference helpers
 * treat delegate as a SharedPreferences.Editor and commit after every write. The splash helpers
 * treat target as an Activity: they resolve theme attributes and register a pre-draw listener. The
 * bitmap and place-detail callbacks cast target and delegate to a view binding, fragment, activity
 * or String key, so the constructor used must match the callbacks that will run.
 */
package app.dispatch3

import android.app.Activity
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.location.Location
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import com.brilator.turkey.R
import app.callbacks.IndexedCallback
import app.dialog.ViewClickListener
import app.fragments.adviser.ServiceAdviserFragment
import app.databinding.ImageTransitionBinding
import app.http.Logger2
import app.picker.BitmapCallback
import app.base.WindowInsetsHandler
import app.splash.SplashPreDrawListener
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.ExtensionApi
import com.elsanix.brilator.sytelio.activity.SytelioActivity
import com.elsanix.brilator.taltazo.activity.TollCostActivity
import com.tortavex.acvgooglemapskit.listeners.ACVPlaceDetailListener
import com.tortavex.acvgooglemapskit.model.ACVAddressDetail
import com.tortavex.acvgooglemapskit.model.direction_model.ACVLatLng
import org.json.JSONObject

open class DelegatingHandler : ACVPlaceDetailListener, BitmapCallback {

    // Selects which role this instance plays.
    @JvmField
    val kind: Int

    /**
     * Holds what the callbacks act on. It is an Activity for the splash and place roles, the image
     * binding for kind 12, or an event; each method casts it without checking.
     */
    @JvmField
    var target: Any? = null

    /**
     * Holds the editor, fragment, insets handler or String key that the methods cast it to. The
     * place-detail callbacks use it as the waypoint key or as fallback query text.
     */
    @JvmField
    var delegate: Any? = null

    constructor(flag: Int) {
        this.kind = flag
    }

    constructor(flag: Int, t: Any?, u: Any?) {
        this.kind = flag; this.target = t; this.delegate = u
    }

    /** [tag] is the placeholder drawable already shown; the loaded bitmap replaces it. */
    constructor(binding: ImageTransitionBinding?, tag: Int, owner: ServiceAdviserFragment?) {
        // Kind 12 marks the image role: onBitmapLoaded reads the binding from target and the
        // fragment from delegate.
        this.kind = 12
        this.target = binding
        this.delegate = owner
    }

    constructor(activity: Activity) {
        this.kind = 1
        this.target = activity
        // This IndexedCallback stays in delegate only until consumeInsets replaces it with the
        // insets handler.
        this.delegate = IndexedCallback(18)
    }

    constructor(event: Event, extensionApi: ExtensionApi) {
        this.kind = 4
        this.target = event
        this.delegate = extensionApi
    }

    /**
     * The order differs from the three-argument constructor: delegate comes before target.
     */
    constructor(delegate: Any?, target: Any?, flag: Int, ignored: Boolean) {
        this.kind = flag
        this.delegate = delegate
        this.target = target
    }

    private fun recordMessage(value: Any?, text: String?) {}

    private fun recordError(value: Any?, text: String?) {}

    private fun setFlagEnabled(value: Boolean) {}

    private fun setFlagActive(value: Boolean) {}

    /**
     * Removes the key and commits at once; a failed commit is only logged.
     */
    fun setStringSafe(key: String?) {
        (delegate as SharedPreferences.Editor).remove(key)
        commit()
    }

    fun setIntSafe(key: String?, value: Boolean) {
        (delegate as SharedPreferences.Editor).putBoolean(key, value)
        commit()
    }

    open fun consumeInsets(insetsHandler: WindowInsetsHandler) {
        // Overwrites delegate before the listener is created, so the listener sees this handler
        // already holding the insets handler.
        delegate = insetsHandler
        val rootView = (target as Activity).findViewById<View>(android.R.id.content)
        rootView.viewTreeObserver.addOnPreDrawListener(
            SplashPreDrawListener(this, rootView, 0)
        )
    }

    fun setDoubleSafe(value: Long, key: String?) {
        (delegate as SharedPreferences.Editor).putLong(key, value)
        commit()
    }

    /**
     * Building the JSON can throw NullPointerException, for example on a null key. It is caught
     * and logged, and no LifecycleData is written.
     */
    fun cachePolicyData(policyMap: Map<*, *>?) {
        try {
            val jsonObject = JSONObject(policyMap)
            (delegate as SharedPreferences.Editor).putString("LifecycleData", jsonObject.toString())
            commit()
        } catch (error: NullPointerException) {
            Logger2.warning(
                "Services",
                "a",
                "Map contains null key."
            )
        }
    }

    fun applyTheme(theme: Resources.Theme, typedValue: TypedValue) {
        // resolveRefs is true, so a referenced style resolves to its resource id. The theme
        // changes only when the attribute exists and gives a nonzero id; otherwise the current
        // theme stays.
        val postSplashScreenThemeResIdFound = theme.resolveAttribute(
            R.attr.postSplashScreenTheme,
            typedValue,
            true
        )
        if (postSplashScreenThemeResIdFound) {
            val realStyleId = typedValue.resourceId
            if (realStyleId != 0) {
                (target as Activity).setTheme(realStyleId)
            }
        }
    }

    fun setStorageSafe(key: String?, value: String?) {
        (delegate as SharedPreferences.Editor).putString(key, value)
        commit()
    }

    fun commit() {
        // commit writes synchronously and returns false on failure; the data is not retried.
        val result = (delegate as SharedPreferences.Editor).commit()
        if (!result) {
            Logger2.warning(
                "Services",
                "a",
                "Android SharedPreference unable to commit the persisted data"
            )
        }
    }

    override fun onBitmapLoaded(bitmap: Bitmap?) {
        val binding = target as ImageTransitionBinding
        binding.transitionImageView.setImageBitmap(bitmap)
        // The click listener gets the same bitmap that was shown, which may be null.
        val listener = ViewClickListener(delegate as ServiceAdviserFragment?, binding, bitmap, 9)
        binding.transitionImageView.setOnClickListener(listener)
    }

    override fun onPlaceDetailErrorCallBack(error: Any?, tag: String?) {
        val currentKind = this.kind
    }

    override fun onPlaceDetailProgressCallBack(inProgress: Boolean) {
        val currentKind = this.kind
    }

    /**
     * Kind 3 serves the toll-cost screen and every other kind serves the search screen. Both read
     * only the first entry, so a non-null list must have at least one element.
     */
    override fun onPlaceDetailSuccessCallBack(detailList: MutableList<ACVAddressDetail>?, tag: String?) {
        when (kind) {
            3 -> {
                if (detailList != null) {
                    val detail = detailList[0] as ACVAddressDetail
                    val location = Location("")
                    // A coordinate of exactly 0.0 counts as missing, so latitude 41.0 with
                    // longitude 0.0 updates nothing.
                    if (detail.latitude != 0.0 && detail.longitude != 0.0) {
                        location.latitude = detail.latitude
                        location.longitude = detail.longitude
                        val activity = target as TollCostActivity
                        // In stop mode the point is stored as a waypoint under the delegate key
                        // instead of replacing origin or destination, and the city is not set.
                        if (!activity.isAddingStop) {
                            // activeFieldId 1 fills the start location; any other value fills the
                            // end location.
                            val locationData = if (activity.activeFieldId == 1) {
                                activity.viewModel.originLocation
                            } else {
                                activity.viewModel.destinationLocation
                            }
                            locationData.value = location
                            activity.setCityFromAddress(detail, false)
                        } else {
                            val latLng = ACVLatLng(location.latitude, location.longitude)
                            val stops = activity.viewModel.waypointLatLngs.d() as HashMap<String?, ACVLatLng?>?
                            if (stops != null) {
                                // The map returned by the view model is changed in place; when it
                                // is null, the stop is dropped.
                                stops.put(delegate as String?, latLng)
                            }
                        }
                    }
                }
            }
            else -> {
                val activity = target as SytelioActivity
                // Action code 6 is IME_ACTION_DONE. It runs before the null check, so it fires
                // even when no detail arrives.
                activity.binding.searchInput.onEditorAction(6)
                if (detailList != null) {
                    val location = Location("")
                    if ((detailList[0] as ACVAddressDetail).latitude != 0.0
                        && (detailList[0] as ACVAddressDetail).longitude != 0.0
                    ) {
                        location.latitude = (detailList[0] as ACVAddressDetail).latitude
                        location.longitude = (detailList[0] as ACVAddressDetail).longitude
                        activity.lastQuery = (detailList[0] as ACVAddressDetail).city
                        if (TextUtils.isEmpty((detailList[0] as ACVAddressDetail).city)) {
                            // When the city is empty, the text before the first comma of the
                            // delegate string is used, so "Springfield, Main St" gives
                            // "Springfield".
                            activity.lastQuery = (delegate as String).split(",")[0]
                        }
                        val viewModel = activity.viewModel
                        val locationData = viewModel.locationLiveData
                        // The view model gets the raw coordinates first; the Location object is
                        // then passed to the live data.
                        viewModel.updateLocation(location.latitude, location.longitude)
                        locationData.k(location)
                    }
                }
            }
        }
    }

    open fun initialize() {
        val typedValue = TypedValue()
        val theme = (target as Activity).theme

        // Each lookup writes into the same typedValue, so only the latest result is held at any
        // point.
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true)

        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {

            theme.getDrawable(typedValue.resourceId)
        }

        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true)

        // typedValue is reused; applyTheme overwrites it with the post-splash
        // theme lookup.
        applyTheme(theme, typedValue)
    }

    companion object {

        @JvmField
        var instance: DelegatingHandler? = null

    }

}
