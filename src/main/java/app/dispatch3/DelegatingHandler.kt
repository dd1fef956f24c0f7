package app.dispatch3

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.location.Location
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import com.brilator.turkey.R
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.O_2
import androidx.fragment.app.a0_2
import app.arch.ObjectPools
import app.cache2.AuthFailureError
import app.cache2.ClientError
import app.cache2.DefaultRetryPolicy
import app.cache2.NetworkError
import app.cache2.NetworkRequest
import app.cache2.NetworkResponse
import app.cache2.NoConnectionError
import app.cache2.ServerError
import app.cache2.TimeoutError
import app.cache2.VolleyError
import app.cache2.VolleyLog
import app.callbacks.IndexedCallback
import app.callbacks2.ActionCallback
import app.callbacks2.SupportActionMode
import app.cardnetwork.CardRequestContext
import app.clicks.ImageClickListener
import app.compat.ActionBarHost
import app.compat.AnimatorListener
import app.connection.SignalResult
import app.core.TaggedHolder
import app.databinding.ImageTransitionBinding
import app.decode.BufferedImageStream
import app.decode.DecodeCallbacks
import app.digest.DigestContainer
import app.draw.PreDrawListener
import app.hashing.Key
import app.hits.RequestCallback
import app.hits.ResultCallback
import app.http.HttpHelper
import app.http.Logger2
import app.http.NetworkCallback
import app.http.ResponseHandler
import app.imagecache.ExceptionCatchingStream
import app.imagecache.HashUtil
import app.imagecache.ResourceCache
import app.picker.BitmapCallback
import app.loader.ImageTarget
import app.network.retry.HttpRetryCodes
import app.picker.ImageHost
import app.pool.PoolFactory
import app.recycle.BitmapRecycler
import app.requests.ApiRequest
import app.signal.SignalRequest
import app.splash.KeepOnScreenCondition
import app.util2.AppUtils
import app.viewer.Owner
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.ExtensionApi
import com.bumptech.glide.load.data.d_2
import com.cashfree.pg.core.api.CFCorePaymentGatewayService
import com.cashfree.pg.core.api.base.CFPayment
import com.cashfree.pg.core.api.base.IPaymentService
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback
import com.cashfree.pg.core.api.exception.CFException
import com.cashfree.pg.network.f_2
import com.cashfree.pg.ui.api.CFDropCheckoutPayment
import com.cashfree.pg.ui.api.CFNativePaymentService
import com.cashfree.pg.ui.api.upi.intent.CFUPIIntentCheckoutPayment
import com.elsanix.brilator.sytelio.activity.SytelioActivity
import com.elsanix.brilator.taltazo.activity.TollCostActivity
import com.tortavex.acvgooglemapskit.listeners.ACVPlaceDetailListener
import com.tortavex.acvgooglemapskit.model.ACVAddressDetail
import com.tortavex.acvgooglemapskit.model.direction_model.ACVLatLng
import org.json.JSONObject
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService

/**
 * Which of the many interfaces this instance serves depends on the constructor used. Each method
 * casts target and delegate to the types its own role stores, so calling a method meant for
 * another role throws ClassCastException.
 */
class DelegatingHandler : IPaymentService, ACVPlaceDetailListener, f_2, NetworkCallback, ResponseHandler,
    ActionCallback, BitmapCallback, d_2, DecodeCallbacks {

    // Selects which role this instance plays.
    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    @JvmField
    var delegate: Any? = null

    constructor(flag: Int) {
        this.kind = flag
        when (flag) {
            // Kind 6 leaves target and delegate null until they are assigned from outside.
            6 -> {}
            14 -> {
                this.target = ResourceCache(1000L)
                this.delegate = ObjectPools.create(10, PoolFactory(15))
            }
            else -> {
                // Every kind other than 6 and 14 gets the two payment service singletons.
                this.target = CFCorePaymentGatewayService.getInstance()
                this.delegate = CFNativePaymentService.getInstance()
            }
        }
    }

    constructor(flag: Int, t: Any?, u: Any?) {
        this.kind = flag; this.target = t; this.delegate = u
    }

    constructor(binding: ImageTransitionBinding?, ref: kotlin.jvm.internal.p_2?, owner: Owner?) {
        this.kind = 12
        this.target = binding
        this.delegate = owner
    }

    constructor(
        context: CardRequestContext?,
        executor: ExecutorService?,
        requestCallback: RequestCallback?,
        callback: ResultCallback?
    ) {
        this.kind = 5
        this.target = ApiRequest(
            "CardNetworkRequest",
            com.cashfree.pg.network.a_2.APPLICATION_JSON,
            com.cashfree.pg.network.b_2(2),
            executor,
            0
        )
        this.delegate = callback
    }

    constructor(stack: HttpHelper?) {
        this.kind = 8
        val pool = com.android.volley.toolbox.a_2()
        this.target = stack
        this.delegate = pool
    }

    constructor(activity: Activity) {
        this.kind = 1
        this.target = activity
        this.delegate = IndexedCallback(18)
    }

    constructor(fragmentManager: a0_2?) {
        this.kind = 7
        this.target = CopyOnWriteArrayList<O_2>()
        this.delegate = fragmentManager
    }

    constructor(event: Event, extensionApi: ExtensionApi) {
        this.kind = 4
        this.target = event
        this.delegate = extensionApi
    }

    /**
     * The Boolean only tells this overload apart from the three-argument one; it is not stored.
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

    fun performRequest(request: NetworkRequest): NetworkResponse {
        val startTime = SystemClock.elapsedRealtime()

        // Each pass is one attempt. The loop ends only by returning a response or by throwing, and
        // the retry policy decides when to stop throwing back into it.
        while (true) {
            var responseContents: ByteArray? = null
            var httpResponse: com.android.volley.toolbox.a_2? = null
            try {
                val entry = request.cacheEntry
                val additionalRequestHeaders: Map<String, String>
                // Conditional headers are sent only when the request already has a cache entry;
                // without one the server gets a plain request.
                if (entry == null) {
                    additionalRequestHeaders = emptyMap<String, String>()
                } else {
                    val requestHeaders = HashMap<String, String>()

                    val etag = entry.etag
                    if (etag != null) {
                        requestHeaders["If-None-Match"] = etag
                    }

                    val lastModified = entry.lastModified
                    // Zero or less means no known modification time, so the header is left off.
                    if (lastModified > 0) {
                        // HTTP dates need English day and month names in GMT, hence Locale.US and
                        // the fixed zone; the default locale could produce localized names.
                        val format = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
                        format.timeZone = TimeZone.getTimeZone("GMT")
                        requestHeaders["If-Modified-Since"] = format.format(Date(lastModified))
                    }
                    additionalRequestHeaders = requestHeaders
                }

                val response = (target as HttpHelper).performRequest(request, additionalRequestHeaders)
                httpResponse = response
                val code = response.a

                val headers = Collections.unmodifiableList(response.c)

                // A 304 returns before any body is read and before the 2xx check runs.
                if (code == HttpURLConnection.HTTP_NOT_MODIFIED) {
                    return AppUtils.buildNotModifiedResponse(
                        request,
                        SystemClock.elapsedRealtime() - startTime,
                        headers
                    )
                }

                val contentStream = response.d as InputStream?
                responseContents = if (contentStream != null) {
                    AppUtils.readStreamWithPool(
                        contentStream,
                        response.b,
                        delegate as com.android.volley.toolbox.a_2?
                    )
                } else {
                    // Add 0 byte response as a way of honestly representing a
                    // no-content request.
                    ByteArray(0)
                }

                val requestLifetime = SystemClock.elapsedRealtime() - startTime
                // Slow requests are logged even with debug logging off: anything over 3000 ms.
                if (VolleyLog.DEBUG || requestLifetime > 3000L) {
                    VolleyLog.debug(
                        "HTTP response for request=<%s> [lifetime=%d], [size=%s], " +
                                "[rc=%d], [retryCount=%s]",
                        request,
                        requestLifetime,
                        if (responseContents != null)
                            responseContents.size
                        else
                            "null",
                        code,
                        (request.retryPolicy as DefaultRetryPolicy).currentRetryCount
                    )
                }

                if (code < 200 || code > 299) {
                    // Non-2xx codes are sent into the IOException handler. httpResponse and
                    // responseContents are already set here, so that handler classifies by status
                    // code instead of treating it as a connection failure.
                    throw IOException()
                }
                return NetworkResponse(
                    code, responseContents, false,
                    SystemClock.elapsedRealtime() - startTime, headers
                )
            } catch (exception: IOException) {
                // Pick the error and log prefix for the retry policy, or give up at once.

                val volleyError: VolleyError
                val logPrefix: String

                if (exception is SocketTimeoutException) {
                    logPrefix = "socket"
                    volleyError = TimeoutError()
                } else {

                    if (exception is MalformedURLException) {

                        // A bad URL cannot succeed on retry, so it leaves the loop as an unchecked
                        // exception instead of a VolleyError.
                        throw RuntimeException("Bad URL " + request.url, exception)
                    }

                    val response = httpResponse
                    if (response != null) {
                        val code = response.a
                        VolleyLog.error("Unexpected response code %d for %s", code, request.url)
                        val contents = responseContents
                        if (contents != null) {

                            val headers = Collections.unmodifiableList(response.c)

                            val networkResponse = NetworkResponse(
                                code, contents, false,
                                SystemClock.elapsedRealtime() - startTime, headers
                            )
                            // 401 and 403 go through the retry policy and may be retried; other
                            // 4xx codes stop at once.
                            if (code == HttpURLConnection.HTTP_UNAUTHORIZED ||
                                code == HttpURLConnection.HTTP_FORBIDDEN
                            ) {
                                logPrefix = "auth"
                                volleyError = AuthFailureError(networkResponse)
                            } else if (code in 400..499) {
                                // Don't retry other client errors.
                                throw ClientError(networkResponse)
                            } else if (code in 500..599 && request.shouldRetryServerErrors()) {
                                logPrefix = "server"
                                volleyError = ServerError(networkResponse)
                            } else {
                                // Remaining codes are not retried.
                                throw ServerError(networkResponse)
                            }
                        } else {
                            // A response arrived but no body was read, so this counts as a
                            // retryable network error.
                            logPrefix = "network"
                            volleyError = NetworkError()
                        }
                    } else {
                        // No response was received: retry only if the request allows it.
                        if (!request.shouldRetryConnectionErrors()) {

                            throw NoConnectionError(exception)
                        }
                        logPrefix = "connection"
                        volleyError = NoConnectionError()
                    }
                }

                val logMsg = logPrefix
                val retryPolicy = request.retryPolicy
                // Capture request timeout parameters before policy retry
                val requestTimeoutMark = request.timeoutMs
                // Then consider if policy wants to retry
                try {
                    val policy = retryPolicy as DefaultRetryPolicy
                    // The count is raised before the comparison, so with maxNumRetries of 1 the
                    // first failure retries and the second gives up, two attempts in all.
                    val retryCount = ++policy.currentRetryCount
                    val currentTimeout = policy.currentTimeoutMs
                    // Each failure grows the timeout by itself times the multiplier: 2500 ms with
                    // a multiplier of 1.0 becomes 5000 ms, then 10000 ms after the next failure.
                    policy.currentTimeoutMs = currentTimeout + (currentTimeout * policy.backoffMultiplier).toInt()
                    if (retryCount > policy.maxNumRetries) {
                        // This throw is caught just below, so the give-up marker is added before
                        // the error leaves performRequest.
                        throw volleyError
                    }
                } catch (error: VolleyError) {
                    request.addMarker(
                        logMsg + "-timeout-giveup" + " [timeout=" + requestTimeoutMark + ']'
                    )
                    throw error
                }

                // Leaving the catch block loops back and sends the same request again with the
                // raised timeout.
                request.addMarker(logMsg + "-retry [timeout=" + requestTimeoutMark + ']')
            }
        }
    }

    /**
     * Removes the key and commits at once.
     */
    fun setStringSafe(key: String?) {
        (delegate as SharedPreferences.Editor).remove(key)
        commit()
    }

    /**
     * Stores value as a Boolean under key and commits at once.
     */
    fun setIntSafe(key: String?, value: Boolean) {
        (delegate as SharedPreferences.Editor).putBoolean(key, value)
        commit()
    }

    fun setupSafeArea(condition: KeepOnScreenCondition?) {
        // delegate is replaced here, so after this call it no longer holds whatever was set at
        // construction.
        delegate = condition
        val rootView = (target as Activity).findViewById<View>(android.R.id.content)
        rootView.viewTreeObserver.addOnPreDrawListener(
            PreDrawListener(this, rootView, 0)
        )
    }

    /**
     * Stores value as a Long under key and commits at once.
     */
    fun setDoubleSafe(value: Long, key: String?) {
        (delegate as SharedPreferences.Editor).putLong(key, value)
        commit()
    }

    fun cachePolicyData(policyMap: Map<*, *>?) {
        try {
            // Android's JSONObject throws NullPointerException for a null map key; that case is
            // logged and nothing is stored.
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

    fun configureAccessibilityInset(theme: Resources.Theme, typedValue: TypedValue) {
        val postSplashScreenThemeResIdFound = theme.resolveAttribute(
            R.attr.postSplashScreenTheme,
            typedValue,
            true
        )
        if (postSplashScreenThemeResIdFound) {
            val realStyleId = typedValue.resourceId
            // A resource id of 0 means the attribute resolved to no resource, so the current theme
            // is kept.
            if (realStyleId != 0) {
                (target as Activity).setTheme(realStyleId)
            }
        }
    }

    fun setStorageSafe(key: String?, value: String?) {
        (delegate as SharedPreferences.Editor).putString(key, value)
        commit()
    }

    /**
     * commit() writes synchronously and signals failure by returning false. A failure is only
     * logged, so callers never learn of it.
     */
    fun commit() {
        val result = (delegate as SharedPreferences.Editor).commit()
        if (!result) {
            Logger2.warning(
                "Services",
                "a",
                "Android SharedPreference unable to commit the persisted data"
            )
        }
    }

    override fun onCreateActionMode(mode: SupportActionMode?, menu: Menu?): Boolean =
        (target as ActionCallback).onCreateActionMode(mode, menu)

    /**
     * Order: the pending dismiss is cancelled, any running animation is replaced by a fade to
     * alpha 0, the owner callback is told, actionMode is cleared, and insets are requested before
     * the mode is finished.
     */
    override fun onDestroyActionMode(mode: SupportActionMode?) {
        (target as ActionCallback).onDestroyActionMode(mode)
        val host = delegate as ActionBarHost

        if (host.actionModeView != null) {
            host.window.decorView.removeCallbacks(host.dismissRunnable)
        }
        if (host.actionModeContext != null) {

            val current = host.animator
            // The old animator is cancelled first so two animations never drive the same view's
            // alpha.
            current?.cancel()
            val animatorIn = ViewCompat.animate(host.actionModeContext)
            animatorIn.alpha(0f)
            host.animator = animatorIn
            animatorIn.setListener(AnimatorListener(this))
        }
        host.actionModeCallback?.onSupportActionModeFinished(host.actionMode)
        host.actionMode = null
        ViewCompat.requestApplyInsets(host.decorContent)
        host.finishActionMode()
    }

    /**
     * Failures from a load that is no longer the host's current request are ignored; the match is
     * by identity.
     */
    override fun c(e: Exception?) {
        val host = delegate as ImageHost
        val loadData = target as ImageTarget
        val current = host.currentRequest
        if (current != null && current === loadData) {
            val originalKey = host.key
            val fetcher = loadData.fetcher
            val dataSource = fetcher.d()
            host.callback.onLoadFailed(originalKey, e, fetcher, dataSource)
        }
    }

    override fun cancelPayment() {
        (target as CFCorePaymentGatewayService).cancelPayment()
    }

    /**
     * onResult(true) means the hit is finished and not resent; onResult(false) asks for a later
     * retry. A null response counts as finished.
     */
    override fun onSignalResult(signalResponse: SignalResult?) {
        val callback = target as ResultCallback
        if (signalResponse == null) {
            callback.onResult(true)
        } else {
            val statusCode: Int = signalResponse.code()
            // The first table holds success codes, the second codes worth retrying.
            val succeeded: Boolean = statusCode in HttpRetryCodes.SUCCESS_CODES
            val signalRequest = delegate as SignalRequest
            if (succeeded) {
                Logger2.debug(
                    "Signal",
                    "SignalHitProcessor",
                    "Signal request (" +
                            signalRequest.description +
                            ") successfully sent."
                )
                callback.onResult(true)
            } else {
                var retryable = false
                // Only the first three entries of RECOVERABLE_CODES are checked; any other failing
                // code is dropped as unrecoverable.
                for (i in 0 until 3) {
                    if (statusCode == HttpRetryCodes.RECOVERABLE_CODES[i]) {
                        retryable = true
                        break
                    }
                }

                if (retryable) {
                    Logger2.debug(
                        "Signal",
                        "SignalHitProcessor",
                        "Signal request failed with recoverable error (" + statusCode +
                                ").Will retry sending the request (" + signalRequest.description + ") later."
                    )
                    callback.onResult(false)
                } else {
                    Logger2.error(
                        "Signal",
                        "SignalHitProcessor",
                        "Signal request (" + signalRequest.description + ") failed with unrecoverable error (" + statusCode + ")."
                    )
                    callback.onResult(true)
                }
            }
            // The response is closed on every non-null path, after the callback has run.
            signalResponse.close()
        }
    }

    @Throws(CFException::class)
    override fun doPayment(activity: Context?, cfPayment: CFPayment?) {
        // Service and Application contexts are rejected up front; any other Context, including
        // null, is passed on.
        if (activity is Service || activity is Application) {
            throw CFException("Calling context must be activity or fragment")
        } else {
            // Drop checkout and UPI intent payments go to the native UI service; every other
            // payment type goes to the core service.
            val cfDropCheckoutPayment = cfPayment is CFDropCheckoutPayment
            val nativeService = delegate as CFNativePaymentService
            when {
                cfDropCheckoutPayment -> nativeService.doPayment(activity, cfPayment as CFDropCheckoutPayment)
                cfPayment is CFUPIIntentCheckoutPayment -> nativeService.doPayment(activity, cfPayment)
                else -> (target as CFCorePaymentGatewayService).doPayment(activity, cfPayment)
            }
        }
    }

    override fun onActionItemClicked(mode: SupportActionMode?, item: MenuItem?): Boolean =
        (target as ActionCallback).onActionItemClicked(mode, item)

    override fun f(result: Any?) {
        val host = delegate as ImageHost
        val loadData = target as ImageTarget
        val currentRequest = host.currentRequest
        if (currentRequest != null && currentRequest === loadData) {
            val policy = host.helper.policy
            // A non-null result is kept directly only when policy.isCacheable accepts the
            // fetcher's data source; otherwise it goes back to the callback with both keys.
            if (result != null && policy.isCacheable(loadData.fetcher.d())) {
                host.resource = result
                host.callback.onResourceReady()
            } else {
                val resolvedKey = loadData.key
                val fetcher = loadData.fetcher
                val dataSource = fetcher.d()
                val originalKey = host.key
                host.callback.onDataFetched(resolvedKey, result, fetcher, dataSource, originalKey)
            }
        }
    }

    override fun onBitmapLoaded(bitmap: Bitmap?) {
        val binding = target as ImageTransitionBinding
        binding.transitionImageView.setImageBitmap(bitmap)
        // The click listener gets the same binding and bitmap that were just shown.
        val listener = ImageClickListener(delegate as Owner?, binding, bitmap, 9)
        binding.transitionImageView.setOnClickListener(listener)
    }

    override fun syncLength() {
        val stream = target as BufferedImageStream
        synchronized(stream) {
            // Raises the mark limit to the whole current buffer while holding the stream's lock.
            stream.markLimit = stream.buffer.size
        }
    }

    /**
     * A bitmap decoded before the stream failed is returned to the pool, then the stream's
     * exception is rethrown. With no stored exception nothing happens.
     */
    override fun completeBitmapLoad(bitmap: Bitmap?, pool: BitmapRecycler) {
        val streamException = (delegate as ExceptionCatchingStream).exception
        if (streamException != null) {
            if (bitmap != null) {
                pool.put(bitmap)
            }
            throw streamException
        }
    }

    override fun onPrepareActionMode(mode: SupportActionMode?, menu: Menu?): Boolean {
        // Insets are requested before the wrapped callback prepares the menu.
        ViewCompat.requestApplyInsets((delegate as ActionBarHost).decorContent)
        return (target as ActionCallback).onPrepareActionMode(mode, menu)
    }

    /**
     * The parent fragment manager's dispatcher is always called with true. When flag is true,
     * holders whose b is false are skipped.
     */
    fun chatLoginSuccess(flag: Boolean) {
        val parent = (delegate as a0_2).v
        if (parent != null) {
            parent.parentFragmentManager.l.chatLoginSuccess(true)
        }
        val holders: Sequence<O_2> =
            (target as CopyOnWriteArrayList<O_2>).asSequence()
        for (holder in holders) {
            if (flag && !holder.b) continue
            holder.a.javaClass
        }
    }

    fun chatMessageSuccess(flag: Boolean) {
        val manager = delegate as a0_2
        val hostContext = manager.t.b
        val parent = manager.v
        if (parent != null) {
            parent.parentFragmentManager.l.chatMessageSuccess(true)
        }
        val holders: Sequence<O_2> =
            (target as CopyOnWriteArrayList<O_2>).asSequence()
        for (holder in holders) {
            if (flag && !holder.b) continue
            holder.a.javaClass
        }
    }

    fun chatDisconnectedIntent(flag: Boolean) {
        val parent = (delegate as a0_2).v
        if (parent != null) {
            parent.parentFragmentManager.l.chatDisconnectedIntent(true)
        }
        val holders: Sequence<O_2> =
            (target as CopyOnWriteArrayList<O_2>).asSequence()
        for (holder in holders) {
            if (flag && !holder.b) continue
            holder.a.javaClass
        }
    }

    fun handleReconnectIntent(flag: Boolean) {
        val parent = (delegate as a0_2).v
        if (parent != null) {
            parent.parentFragmentManager.l.handleReconnectIntent(true)
        }
        val holders: Sequence<O_2> =
            (target as CopyOnWriteArrayList<O_2>).asSequence()
        for (holder in holders) {
            if (flag && !holder.b) continue
            holder.a.javaClass
        }
    }

    fun chatIntentReconnectFailed(flag: Boolean) {
        val parent = (delegate as a0_2).v
        if (parent != null) {
            parent.parentFragmentManager.l.chatIntentReconnectFailed(true)
        }
        val holders: Sequence<O_2> =
            (target as CopyOnWriteArrayList<O_2>).asSequence()
        for (holder in holders) {
            if (flag && !holder.b) continue
            holder.a.javaClass
        }
    }

    override fun onError(response: ByteArray?) {
        val result = false
        (delegate as com.cashfree.pg.base.d_2).a(result)
    }

    override fun onErrorAfterRetry() {
        val result = false
        (delegate as com.cashfree.pg.base.d_2).a(result)
    }

    override fun onFinish() {}

    override fun onNetworkNotConnected() {
        val result = false
        (delegate as com.cashfree.pg.base.d_2).a(result)
    }

    override fun onPlaceDetailErrorCallBack(error: Any?, tag: String?) {
        val currentKind = this.kind
    }

    override fun onPlaceDetailProgressCallBack(inProgress: Boolean) {
        val currentKind = this.kind
    }

    /**
     * Only the first detail is used. A latitude or longitude of exactly 0.0 counts as missing, and
     * then nothing is updated.
     */
    override fun onPlaceDetailSuccessCallBack(detailList: List<*>?, tag: String?) {
        when (kind) {
            3 -> {
                if (detailList != null) {
                    val detail = detailList[0] as ACVAddressDetail
                    val location = Location("")
                    if (detail.latitude != 0.0 && detail.longitude != 0.0) {
                        location.latitude = detail.latitude
                        location.longitude = detail.longitude
                        val activity = target as TollCostActivity
                        if (!activity.isAddingStop) {
                            // selectedField 1 fills the start location; any other value fills the
                            // end location.
                            val locationData = if (activity.selectedField == 1) {
                                activity.viewModel.startLocation
                            } else {
                                activity.viewModel.endLocation
                            }
                            locationData.value = location
                            TollCostActivity.showAddress(activity, detail, false)
                        } else {
                            val latLng = ACVLatLng(location.latitude, location.longitude)
                            val stops = activity.viewModel.waypoints.d() as HashMap<String?, ACVLatLng?>?
                            if (stops != null) {
                                // While a stop is being added, the waypoint map is changed in
                                // place under the key held in delegate.
                                stops.put(delegate as String?, latLng)
                            }
                        }
                    }
                }
            }
            else -> {
                val activity = target as SytelioActivity
                activity.binding.searchInput.onEditorAction(6)
                if (detailList != null) {
                    val location = Location("")
                    if ((detailList[0] as ACVAddressDetail).latitude != 0.0
                        && (detailList[0] as ACVAddressDetail).longitude != 0.0
                    ) {
                        location.latitude = (detailList[0] as ACVAddressDetail).latitude
                        location.longitude = (detailList[0] as ACVAddressDetail).longitude
                        activity.city = (detailList[0] as ACVAddressDetail).city
                        if (TextUtils.isEmpty((detailList[0] as ACVAddressDetail).city)) {
                            // With no city in the detail, the text before the first comma of
                            // delegate is used: "Pune, MH" gives "Pune".
                            activity.city = (delegate as String).split(",")[0]
                        }
                        val viewModel = activity.viewModel
                        val locationData = viewModel.location
                        // Data is loaded for the coordinates before the location is published.
                        viewModel.loadForCoordinates(location.latitude, location.longitude)
                        locationData.k(location)
                    }
                }
            }
        }
    }

    override fun onRequestCancelled() {
        val result = false
        (delegate as com.cashfree.pg.base.d_2).a(result)
    }

    /**
     * Only a response reports true; errors, retry exhaustion, cancellation and no network all
     * report false, and onStart and onFinish report nothing.
     */
    override fun onResponse(response: ByteArray?) {
        val result = true
        (delegate as com.cashfree.pg.base.d_2).a(result)
    }

    override fun onStart() {}

    fun chatReconnectIntent(flag: Boolean) {
        val parent = (delegate as a0_2).v
        if (parent != null) {
            parent.parentFragmentManager.l.chatReconnectIntent(true)
        }
        val holders: Sequence<O_2> =
            (target as CopyOnWriteArrayList<O_2>).asSequence()
        for (holder in holders) {
            if (flag && !holder.b) continue
            holder.a.javaClass
        }
    }

    fun chatIntentMessageError(flag: Boolean) {
        val manager = delegate as a0_2
        val hostContext = manager.t.b
        val parent = manager.v
        if (parent != null) {
            parent.parentFragmentManager.l.chatIntentMessageError(true)
        }
        val holders: Sequence<O_2> =
            (target as CopyOnWriteArrayList<O_2>).asSequence()
        for (holder in holders) {
            if (flag && !holder.b) continue
            holder.a.javaClass
        }
    }

    fun chatMessageIntentSendFailed(flag: Boolean) {
        val parent = (delegate as a0_2).v
        if (parent != null) {
            parent.parentFragmentManager.l.chatMessageIntentSendFailed(true)
        }
        val holders: Sequence<O_2> =
            (target as CopyOnWriteArrayList<O_2>).asSequence()
        for (holder in holders) {
            if (flag && !holder.b) continue
            holder.a.javaClass
        }
    }

    fun getChatState(flag: Boolean) {
        val parent = (delegate as a0_2).v
        if (parent != null) {
            parent.parentFragmentManager.l.getChatState(true)
        }
        val holders: Sequence<O_2> =
            (target as CopyOnWriteArrayList<O_2>).asSequence()
        for (holder in holders) {
            if (flag && !holder.b) continue
            holder.a.javaClass
        }
    }

    /**
     * Both services get the same callback because doPayment may route to either one.
     */
    override fun setCheckoutCallback(callback: CFCheckoutResponseCallback?) {
        (target as CFCorePaymentGatewayService).setCheckoutCallback(callback)
        (delegate as CFNativePaymentService).setCallback(callback)
    }

    fun getStateAutoAssign(flag: Boolean) {
        val parent = (delegate as a0_2).v
        if (parent != null) {
            parent.parentFragmentManager.l.getStateAutoAssign(true)
        }
        val holders: Sequence<O_2> =
            (target as CopyOnWriteArrayList<O_2>).asSequence()
        for (holder in holders) {
            if (flag && !holder.b) continue
            holder.a.javaClass
        }
    }

    fun getStoreConfig(flag: Boolean) {
        val parent = (delegate as a0_2).v
        if (parent != null) {
            parent.parentFragmentManager.l.getStoreConfig(true)
        }
        val holders: Sequence<O_2> =
            (target as CopyOnWriteArrayList<O_2>).asSequence()
        for (holder in holders) {
            if (flag && !holder.b) continue
            holder.a.javaClass
        }
    }

    fun getSettings(flag: Boolean) {
        val parent = (delegate as a0_2).v
        if (parent != null) {
            parent.parentFragmentManager.l.getSettings(true)
        }
        val holders: Sequence<O_2> =
            (target as CopyOnWriteArrayList<O_2>).asSequence()
        for (holder in holders) {
            if (flag && !holder.b) continue
            holder.a.javaClass
        }
    }

    fun getBillingLineItem(fragment: Fragment?, view: View?, flag: Boolean) {
        val parent = (delegate as a0_2).v
        if (parent != null) {
            parent.parentFragmentManager.l.getBillingLineItem(fragment, view, true)
        }

        val holders: Sequence<O_2> =
            (target as CopyOnWriteArrayList<O_2>).asSequence()
        for (holder in holders) {
            if (flag && !holder.b) continue

            val callback = holder.a
            val manager = delegate as a0_2
            // Callbacks are matched to the created fragment by identity.
            if (fragment === callback.first as Fragment?) {
                // Unregister this one-shot callback, then attach the created view.
                val dispatcher = manager.l
                // The list stays locked while it is scanned, so the index found is still valid at
                // removeAt; only the first match is removed.
                synchronized(dispatcher.target as CopyOnWriteArrayList<*>) {
                    val size = (dispatcher.target as CopyOnWriteArrayList<*>).size
                    for (i in 0 until size) {
                        if (((dispatcher.target as CopyOnWriteArrayList<*>)[i] as O_2).a === callback) {
                            (dispatcher.target as CopyOnWriteArrayList<*>).removeAt(i)
                            break
                        }
                    }
                }
                val adapter = callback.third as androidx.viewpager2.adapter.c_2
                val container = callback.second as FrameLayout?
                adapter.javaClass
                androidx.viewpager2.adapter.c_2.a(view, container)
            }
        }
    }

    fun getChatRecordTypeCounter(flag: Boolean) {
        val parent = (delegate as a0_2).v
        if (parent != null) {
            parent.parentFragmentManager.l.getChatRecordTypeCounter(true)
        }
        val holders: Sequence<O_2> =
            (target as CopyOnWriteArrayList<O_2>).asSequence()
        for (holder in holders) {
            if (flag && !holder.b) continue
            holder.a.javaClass
        }
    }

    /**
     * Returns the hex digest of the key, cached in target. The cache lock covers only get and put,
     * so two threads can compute the same key at once and both store the same value.
     */
    fun hashKey(key: Key): String {
        var hash: String?
        synchronized(target as ResourceCache) {
            hash = (target as ResourceCache).get(key) as String?
        }

        if (hash == null) {
            // The digest container is borrowed from the pool and handed back in finally, even when
            // updateDigest throws.
            val container = (delegate as TaggedHolder).acquire() as DigestContainer
            try {
                key.updateDigest(container.messageDigest)
                val bytes = container.messageDigest.digest()
                // Hex-encode the digest into the shared character buffer.
                val hexBuffer = HashUtil.sha256Chars
                // The hex buffer is shared, so it stays locked until String has copied it;
                // otherwise another thread could overwrite characters mid-copy.
                synchronized(hexBuffer) {
                    for (i in bytes.indices) {
                        val value = bytes[i]
                        val index = i * 2
                        val digits = HashUtil.hexChars
                        // Each byte fills two slots, high nibble first: byte 0xAB gives indexes
                        // 10, then 11, into hexChars. String(hexBuffer) takes the whole array, so
                        // its length must be exactly twice the digest size.
                        hexBuffer[index] = digits[(value.toInt() and 0xff) ushr 4]
                        hexBuffer[index + 1] = digits[value.toInt() and 0xf]
                    }
                    hash = String(hexBuffer)
                }
            } finally {
                (delegate as TaggedHolder).release(container)
            }
        }

        // The put also runs when the value came from the cache.
        synchronized(target as ResourceCache) {
            (target as ResourceCache).put(key, hash!!)
        }

        return hash!!
    }

    fun configureSplashScreen() {
        val typedValue = TypedValue()
        val theme = (target as Activity).theme

        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true)

        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {

            theme.getDrawable(typedValue.resourceId)
        }

        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true)

        // typedValue is reused; configureAccessibilityInset overwrites it with the post-splash
        // theme lookup.
        configureAccessibilityInset(theme, typedValue)
    }

    companion object {

        @JvmField
        var instance: DelegatingHandler? = null

    }

}
