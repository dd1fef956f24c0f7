package app.dispatch2

import android.content.ClipData
import android.content.Context
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ContentInfo
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.widget.EdgeEffect
import android.widget.TextView
import androidx.activity.result.IntentSenderRequest
import androidx.core.view.d_2
import androidx.core.view.f_2
import androidx.core.view.h_2
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.m_2
import androidx.databinding.x_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.a0_2
import androidx.lifecycle.u_2
import app.adapters.ItemClickListener
import ambient.picker.AmbientColorPickerFragment
import app.ambient.picker.AmbientFavoritesFragment
import app.ambient.picker.FavoriteSheetClickListener
import app.base.BaseActivity
import app.cache.CacheEntry
import app.checks.Checks
import app.common.ResultListener
import app.config.LocationStore
import app.configuration.IdentityEntry
import app.configuration.IdentityStateHelper
import app.contentinfo.ContentInfoHelper
import app.corecommon.MapReadException
import app.corecommon.WorkHandler
import app.databinding.CardBinding2
import app.datastore.coroutine.DataStoreBackend
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.emoji.TextViewWrapper
import app.eventhub.EventDispatchHub
import app.eventhub.RecordEventTask
import app.executors.BackgroundExecutor
import app.flowsupport.CheckedFlowCollector
import app.garage.GarageFragment
import app.holders.TypedHolder
import app.mapreader.MapReader
import app.netservice.NetworkRequest
import app.pmp.PmpRepository
import app.pmp.PmpStatusRepository
import app.predicates.CollectingPredicate
import app.response.ResponseHolder
import app.rules.RuleContext
import app.runnables.RequestTask
import app.sdkcore.CacheResult
import app.selection.SelectionListener
import app.services.CacheFileManager
import app.services.RequestCallback
import app.services.SdkLog
import app.services.ServiceRegistry
import app.support.ResponseEventMatcher
import app.tasks.ListenerNotifyTask
import app.utils.SdkUtils
import app.viewmodel.ModelExtras
import viewmodel.ViewModelKey

import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.ExtensionEventListener
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.SharedStateResolution
import com.adobe.marketing.mobile.VisitorID
import com.adobe.marketing.mobile.internal.configuration.ConfigurationExtension
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elsanix.brilator.ambientlight.model.Favorite
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.ErrorDetail
import com.elsanix.brilator.login.model.CommonResponse
import com.elsanix.brilator.pmp.model.PMPStatusCheckRes
import com.elsanix.brilator.poi.activity.POIActivity
import com.elsanix.brilator.qibla.activity.QiblaPermissionActivity
import com.elsanix.brilator.testdrive.activity.TDDealerListingActivity
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.listeners.ACVLocationDataListener
import com.tortavex.acvgooglemapskit.listeners.ACVPlaceDetailListener
import com.tortavex.acvgooglemapskit.model.ACVAddressDetail

import java.io.ByteArrayInputStream
import java.io.File
import java.lang.ref.ReferenceQueue
import java.nio.charset.StandardCharsets
import java.util.Date
import java.util.concurrent.ExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One class serves many callback interfaces. The kind value chosen at construction fixes what
 * delegate holds and which branch of the shared callbacks runs. Each method casts delegate to the
 * type it expects, so calling a method that doesn't match the kind throws ClassCastException.
 */
class DispatchAdapter : AdobeCallback<Any?>, ACVPlaceDetailListener, Callback<Any?>, ExtensionEventListener,
    WorkHandler, Flow<Any?>, DataStoreBackend, ACVLocationDataListener, SelectionListener, ItemClickListener,
    ResultListener, OnCompleteListener<Any?>, d_2, m_2, a0_2 {

    @JvmField
    val kind: Int

    @JvmField
    val delegate: Any?

    constructor(kind: Int) {
        this.kind = kind
        delegate = when (kind) {
            19 -> CacheFileManager(1)
            else -> ThreadPoolExecutor(0, 32, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>())
        }
    }

    constructor(data: ClipData, source: Int) {
        // Kind 24 holds the ContentInfo builder that build, c, d and setExtras write to.
        kind = 24
        delegate = ContentInfoHelper.newBuilder(data, source)
    }

    constructor(context: Context, kind: Int) {
        this.kind = kind
        delegate = when (kind) {
            // Kind 23 keeps only the application context, so no Activity is retained. Every other
            // kind gets a new EdgeEffect.
            23 -> context.applicationContext
            else -> EdgeEffect(context)
        }
    }

    constructor(context: Context, listener: GestureDetector.OnGestureListener) {
        kind = 25
        delegate = GestureDetector(context, listener, null)
    }

    constructor(textView: TextView) {
        kind = 12
        Checks.checkNotNull(textView, "textView cannot be null")
        delegate = TextViewWrapper(textView)
    }

    constructor(binding: ViewDataBinding, localFieldId: Int, queue: ReferenceQueue<ViewDataBinding>) {
        kind = 26
        delegate = x_2(binding, localFieldId, this, queue)
    }

    /**
     * The caller must pair kind with a delegate of the type the later callbacks cast to.
     */
    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(initializers: Array<ViewModelKey>) {
        kind = 29
        delegate = initializers
    }

    companion object {
        @JvmStatic
        fun getDistance(edgeEffect: EdgeEffect?): Float {
            // Before API 31 an EdgeEffect has no readable stretch distance, so 0 is reported.
            if (Build.VERSION.SDK_INT >= 31) {
                return EdgeEffectCompat.getDistance(edgeEffect)
            }
            return 0.0f
        }

        @JvmStatic
        fun pullEdge(edgeEffect: EdgeEffect?, deltaDistance: Float, displacement: Float): Float {
            // On API 31 and above the platform reports how much of the pull it consumed. Below
            // that, onPull reports nothing, so the whole delta counts as consumed.
            if (Build.VERSION.SDK_INT >= 31) {
                return EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement)
            }
            EdgeEffectApi.onPull(edgeEffect, deltaDistance, displacement)
            return deltaDistance
        }
    }

    override suspend fun edit(transform: suspend (Any?) -> Any?): Any? {
        return (delegate as DataStoreBackend).edit { transform(it) }
    }

    /**
     * The value is not used; the call only runs the stored function.
     */
    override fun b(value: Any?) {
        (delegate as () -> Any?).invoke()
    }

    override fun build(): h_2 {
        return h_2(f_2((delegate as ContentInfo.Builder).build()))
    }

    override fun c(uri: Uri?) {
        ContentInfoHelper.setLinkUri(delegate as ContentInfo.Builder, uri)
    }

    /**
     * Every initializer is scanned, and if several match the class, the last match wins. The call
     * throws when nothing matches or the provider's result is not a ViewModel.
     */
    override fun create(modelClass: Class<*>, extras: ModelExtras): ViewModel {
        val initializers = delegate as Array<ViewModelKey>
        var viewModel: ViewModel? = null
        for (initializer in initializers) {
            if (initializer.modelClass == modelClass) {
                viewModel = initializer.provider.invoke(extras) as? ViewModel
            }
        }
        if (viewModel == null) {
            throw IllegalArgumentException("No initializer set for given class " + modelClass.name)
        }
        return viewModel
    }

    override fun d(flags: Int) {
        ContentInfoHelper.setFlags(delegate as ContentInfo.Builder, flags)
    }

    // Runs the event through the rules engines, then notifies response listeners and extensions.
    @Throws(InterruptedException::class, ExecutionException::class)
    override fun doWork(item: Any?): Boolean {
        val event = item as Event
        // The event is held in a Ref because each preprocessor's consequence processor may replace
        // it. The response matcher, the notify task and the history callback all hold this Ref, so
        // they see the event left by the last preprocessor.
        val processedEvent = Ref.ObjectRef<Event>()
        processedEvent.element = event
        val eventHub = delegate as EventDispatchHub
        // Preprocessors run in list order, and each one receives the output of the previous one.
        for (preprocessor in eventHub.eventPreprocessors) {
            val currentEvent = processedEvent.element
            val rulesHandler = preprocessor.rulesHandler
            val extensionApi = rulesHandler.extensionApi
            val ruleContext = RuleContext(currentEvent, extensionApi)
            val ruleMatcher = rulesHandler.ruleMatcher
            val matchedRules = ruleMatcher.evaluate(ruleContext)
            val initialized = rulesHandler.initialized
            val consequenceProcessor = rulesHandler.consequenceProcessor
            // Until a reset event arrives whose "name" equals this handler's name, every incoming
            // event is cached, including resets aimed at other handlers. On the matching reset,
            // the cached events are replayed in arrival order, each with a fresh rule evaluation.
            // Then the cache is cleared and the handler is marked initialized. The reset event
            // itself is not cached.
            if (!initialized) {
                val cachedEvents = rulesHandler.cachedEvents
                if ("com.adobe.eventType.rulesEngine" == currentEvent.d &&
                    "com.adobe.eventSource.requestReset" == currentEvent.c
                ) {
                    val name = MapReader.optString("name", "", currentEvent.e)
                    if (rulesHandler.name == name) {
                        for (cachedEvent in cachedEvents) {
                            consequenceProcessor.process(
                                cachedEvent,
                                ruleMatcher.evaluate(RuleContext(cachedEvent, extensionApi))
                            )
                        }
                        cachedEvents.clear()
                        rulesHandler.initialized = true
                    } else {
                        cachedEvents.add(currentEvent)
                    }
                } else {
                    cachedEvents.add(currentEvent)
                }
            }
            processedEvent.element = consequenceProcessor.process(currentEvent, matchedRules)
        }
        if (processedEvent.element.g != null) {
            val responseListeners = eventHub.responseListeners
            val matcher = ResponseEventMatcher(processedEvent, 15)
            val matchedListeners = ArrayList<Any?>()
            // removeAll with a collecting predicate removes and collects the matching listeners in
            // one pass. Each response listener is therefore notified at most once, and the
            // notification runs on the hub's executor rather than here.
            responseListeners.removeAll(CollectingPredicate(1, matcher, matchedListeners))
            eventHub.submit(ListenerNotifyTask(matchedListeners, processedEvent, 11, false))
        }
        val extensions = eventHub.registeredExtensions.values
        for (container in extensions) {
            // Every registered extension receives the fully processed event. This happens after
            // any response listeners have been scheduled.
            container.eventDispatcher.offer(processedEvent.element)
        }
        // The level check comes first so the message is only built when DEBUG or a more verbose
        // mode is active.
        if (SdkLog.level.compareTo(LoggingMode.DEBUG) >= 0) {
            SdkLog.debug(
                "MobileCore", "EventHub",
                "Dispatched Event #" + eventHub.getEventNumber(event) +
                    " to extensions after processing rules - (" + processedEvent.element + ")"
            )
        }
        val finalEvent = processedEvent.element
        val mask = finalEvent.i
        if (mask != null) {
            val eventHistory = eventHub.eventHistory
            if (eventHistory != null) {
                val callback = TypedHolder(processedEvent, 9)
                // A hash of 0 means the event is not recorded. Recording runs on the background
                // executor, so doWork does not wait for it.
                val hash = SdkUtils.getEventDataHash(finalEvent.e, mask)
                SdkLog.debug(
                    "MobileCore", "AndroidEventHistory", "%s hash(%s) for Event(%s)",
                    if (hash == 0L) "Not Recording" else "Recording", hash, finalEvent.b
                )
                if (hash != 0L) {
                    BackgroundExecutor.executor.submit(RecordEventTask(eventHistory, callback, hash, finalEvent))
                }
            }
        }
        return true
    }

    /**
     * The wrapper checks emissions against the caller's context. releaseIntercepted sits in
     * finally, so it runs on normal completion, exception and cancellation alike.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val checkedCollector = CheckedFlowCollector(collector, coroutineContext)
        try {
            (delegate as suspend (FlowCollector<Any?>) -> Unit).invoke(checkedCollector)
        } finally {
            checkedCollector.releaseIntercepted()
        }
    }

    override val data: Flow<Any?>
        get() = (delegate as DataStoreBackend).data

    // No lifecycle owner is tracked here.
    override fun h(owner: u_2?) {
    }

    /**
     * The favorite is stored in the view model first, because the sheet reads its name back from
     * there.
     */
    override fun onItemClick(item: Any) {
        val fragment = delegate as AmbientFavoritesFragment
        fragment.viewModel?.selectedFavorite?.k(item as Favorite)
        fragment.bottomSheetDialog =
            BottomSheetDialog(fragment.requireActivity(), R.style.CustomBottomSheetDialogTheme)
        val sheetBinding: CardBinding2 = DataBindingUtil.inflate(
            LayoutInflater.from(fragment.requireActivity()),
            R.layout.ambient_fav_edit_bottom_sheet, null, false
        )
        sheetBinding.closeButton.setOnClickListener(FavoriteSheetClickListener(fragment, 1))
        val favorite = fragment.viewModel?.selectedFavorite?.d() as Favorite?
        if (favorite != null) {
            val name = favorite.name
            sheetBinding.nameText.setText(name ?: "")
        }
        sheetBinding.editNameButton.setOnClickListener(FavoriteSheetClickListener(fragment, 2))
        val deleteButton = sheetBinding.deleteButton
        deleteButton.setOnClickListener(FavoriteSheetClickListener(fragment, 3))
        sheetBinding.saveButton.setOnClickListener(FavoriteSheetClickListener(fragment, 4))
        val favoritesAdapter = fragment.favoritesAdapter
        // When exactly one favorite is listed, the delete button is hidden so the last one can't
        // be removed. With no adapter, the button stays visible.
        if (favoritesAdapter != null && favoritesAdapter.itemCount == 1) {
            deleteButton.visibility = View.GONE
        } else {
            deleteButton.visibility = View.VISIBLE
        }
        // The binding follows the fragment's lifecycle, so LiveData-bound views update only while
        // it is active.
        sheetBinding.setLifecycleOwner(fragment)
        fragment.bottomSheetDialog?.setContentView(sheetBinding.root)
        fragment.bottomSheetDialog?.show()
    }

    override fun onSelected(position: Int) {
        when (kind) {
            14 -> {
                val fragment = delegate as AmbientColorPickerFragment
                fragment.selectColor(position, true)
                val ambient = fragment.ambient
                // The picker redraws the selection in every case. The change is saved, the picker
                // color reset to 0, the preview refreshed and colorChanged raised only when the
                // position differs from the current default. If ambient is null, nothing is saved.
                if (ambient != null && ambient.selectedDefaultColorCode != position) {
                    fragment.viewModel.requestType = 8
                    fragment.ambient?.selectedDefaultColorCode = position
                    fragment.ambient?.selectedPickerColorCode = 0
                    fragment.viewModel.updateAmbient(fragment.ambient)
                    fragment.updatePreview()
                    fragment.viewModel.colorChanged.k(true)
                }
            }

            else -> {
                val fragment = delegate as GarageFragment
                fragment.viewModel?.selectedPosition?.k(position)
                // The confirmation is offered only when the network is available. Any open dialog
                // is dismissed first, so only one shows at a time. Its text depends on whether a
                // favorite is being marked or unmarked.
                if ((fragment.requireActivity() as BaseActivity).isNetworkAvailable()) {
                    fragment.dismissDialog()
                    val dialogConfig = DialogConfig(
                        R.id.dialog_req_fav_vehicle,
                        0,
                        fragment.getString(
                            if (fragment.isMarkingFavorite()) R.string.req_fav_vehicle_dialog_txt
                            else R.string.req_unfav_vehicle_dialog_txt
                        ),
                        null,
                        R.string.action_yes,
                        R.string.label_cancel
                    )
                    val confirmDialog = ConfirmationDialog2(fragment.requireActivity(), dialogConfig, fragment).create()
                    fragment.alertDialog = confirmDialog
                    confirmDialog?.show()
                } else {
                    (fragment.requireActivity() as BaseActivity).showNoNetworkDialog()
                }
            }
        }
    }

    // Answers with every identifier known to the analytics, audience, identity, target and configuration states.
    @Throws(InterruptedException::class, ExecutionException::class)
    override fun k(event: Event) {
        val extension = delegate as ConfigurationExtension
        val eventData = LinkedHashMap<String, Any?>()
        val api = extension.a_3
        val identities = ArrayList<IdentityEntry>()
        val resolution = SharedStateResolution.ANY

        // Identities are collected in a fixed order: analytics, audience, identity, then target.
        // Empty values are skipped everywhere except mid, which is skipped only when null.
        val analyticsState = api.e("com.adobe.module.analytics", event, false, resolution)
        val analyticsIds = ArrayList<IdentityEntry>()
        val analyticsSet = IdentityStateHelper.isSharedStateSet(analyticsState)
        var orgId: String? = null
        if (analyticsSet) {
            val aid = MapReader.optString("aid", null, analyticsState?.b)
            if (aid != null && aid.length > 0) {
                analyticsIds.add(IdentityEntry("AVID", aid, "integrationCode"))
            }
            val vid = MapReader.optString("vid", null, analyticsState?.b)
            if (vid != null && vid.length > 0) {
                analyticsIds.add(IdentityEntry("vid", vid, "analytics"))
            }
        }
        identities.addAll(analyticsIds)

        val audienceState = api.e("com.adobe.module.audience", event, false, resolution)
        val audienceIds = ArrayList<IdentityEntry>()
        if (IdentityStateHelper.isSharedStateSet(audienceState)) {
            val dpuuid = MapReader.optString("dpuuid", null, audienceState?.b)
            if (dpuuid != null && dpuuid.length > 0) {
                // A missing dpid is sent as an empty namespace rather than skipping the dpuuid.
                val dpid = MapReader.optString("dpid", "", audienceState?.b)
                audienceIds.add(IdentityEntry(dpid, dpuuid, "namespaceId"))
            }
            val uuid = MapReader.optString("uuid", null, audienceState?.b)
            if (uuid != null && uuid.length > 0) {
                audienceIds.add(IdentityEntry("0", uuid, "namespaceId"))
            }
        }
        identities.addAll(audienceIds)

        val identityIds = ArrayList<IdentityEntry>()
        val identityState = api.e("com.adobe.module.identity", event, false, resolution)
        val mid = MapReader.optString("mid", null, identityState?.b)
        if (mid != null) {
            identityIds.add(IdentityEntry("4", mid, "namespaceId"))
        }
        val identityData = identityState?.b
        var visitorIdMaps: List<*>? = null
        try {
            // A missing or mistyped "visitoridslist" is treated as an empty list instead of
            // failing the response.
            visitorIdMaps = MapReader.getTypedList(Map::class.java, identityData, "visitoridslist")
        } catch (e: MapReadException) {
        }
        val visitorIdMapsOrEmpty = visitorIdMaps ?: emptyList<Map<*, *>>()
        val visitorIds = ArrayList<VisitorID>()
        for (idMap in visitorIdMapsOrEmpty) {
            if (idMap != null) {
                idMap as Map<*, *>
                val id = idMap["ID"].toString()
                val idOrigin = idMap["ID_ORIGIN"].toString()
                val idType = idMap["ID_TYPE"].toString()
                val state = VisitorID.AuthenticationState.a(Integer.parseInt(idMap["STATE"].toString()))
                visitorIds.add(VisitorID(idOrigin, idType, id, state))
            }
        }
        for (visitorId in visitorIds) {
            val id = visitorId.b
            // Visitor IDs with an empty ID are dropped.
            if (id != null && id.length != 0) {
                identityIds.add(IdentityEntry(visitorId.d, visitorId.b, "integrationCode"))
            }
        }
        val pushIdentifier = MapReader.optString("pushidentifier", null, identityState?.b)
        if (pushIdentifier != null && pushIdentifier.length > 0) {
            identityIds.add(IdentityEntry("20919", pushIdentifier, "integrationCode"))
        }
        identities.addAll(identityIds)

        val targetIds = ArrayList<IdentityEntry>()
        val targetState = api.e("com.adobe.module.target", event, false, SharedStateResolution.ANY)
        if (IdentityStateHelper.isSharedStateSet(targetState)) {
            val tntId = MapReader.optString("tntid", null, targetState?.b)
            if (tntId != null && tntId.length > 0) {
                targetIds.add(IdentityEntry("tntid", tntId, "target"))
            }
            val thirdPartyId = MapReader.optString("thirdpartyid", null, targetState?.b)
            if (thirdPartyId != null && thirdPartyId.length > 0) {
                targetIds.add(IdentityEntry("3rdpartyid", thirdPartyId, "target"))
            }
        }
        identities.addAll(targetIds)

        val userIds = identities.map {
            mapOf("namespace" to it.namespace, "value" to it.value, "type" to it.type)
        }

        val companyContexts = ArrayList<Map<String, String>>()
        val configurationState = api.e("com.adobe.module.configuration", event, false, SharedStateResolution.ANY)
        if (IdentityStateHelper.isSharedStateSet(configurationState)) {
            val org = MapReader.optString("experienceCloud.org", null, configurationState?.b)
            if (org != null && org.length > 0) {
                orgId = org
            }
        }
        // The org ID comes only from the configuration state, and a value is only set when it is
        // non-empty.
        if (orgId != null) {
            companyContexts.add(mapOf("namespace" to "imsOrgID", "value" to orgId))
        }
        val identifierData = LinkedHashMap<String, Any?>()
        // Empty sections are left out, so with no identifiers and no org the result is "{}".
        if (!companyContexts.isEmpty()) {
            identifierData["companyContexts"] = companyContexts
        }
        if (!userIds.isEmpty()) {
            identifierData["users"] = listOf(mapOf("userIDs" to userIds))
        }
        // If serialization fails, the response still carries "{}" rather than being skipped.
        val allIdentifiers = try {
            JSONObject(identifierData as Map<*, *>).toString()
        } catch (e: JSONException) {
            JSONObject().toString()
        }
        eventData["config.allIdentifiers"] = allIdentifiers
        val builder = Event.Builder(
            "Configuration Response Identity",
            "com.adobe.eventType.configuration", "com.adobe.eventSource.responseIdentity"
        )
        builder.d(eventData)
        builder.c(event)
        api.c(builder.a())
    }

    override fun onResult(value: Any?) {
        com.google.android.gms.internal.measurement.a_2.o(value)
        throw NullPointerException()
    }

    override fun locationErrorListener(errorCode: Int, message: String) {
        when (kind) {
            10 -> {
                val activity = delegate as POIActivity
                activity.viewModel.hideLoading()
                activity.locationProvider?.removeLocationCallBack()
            }

            else -> {
                (delegate as QiblaPermissionActivity).continueWithLocation()
            }
        }
    }

    override fun locationExceptionListener(errorCode: Int, exception: Exception?) {
        when (kind) {
            10 -> {
                val activity = delegate as POIActivity
                activity.viewModel.hideLoading()
                // A resolvable error launches the platform's resolution flow. A failure to launch
                // is ignored, and location updates are removed either way.
                if (exception != null && exception is ResolvableApiException) {
                    try {
                        val pendingIntent = exception.resolution
                        val intentSender = pendingIntent.intentSender
                        val request = IntentSenderRequest(intentSender, null, 0, 0)
                        activity.resolutionLauncher.a(request)
                    } catch (e: Throwable) {
                    }
                }
                activity.locationProvider?.removeLocationCallBack()
            }

            else -> {
                (delegate as QiblaPermissionActivity).continueWithLocation()
            }
        }
    }

    override fun locationSuccessListener(location: Location) {
        when (kind) {
            10 -> {
                val activity = delegate as POIActivity
                // Updates are removed first so that only this fix is handled. Earlier results and
                // the pager adapter are cleared before a new search starts.
                activity.locationProvider?.removeLocationCallBack()
                val latitude = location.latitude
                val longitude = location.longitude
                LocationStore.getInstance().latitude = latitude
                LocationStore.getInstance().longitude = longitude
                val newLocation = Location("A")
                activity.currentLocation = newLocation
                newLocation.latitude = latitude
                activity.currentLocation?.longitude = longitude
                activity.viewModel.poiResults.k(null)
                activity.viewModel.listVisible?.k(false)
                if (activity.poiAdapter != null) {
                    activity.binding.poiPager?.adapter = null
                    activity.poiAdapter = null
                }
                val placeLocation: Location
                val placeType: String
                // The selected tab picks the search. Fuel and parking load nearby places around a
                // copy of the current location. Charging clears the map markers and route and
                // fetches charging stations instead. With no tab selected, nothing is loaded.
                if (activity.binding.fuelTab.isSelected) {
                    placeLocation = Location(activity.currentLocation!!)
                    placeType = "gas_station"
                } else if (activity.binding.chargingTab.isSelected) {
                    activity.binding.mapView.removeAllMarkers()
                    activity.binding.mapView.removeRoute()
                    val viewModel = activity.viewModel
                    val vinDetails = NissanApplication.Companion.getInstance()
                        ?.getPreferences()
                        ?.getSelectedVehicleDetails()
                    viewModel.showLoading()
                    viewModel.poiRepository.fetchChargingStations(
                        vinDetails?.hashedVehicleId.toString(),
                        latitude,
                        longitude,
                        "1,2,3"
                    )
                    return
                } else {
                    if (!activity.binding.parkingTab.isSelected) {
                        return
                    }
                    placeLocation = Location(activity.currentLocation!!)
                    placeType = "parking"
                }
                POIActivity.loadNearbyPlaces(activity, placeLocation, placeType)
            }

            else -> {
                (delegate as QiblaPermissionActivity).continueWithLocation()
                // The coordinates are stored only after continueWithLocation returns.
                LocationStore.getInstance().latitude = location.latitude
                LocationStore.getInstance().longitude = location.longitude
            }
        }
    }

    override fun onUpdate(value: Any?) {
        com.google.android.gms.internal.measurement.a_2.o(value)
        throw NullPointerException()
    }

    fun sendRequest(request: NetworkRequest, callback: RequestCallback) {
        try {
            (delegate as ThreadPoolExecutor).submit(RequestTask(this, request, callback, 4, false))
        } catch (e: Exception) {
            val message = if (e.localizedMessage != null) e.localizedMessage else e.message
            SdkLog.warning(
                "Services", "g",
                "Failed to send request for (" + request.url + ") [" + message + "]"
            )
            callback.complete(null)
        }
    }

    fun getCacheEntry(cacheName: String, key: String): CacheResult? {
        val cacheFilePath = CacheFileManager.getEntryLocation(cacheName, key)
        var cacheFile: File? = null
        if (cacheFilePath != null) {
            val file = File(cacheFilePath)
            if (file.exists()) {
                cacheFile = file
            }
        }
        if (cacheFile == null) {
            return null
        }
        var metadata: HashMap<String, String>? = null
        // Metadata is read only for entries that pass isValidEntry. An invalid key with an
        // existing file therefore ends in deletion.
        if (CacheFileManager.isValidEntry(cacheName, key)) {
            val metadataFilePath = CacheFileManager.getMetadataLocation(cacheName, key)
            if (metadataFilePath == null) {
                SdkLog.debug(
                    "Services", "CacheFileManager",
                    "Metadata location forcache name: [%s], cache key [%s] is null.", cacheName, key
                )
            } else {
                val metadataJson = SdkUtils.readAsString(File(metadataFilePath))
                if (metadataJson == null) {
                    SdkLog.debug(
                        "Services", "CacheFileManager",
                        "Metadata stored forcache name: [%s], cache key [%s] is null.", cacheName, key
                    )
                } else {
                    try {
                        val parsed = HashMap<String, String>()
                        metadata = parsed
                        val json = JSONObject(JSONTokener(metadataJson))
                        val keys = json.keys()
                        while (keys.hasNext()) {
                            val metadataKey = keys.next()
                            parsed[metadataKey] = json.optString(metadataKey)
                        }
                    } catch (e: JSONException) {
                        SdkLog.debug(
                            "Services", "CacheFileManager",
                            "Cannot create cache metadata forcache name: [%s], cache key: [%s] due to %s",
                            cacheName, key, e.message
                        )
                        metadata = null
                    }
                }
            }
        }
        // Missing or unreadable metadata is treated as a dead entry. The file is deleted and null
        // is returned, the same as for an expired entry.
        if (metadata == null) {
            SdkLog.debug("Services", "FileCacheService", "Could not find metadata for key: [%s] in cache: [%s].")
        } else {
            val expiryString = metadata["expiryInMillis"]
            // With no expiryInMillis the entry never expires. A value that can't be parsed becomes
            // Date(0), which is always in the past, so the entry counts as expired. For example,
            // "1000" also expires, since the current time is far beyond 1000 ms after the epoch.
            val expiry: TypedHolder = try {
                if (expiryString == null) {
                    TypedHolder(null, 24)
                } else {
                    TypedHolder(Date(expiryString.toLong()), 24)
                }
            } catch (e: NumberFormatException) {
                SdkLog.debug(
                    "Services", "FileCacheService",
                    "Failed to parse expiry from stored metadata. Marking as expired"
                )
                TypedHolder(Date(0L), 24)
            }
            val expiryDate = expiry.value as Date?
            if (expiryDate == null || System.currentTimeMillis() < expiryDate.time) {
                return CacheResult(cacheFile, metadata)
            }
            SdkLog.debug("Services", "FileCacheService", "Cache entry for key: [%s] in cache: [%s] has expired.")
        }
        deleteCacheEntry(cacheName, key)
        return null
    }

    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        val continuation = delegate as CancellableContinuation<Any?>
        // The exception is checked before isCanceled, so a failed task always resumes with a
        // failure, never a cancellation. A cancelled task cancels the continuation with no cause.
        if (exception == null) {
            if (task.isCanceled) {
                continuation.cancel(null)
                return
            }
            continuation.resumeWith(Result.success(task.result))
        } else {
            continuation.resumeWith(Result.failure(exception))
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        when (kind) {
            3 -> {
                val holder = delegate as ResponseHolder
                val errorMapper = holder.errorMapper
                // With no error mapper set, the failure is dropped and the LiveData is not
                // updated. The same holds in every branch below.
                if (errorMapper != null) {
                    val wrapper = errorMapper.mapFailure(t)
                    holder.responseLiveData.i(wrapper)
                }
            }

            6 -> {
                val holder = delegate as PmpStatusRepository
                val errorMapper = holder.errorMapper
                if (errorMapper != null) {
                    val wrapper = errorMapper.mapFailure(t)
                    holder.responseLiveData.i(wrapper)
                }
            }

            7 -> {
                val holder = delegate as PmpRepository
                val errorMapper = holder.errorMapper
                if (errorMapper != null) {
                    val wrapper = errorMapper.mapFailure(t)
                    holder.responseLiveData.i(wrapper)
                }
            }

            else -> {
                val holder = delegate as ResponseHolder
                val errorMapper = holder.errorMapper
                if (errorMapper != null) {
                    val wrapper = errorMapper.mapFailure(t)
                    holder.responseLiveData.i(wrapper)
                }
            }
        }
    }

    override fun onPlaceDetailErrorCallBack(o: Any, s: String) {
        (delegate as TDDealerListingActivity).viewModel.hideLoading()
    }

    override fun onPlaceDetailProgressCallBack(showProgress: Boolean) {
    }

    override fun onPlaceDetailSuccessCallBack(list: List<Any?>, s: String) {
        // An empty result is ignored, and only the first address is used to fetch dealers.
        if (!list.isEmpty()) {
            val activity = delegate as TDDealerListingActivity
            activity.binding.searchLayout.searchEditText.onEditorAction(6)
            activity.viewModel.showLoading()
            LatLng((list[0] as ACVAddressDetail).latitude, (list[0] as ACVAddressDetail).longitude)
            activity.viewModel.fetchDealers(
                (list[0] as ACVAddressDetail).latitude,
                (list[0] as ACVAddressDetail).longitude
            )
        }
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        var errorDetail: ErrorDetail? = null
        when (kind) {
            3 -> {
                val holder = delegate as ResponseHolder
                val errorMapper = holder.errorMapper
                if (errorMapper != null) {
                    // The error detail is taken from the body only when a body is present.
                    // Otherwise mapResponse receives null.
                    if (response.body() != null) {
                        errorDetail = (response.body() as CommonResponse?)?.errorDetail
                    }
                    val wrapper = errorMapper.mapResponse(response, errorDetail)
                    holder.responseLiveData.i(wrapper)
                }
            }

            6 -> {
                val holder = delegate as PmpStatusRepository
                val errorMapper = holder.errorMapper
                if (errorMapper != null) {
                    if (response.body() != null) {
                        errorDetail = (response.body()!! as PMPStatusCheckRes).errorDetail
                    }
                    val wrapper = errorMapper.mapResponse(response, errorDetail)
                    holder.responseLiveData.i(wrapper)
                }
            }

            7 -> {
                val holder = delegate as PmpRepository
                val errorMapper = holder.errorMapper
                if (errorMapper != null) {
                    if (response.body() != null) {
                        errorDetail = (response.body()!! as CommonResponse).errorDetail
                    }
                    val wrapper = errorMapper.mapResponse(response, errorDetail)
                    holder.responseLiveData.i(wrapper)
                }
            }

            else -> {
                // The default kind reads the error from errorBody only when there is no body.
                // Unlike the other kinds, it requires errorMapper to be set.
                if (response.body() == null) {
                    errorDetail = AppUtils.parseErrorBody(response.errorBody())
                }
                val holder = delegate as ResponseHolder
                val wrapper = holder.errorMapper!!.mapResponse(response, errorDetail)
                holder.responseLiveData.i(wrapper)
            }
        }
    }

    fun deleteCacheEntry(cacheName: String, key: String) {
        if (CacheFileManager.isValidEntry(cacheName, key)) {
            val cacheFilePath = CacheFileManager.getEntryLocation(cacheName, key)
            var cacheFile: File? = null
            if (cacheFilePath != null) {
                val file = File(cacheFilePath)
                if (file.exists()) {
                    cacheFile = file
                }
            }
            if (cacheFile == null) {
                SdkLog.debug("Services", "CacheFileManager", "Cannot delete cache file. No file to delete.")
            } else if (!SdkUtils.deleteFile(cacheFile)) {
                SdkLog.debug(
                    "Services", "CacheFileManager",
                    "Failed to delete cache file for cache name [%s], key: [%s]", cacheName, key
                )
            } else {
                // The metadata file is deleted only after the data file is deleted successfully.
                // If the data file is missing or can't be deleted, its metadata is left in place.
                val metadataFilePath = CacheFileManager.getMetadataLocation(cacheName, key)
                if (metadataFilePath != null && !SdkUtils.deleteFile(File(metadataFilePath))) {
                    SdkLog.debug(
                        "Services", "CacheFileManager",
                        "Failed to delete cache metadata file for cache name [%s], key: [%s]", cacheName, key
                    )
                }
            }
        }
    }

    fun saveCacheEntry(cacheName: String, key: String, cacheEntry: CacheEntry): Boolean {
        var saved = false
        var cacheDirectory: File? = null
        if (!android.support.v4.media.session.a_2.n(cacheName)) {
            val appCacheDir = ServiceRegistry.instance.deviceInfoService.getAppCacheDir()
            if (appCacheDir != null && appCacheDir.isDirectory && appCacheDir.canWrite()) {
                // Entries live under aepsdkcache/<cacheName> inside the app cache directory. The
                // bucket is created on first use, and a failed mkdirs aborts the save.
                val cacheBucket = File(appCacheDir, "aepsdkcache" + File.separator + cacheName)
                if (!cacheBucket.exists() && !cacheBucket.mkdirs()) {
                    SdkLog.debug("Services", "CacheFileManager", "Cannot create cache bucket.")
                } else {
                    cacheDirectory = cacheBucket
                }
            } else {
                SdkLog.debug("Services", "CacheFileManager", "App cache directory is not writable.")
            }
        }
        if (cacheDirectory == null) {
            SdkLog.debug(
                "Services", "FileCacheService",
                "Could not set value for key: [%s] in cache: [%s].Cache creation failed."
            )
            return false
        }
        if (CacheFileManager.isValidEntry(cacheName, key)) {
            val cacheFilePath = CacheFileManager.getEntryLocation(cacheName, key)
            if (cacheFilePath == null) {
                SdkLog.debug(
                    "Services", "CacheFileManager",
                    "Entry location for cache name: [%s], cache key [%s] is null.", cacheName, key
                )
            } else {
                val cacheFile = File(cacheFilePath)
                if (!SdkUtils.writeStream(cacheEntry.data, cacheFile)) {
                    SdkLog.debug(
                        "Services", "CacheFileManager",
                        "Failed to save cache file for cache name: [%s], cache key [%s].", cacheName, key
                    )
                } else {
                    val metadataFilePath = CacheFileManager.getMetadataLocation(cacheName, key)
                    val metadataSaved: Boolean
                    if (!android.support.v4.media.session.a_2.n(metadataFilePath)) {
                        val metadata = HashMap<String, Any?>()
                        metadata["pathToFile"] = cacheFilePath
                        val entryMetadata = cacheEntry.metadata
                        if (entryMetadata != null) {
                            // Entry metadata is added after pathToFile, so a "pathToFile" key in
                            // the entry replaces the stored path.
                            metadata.putAll(entryMetadata)
                        }
                        metadataSaved = try {
                            val json = JSONObject(metadata as Map<*, *>)
                            SdkUtils.writeStream(
                                ByteArrayInputStream(json.toString().toByteArray(StandardCharsets.UTF_8)),
                                File(metadataFilePath)
                            )
                        } catch (e: Exception) {
                            SdkLog.debug("Services", "CacheFileManager", "Cannot create cache metadata %s", e)
                            false
                        }
                    } else {
                        metadataSaved = false
                    }
                    // If the metadata write fails, the data file just written is removed, so no
                    // data file is left without its metadata. The method returns true only when
                    // both files were written.
                    if (!metadataSaved) {
                        SdkLog.debug(
                            "Services", "CacheFileManager",
                            "Failed to save metadata forcache name: [%s], cache key [%s].", cacheName, key
                        )
                        SdkUtils.deleteFile(File(cacheFilePath))
                    } else {
                        saved = true
                    }
                }
            }
        }
        return saved
    }

    override fun setExtras(extras: Bundle?) {
        ContentInfoHelper.setExtras(delegate as ContentInfo.Builder, extras)
    }
}
