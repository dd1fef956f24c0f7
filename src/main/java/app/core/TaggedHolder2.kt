package app.core

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.os.Handler
import android.text.TextUtils
import android.view.animation.Animation
import app.ToastRunnable
import app.arch.EvaluationRequest
import app.callbacks3.CallbackDispatcher
import app.dispatch3.DelegatingHandler
import app.http.HttpHelper
import app.http.Logger2
import app.http.ServiceHost
import app.merge.DataMerger
import app.picker.CursorQueryHelper
import app.receiver.ConnectivityReceiver
import app.rules.LaunchRule
import app.rules.RuleConsequence
import app.rules.Transformers
import app.text.StringHelpers
import app.text.TextResult
import app.text.TextRunnable
import bitmaps.BitmapHolder
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.ExtensionApi
import com.adobe.marketing.mobile.LoggingMode
import com.bumptech.glide.n_2
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.sytelio.activity.SytelioActivity
import com.elsanix.brilator.voiceassist.activity.VoiceAssistantDealerActivity
import com.tortavex.acvgooglemapskit.listeners.ACVPlaceDetailListener
import com.tortavex.acvgooglemapskit.model.ACVAddressDetail
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomSheetContentItemObj
import condition.Condition
import condition.ConditionContext
import condition.ExpressionText
import condition.TemplateParser
import condition.ValueProvider
import data.sessions.SqlDatabase
import data.sessions.SqlStatement
import encoding.EncodeOptions
import encoding.FileEncoder
import errors.NamedCollectionException
import imaging.ResourceDrawable
import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import mapping.MapCaster
import org.json.JSONObject
import pooling.ImagePool
import solver.ItemHolder
import solver.ItemSource
import solver.ScrollAxisTypes
import timing.NamedTimer
import tokens.CacheEntry

/**
 * One holder serves several unrelated roles. Each constructor stores a different pair of objects
 * in primary and secondary, and each method casts them to the types its role expects. Calling a
 * method on a holder of the wrong kind throws ClassCastException.
 */
class TaggedHolder2 : BottomSheetItemClickListener, ACVPlaceDetailListener, FileEncoder, ValueProvider {
    @JvmField
    var primary: Any?
    @JvmField
    var secondary: Any?
    // Selects which role this holder plays; primary and secondary are read according to it.
    @JvmField
    val kind: Int

    override fun onCancelItemClick() {
    }

    override fun evaluate(context: EvaluationRequest): Any? {
        // kind 6 leaves no condition when the template does not start with an expression. In that
        // case evaluation yields null.
        val condition = primary as Condition? ?: return null
        val conditionContext = context.context as ConditionContext
        val result = condition.evaluate(
            context.handler as DelegatingHandler,
            conditionContext
        )
        // A result of the wrong type yields null instead of throwing. Class.cast also passes null
        // through.
        return try {
            (secondary as Class<*>).cast(result)
        } catch (e: ClassCastException) {
            null
        }
    }

    operator fun contains(key: CacheKey): Boolean {
        // primary is only a lock object here. contains, drainWorkSpec, removeEntry and getOrCreate
        // all synchronize on it, so the map in secondary is only touched under this lock.
        synchronized(primary!!) {
            return (secondary as LinkedHashMap<*, *>).containsKey(key)
        }
    }

    fun getTags(s: String?): ArrayList<String?> {
        val acquire =
            SqlStatement.create(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        // Binding NULL makes "work_spec_id = NULL", which is never true in SQL, so a null id
        // returns an empty list.
        if (s == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, s)
        }
        val database = primary as SqlDatabase
        database.ensureOpen()
        val query = CursorQueryHelper.query(database, acquire, false)
        try {
            val arrayList = ArrayList<String?>(query.count)
            while (query.moveToNext()) {
                arrayList.add(if (query.isNull(0)) null else query.getString(0))
            }
            return arrayList
        } finally {
            query.close()
            acquire.release()
        }
    }

    fun dispatchResult(result: TextResult) {
        val resultCode = result.resultCode
        val handler = secondary as Handler
        val dispatcher = primary as CallbackDispatcher
        // Result code 0 shows the value as a toast. Any other code goes to TextRunnable. Both are
        // posted, so they run on the handler's thread rather than the caller's.
        if (resultCode == 0) {
            handler.post(ToastRunnable(dispatcher, result.value, 1, false))
        } else {
            handler.post(TextRunnable(resultCode, 0, dispatcher))
        }
    }

    override fun onPlaceDetailErrorCallBack(o: Any?, errorMessage: String?) {
        val viewModel = (primary as SytelioActivity).viewModel
        viewModel.hideProgress()
    }

    override fun onPlaceDetailProgressCallBack(progress: Boolean) {
    }

    override fun onPlaceDetailSuccessCallBack(
        acvAddressDetails: List<*>, placeID: String
    ) {
        val activity = primary as SytelioActivity
        if (acvAddressDetails.isNotEmpty()) {
            // The activity's text watcher is removed while the text is set programmatically, so
            // setText does not trigger a new search. It is re-added after the cursor is moved to
            // the end.
            activity.binding.searchInput.removeTextChangedListener(activity)
            val errorEvent = activity.viewModel.errorEvent
            errorEvent.k(true)
            val acvAddressDetail = acvAddressDetails[0] as ACVAddressDetail?
            var address = ""
            if (acvAddressDetail != null) {
                val thoroughfare = acvAddressDetail.getmThoroughfare()
                val locality = acvAddressDetail.getmLocality()
                val subAdminArea = acvAddressDetail.getmSubAdminArea()
                val adminArea = acvAddressDetail.getmAdminArea()
                val country = acvAddressDetail.getCountry()
                val postalCode = acvAddressDetail.getPostalCode()
                // Each present part is followed by ", " and the postal code is appended bare. For
                // example, "Main St", "Springfield", "US" and "12345" give "Main St, Springfield,
                // US, 12345".
                val thoroughfarePart: String = if (TextUtils.isEmpty(thoroughfare)) {
                    ""
                } else {
                    StringHelpers.concatTwo(thoroughfare, ", ")
                }
                val localityPart: String = if (TextUtils.isEmpty(locality)) {
                    ""
                } else {
                    StringHelpers.concatTwo(locality, ", ")
                }
                val subAdminAreaPart: String = if (TextUtils.isEmpty(subAdminArea)) {
                    ""
                } else {
                    StringHelpers.concatTwo(subAdminArea, ", ")
                }
                val adminAreaPart: String = if (TextUtils.isEmpty(adminArea)) {
                    ""
                } else {
                    StringHelpers.concatTwo(adminArea, ", ")
                }
                val countryPart: String = if (TextUtils.isEmpty(country)) {
                    ""
                } else {
                    StringHelpers.concatTwo(country, ", ")
                }
                val postalCodePart: String = if (TextUtils.isEmpty(postalCode)) {
                    // address is still empty at this point, so a missing postal code adds nothing.
                    address
                } else {
                    postalCode!!
                }
                address = thoroughfarePart + localityPart + subAdminAreaPart + adminAreaPart + countryPart + postalCodePart
            }
            activity.binding.searchInput.setText(address)
            activity.lastQuery = (acvAddressDetails[0] as ACVAddressDetail).getCity()
            if (TextUtils.isEmpty((acvAddressDetails[0] as ACVAddressDetail).getCity())) {
                // Without a city, the first comma-separated part of the address is used. An empty
                // address yields an empty query.
                activity.lastQuery = address.split(",")[0]
            }
            val searchInput = activity.binding.searchInput
            searchInput.setSelection(searchInput.length())
            activity.binding.searchInput.addTextChangedListener(activity)
            if (address.isNotEmpty()) {
                activity.viewModel.toastMessage.k(true)
            }
            val airQualityViewModel = activity.viewModel
            val locationLiveData = airQualityViewModel.locationLiveData
            // secondary is the location that was looked up. It is pushed to both the view model
            // and the live data only when a detail was returned.
            val location = secondary as Location
            airQualityViewModel.updateLocation(
                location.latitude, location.longitude
            )
            locationLiveData.k(location)
            return
        }
        // Progress is hidden here only for an empty result.
        activity.viewModel.hideProgress()
    }

    override fun onRightActionClick() {
    }

    override fun onBottomSheetItemClick(obj: Any) {
        val activity = secondary as VoiceAssistantDealerActivity
        if (obj is BottomSheetContentItemObj) {
            for (details in (primary as List<CustomerVinDetails?>)) {
                // The VIN comparison ignores case. Only the first matching vehicle is shown, and
                // an item with an empty id never matches.
                if (!TextUtils.isEmpty(obj.id) && obj.id.equals(details?.vinNumber, true)) {
                    activity.showCarDetails(details)
                    break
                }
            }
        }
        // The sheet is dismissed even when nothing matched or the clicked object is not a content
        // item.
        activity.bottomSheetView.dismiss()
    }

    override fun toString(): String {
        when (kind) {
            12 -> {
                val itemHolder = primary as ItemHolder?
                var str = "[ "
                if (itemHolder != null) {
                    // Exactly nine weights (indices 0 to 8) are printed, so the holder must expose
                    // at least nine.
                    for (i in 0..8) {
                        str = ScrollAxisTypes.builderOf(str).append((primary as ItemHolder).weights[i]).append(" ")
                            .toString()
                    }
                }
                return ScrollAxisTypes.appendSuffix(str, "] ").append(primary as ItemHolder?)
                    .toString()
            }

            else -> return super.toString()
        }
    }

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(database: SqlDatabase) {
        this.kind = 0
        this.primary = database
        this.secondary = ClickListener(database, 6)
        ClickListener2(database, 15)
    }

    constructor(
        context: Context?
    ) {
        this.kind = 14
        this.primary = context
        this.secondary = "image_manager_disk_cache"
    }

    constructor(animation: Animation?) {
        this.kind = 7
        this.primary = animation
        this.secondary = null
    }

    /**
     * Only one of animation or animator is ever set. The other slot stays null.
     */
    constructor(animator: Animator?) {
        this.kind = 7
        this.primary = null
        this.secondary = animator
    }

    constructor(glide: n_2?, receiver: ConnectivityReceiver?) {
        this.kind = 9
        this.primary = receiver
        this.secondary = glide
    }

    constructor(extensionApi: ExtensionApi) {
        this.kind = 4
        this.primary = LinkedHashMap<Any?, Any?>()
        this.secondary = extensionApi
    }

    constructor(s: String, clazz: Class<*>) {
        this.kind = 6
        this.secondary = clazz
        val segments = TemplateParser.split(s, TemplateParser.defaultDelimiters)
        val expression =
            if (segments.size > 0 && segments[0] is ExpressionText) (segments[0] as ExpressionText).expression else null
        this.primary = expression
    }

    constructor(source: ItemSource?) {
        this.kind = 12
        this.primary = null
        this.secondary = source
    }

    /**
     * 3 gives a list and an empty weak reference. 10 gives the "ADBUserProfile" collection and a
     * profile map, and throws if the collection cannot be opened. 13 gives two maps. 16 gives a
     * lock object and an ordered map. Any other value gives the two named timers.
     */
    constructor(i: Int) {
        if (i != 3) {
            if (i == 10) {
                this.kind = i
                this.primary =
                    (ServiceHost.instance.httpService as HttpHelper).openNamedCollection(
                        "ADBUserProfile"
                    )
                        ?: throw NamedCollectionException("Failed to create a NamedCollection service with the collection name [ADBUserProfile]")
                this.secondary = HashMap<Any?, Any?>()
                return
            } else if (i != 13) {
                if (i != 16) {
                    this.kind = i
                    this.primary = NamedTimer("ADBReferrerTimer")
                    this.secondary = NamedTimer("ADBLifecycleTimer")
                    return
                } else {
                    this.kind = i
                    this.primary = Any()
                    this.secondary = LinkedHashMap<Any?, Any?>()
                    return
                }
            } else {
                this.kind = i
                this.primary = HashMap<Any?, Any?>()
                this.secondary = HashMap<Any?, Any?>()
                return
            }
        }
        this.kind = i
        this.primary = ArrayList<Any?>()
        this.secondary = WeakReference<Any?>(null)
    }

    fun persistProfile(): Boolean {
        val handler = primary as DelegatingHandler? ?: return false
        // Any failure while building the JSON or storing it is logged and reported as false. No
        // exception reaches the caller.
        return try {
            val hashMap = secondary as HashMap<*, *>
            val profileJson = JSONObject(hashMap as MutableMap<Any?, Any?>).toString()
            handler.putStringPreference(
                "user_profile",
                profileJson
            )
            Logger2.debug(
                "UserProfile", "PersistentProfileData", "Profile Data is persisted : %s", profileJson
            )
            true
        } catch (e: Exception) {
            Logger2.error(
                "UserProfile", "PersistentProfileData", "Profile Data is not persisted : %s", e
            )
            false
        }
    }

    fun evaluateConsequences(
        event: Event,
        arrayList: ArrayList<*>
    ): Event {
        // Consequences run in rule order, then in list order. Each "mod" or "add" replaces
        // currentEvent, so later "copy" dispatches and chained consequence events see the data
        // merged so far.
        var currentEvent: Event = event
        val linkedHashMap = primary as LinkedHashMap<Any?, Any?>
        // The count is removed, not just read, so it is consumed once per event id and the map
        // holds only dispatched events that have not yet been evaluated. Zero means this event did
        // not come from a dispatch consequence.
        val remove = linkedHashMap.remove(event.b) as Int?
        val intValue = remove ?: 0
        val api = secondary as ExtensionApi
        // Templates are resolved against the original event, not currentEvent. Data added by an
        // earlier "mod" or "add" consequence is not visible to later token substitution.
        val tokenFinder = DelegatingHandler(event, api)
        val it = arrayList.iterator()
        while (true) {
            if (!it.hasNext()) {
                break
            }
            val rule = it.next() as LaunchRule
            // A rule with a null consequence list throws here and stops evaluation of all
            // remaining rules.
            val it2: Iterator<*> = rule.consequenceList!!.iterator()
            while (it2.hasNext()) {
                val consequence = it2.next() as RuleConsequence
                val renderedDetails = renderMap(consequence.detail, tokenFinder)
                val str = consequence.id
                val str2 = consequence.type
                if ("mod" == str2) {
                    val map = currentEvent.e
                    val rawData = renderedDetails?.get("eventdata") as? Map<*, *>
                    val consequenceData = MapCaster.cast(rawData)
                    var merged: Map<*, *>? = null
                    if (consequenceData == null) {
                        Logger2.error(
                            "QuabeRixEngine",
                            "QuabeRixConsequence",
                            "Unable to process a ModifyDataConsequence Event, 'eventData' is missing from 'details'"
                        )
                    } else if (map == null) {
                        Logger2.error(
                            "QuabeRixEngine",
                            "QuabeRixConsequence",
                            "Unable to process a ModifyDataConsequence Event, 'eventData' is missing from original event"
                        )
                    } else {
                        if (Logger2.level == LoggingMode.VERBOSE) {
                            Logger2.debug(
                                "QuabeRixEngine",
                                "QuabeRixConsequence",
                                "Modifying event data with ".plus(
                                    DataMerger.describe(
                                        consequenceData
                                    )
                                )
                            )
                        }
                        // "mod" and "add" differ only in the flag passed to DataMerger.merge (true
                        // here, false below). If either map is missing, the event passes through
                        // unchanged and an error is logged.
                        merged = DataMerger.merge(consequenceData, map, true)
                    }
                    merged?.let {
                        currentEvent = currentEvent.a(it as MutableMap<String?, Any?>)
                    }
                } else if ("add" == str2) {
                    val map2 = currentEvent.e
                    val rawData = renderedDetails?.get("eventdata") as? Map<*, *>
                    val consequenceData = MapCaster.cast(rawData)
                    var merged: Map<*, *>? = null
                    if (consequenceData == null) {
                        Logger2.error(
                            "QuabeRixEngine",
                            "QuabeRixConsequence",
                            "Unable to process an AttachDataConsequence Event, 'eventData' is missing from 'details'"
                        )
                    } else if (map2 == null) {
                        Logger2.error(
                            "QuabeRixEngine",
                            "QuabeRixConsequence",
                            "Unable to process an AttachDataConsequence Event, 'eventData' is missing from original event"
                        )
                    } else {
                        if (Logger2.level == LoggingMode.VERBOSE) {
                            Logger2.debug(
                                "QuabeRixEngine",
                                "QuabeRixConsequence",
                                "Attaching event data with ".plus(
                                    DataMerger.describe(consequenceData)
                                )
                            )
                        }
                        merged = DataMerger.merge(consequenceData, map2, false)
                    }
                    merged?.let { currentEvent = currentEvent.a(it as MutableMap<String?, Any?>) }
                } else if ("dispatch" != str2) {
                    val linkedHashMap2 = LinkedHashMap<Any?, Any?>()
                    linkedHashMap2["detail"] = renderedDetails
                    linkedHashMap2["id"] = str
                    linkedHashMap2["type"] = str2
                    val consequenceBuilder = Event.Builder(
                        "Rules Consequence Event",
                        "com.adobe.eventType.rulesEngine",
                        "com.adobe.eventSource.responseContent"
                    )
                    consequenceBuilder.d(
                        mapOf("triggeredconsequence" to linkedHashMap2)
                    )
                    consequenceBuilder.b(currentEvent)
                    val build = consequenceBuilder.a()
                    Logger2.debug(
                        "QuabeRixEngine",
                        "QuabeRixConsequence",
                        "evaluateRulesConsequence - Dispatching consequence event " + build.b
                    )
                    api.c(build)
                } else if (intValue >= 1) {
                    Logger2.warn(
                        "QuabeRixEngine",
                        "QuabeRixConsequence",
                        ("Unable to process dispatch consequence, max chained dispatch consequences limit of " + 1 + "met for this event uuid ") + event.b
                    )
                    // Skips only this consequence. Later consequences in the same rule and later
                    // rules are still processed.
                    continue
                } else {
                    var dispatchEvent: Event? = null
                    val string = renderedDetails?.get("type") as? String
                    if (string == null) {
                        Logger2.error(
                            "QuabeRixEngine",
                            "QuabeRixConsequence",
                            "Unable to process a DispatchConsequence Event, 'type' is missing from 'details'"
                        )
                    } else {
                        val string2 = renderedDetails?.get("source") as? String
                        if (string2 == null) {
                            Logger2.error(
                                "QuabeRixEngine",
                                "QuabeRixConsequence",
                                "Unable to process a DispatchConsequence Event, 'source' is missing from 'details'"
                            )
                        } else {
                            val string3 = renderedDetails?.get("eventdataaction") as? String
                            if (string3 == null) {
                                Logger2.error(
                                    "QuabeRixEngine",
                                    "QuabeRixConsequence",
                                    "Unable to process a DispatchConsequence Event, 'eventdataaction' is missing from 'details'"
                                )
                            } else if (string3 != "copy" && string3 != "new") {
                                Logger2.error(
                                    "QuabeRixEngine",
                                    "QuabeRixConsequence",
                                    "Unable to process a DispatchConsequence Event, unsupported 'eventdataaction', expected values copy/new"
                                )
                            } else {
                                // "copy" takes the current (possibly merged) event data. "new"
                                // keeps only non-null entries of the rendered eventdata. If "new"
                                // has no eventdata, the dispatched event carries null data.
                                var newEventData: Map<String?, Any?>? = null
                                when (string3) {
                                    "copy" -> newEventData = currentEvent.e
                                    "new" -> {
                                        val rawData = renderedDetails?.get("eventdata") as? Map<*, *>
                                        val consequenceData = MapCaster.cast(rawData)
                                        if (consequenceData != null) {
                                            val linkedHashMap3 = LinkedHashMap<Any?, Any?>()
                                            val it3: Iterator<*> =
                                                consequenceData.entries.iterator()
                                            while (it3.hasNext()) {
                                                val next = it3.next() as Map.Entry<*, *>
                                                if (next.value != null) {
                                                    linkedHashMap3[next.key] = next.value
                                                }
                                            }
                                            newEventData = linkedHashMap3 as Map<String?, Any?>
                                        }
                                    }
                                }
                                val dispatchBuilder = Event.Builder(
                                    "Dispatch Consequence Result", string, string2
                                )
                                dispatchBuilder.d(newEventData)
                                dispatchBuilder.b(currentEvent)
                                dispatchEvent = dispatchBuilder.a()
                            }
                        }
                    }
                    dispatchEvent?.let { dispatched ->
                        Logger2.debug(
                            "QuabeRixEngine",
                            "QuabeRixConsequence",
                            "processDispatchConsequence - Dispatching event - " + dispatched.b
                        )
                        api.c(dispatched)
                        val dispatchedId = dispatched.b
                        // Each dispatched event is recorded with its parent's count plus one. For
                        // example, an original event (count 0) dispatches E1, stored as 1. When E1
                        // is evaluated, 1 >= 1, so its own dispatch consequences are skipped. That
                        // limits chains to one level.
                        linkedHashMap[dispatchedId] = intValue + 1
                    }
                }
            }
        }
        return currentEvent
    }

    fun drainWorkSpec(workSpecId: String): List<Any?> {
        synchronized(primary!!) {
            val linkedHashMap = secondary as LinkedHashMap<*, *>
            val linkedHashMap2 = LinkedHashMap<Any?, Any?>()
            for (entry in linkedHashMap.entries) {
                if ((entry.key as CacheKey).workSpecId == workSpecId) {
                    linkedHashMap2[entry.key] = entry.value
                }
            }
            // Matches are collected first and removed afterwards, because removing from the map
            // while iterating its entries would throw ConcurrentModificationException. Values come
            // back in insertion order.
            val it = linkedHashMap2.keys.iterator()
            while (it.hasNext()) {
                (secondary as LinkedHashMap<*, *>).remove(it.next())
            }
            return linkedHashMap2.values.toList()
        }
    }

    fun removeEntry(id: CacheKey): CacheEntry? {
        synchronized(primary!!) {
            return (secondary as LinkedHashMap<*, *>).remove(id) as CacheEntry?
        }
    }

    override fun getSize(i: EncodeOptions?): Int {
        return (secondary as FileEncoder).getSize(i)
    }

    override fun encodeBitmap(obj: Any?, file: File?, option: EncodeOptions?): Boolean {
        // The drawable must be non-null and wrap a BitmapDrawable. Its bitmap is handed to the
        // delegate encoder together with the pool from primary.
        val drawableResource = obj as ResourceDrawable?
        val bitmapHolder = BitmapHolder(
            (drawableResource!!.get() as BitmapDrawable).bitmap,
            primary as ImagePool?
        )
        return (secondary as FileEncoder).encodeBitmap(bitmapHolder, file, option)
    }

    fun getOrCreate(key: CacheKey?): CacheEntry? {
        synchronized(primary!!) {
            val linkedHashMap = secondary as LinkedHashMap<CacheKey?, Any?>
            var entry = linkedHashMap[key] as CacheEntry?
            if (entry == null) {
                entry = CacheEntry(key)
                linkedHashMap[key] = entry
            }
            return entry
        }
    }

    companion object {
        @JvmStatic
        fun renderMap(
            Map: MutableMap<String?, Any?>?,
            handler: DelegatingHandler?
        ): LinkedHashMap<String?, Any?>? {
            // An empty map returns null rather than an empty map. A nested empty map therefore
            // becomes null in the result.
            if (Map == null || Map.isEmpty()) {
                return null
            }
            // The copy keeps non-string, non-map values (numbers, lists) unchanged. Only strings
            // are rendered and maps recursed into. The input map is not modified.
            val rendered = LinkedHashMap<String?, Any?>(Map)
            val it = Map.entries.iterator()
            while (it.hasNext()) {
                val next = it.next()
                if (next.value is String) {
                    val split = TemplateParser.split(
                        (next.value as String?)!!, DelayedRunnable(6, "{%", "%}")
                    )
                    val build = ConditionContext()
                    build.values = HashMap()
                    // These transformer names are the only ones templates in this map can use. A
                    // fresh context is built for every string value.
                    build.register("urlenc", Transformers.urlEncoder)
                    build.register("int", Transformers.intTransform)
                    build.register("string", Transformers.stringTransform)
                    build.register("double", Transformers.doubleTransform)
                    build.register("bool", Transformers.boolTransform)
                    val sb = StringBuilder()
                    val it2 = split.iterator()
                    while (it2.hasNext()) {
                        sb.append(it2.next().resolve(handler, build))
                    }
                    rendered[next.key] = sb.toString()
                } else if (next.value !is Map<*, *>) {
                    continue
                } else {
                    rendered[next.key] = renderMap(
                        MapCaster.cast(
                            next.value as Map<*, *>?
                        ), handler
                    )
                }
            }
            return rendered
        }
    }
}
