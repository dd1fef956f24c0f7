package app.core

import app.arch.ViewModelProvider
import app.banks.BankNameMap
import app.bytes.Buffer
import app.bytes.ByteString
import app.bytes.ByteStringBuilder
import app.callbacks3.CallbackDispatcher
import app.checkout.PaymentResultListener
import app.checkout.PaymentSession
import app.compat.ListenerRegistration
import app.dialog.EditableFactory
import app.dialog.TextWatcherAdapter
import app.dropcheckout.PaymentConfigProvider
import app.history.HistorySource
import app.json.JsonStringEncoder
import app.locks.LockEntry
import app.logging.AppLogger
import app.ops.ButtonStyler
import app.ops.FailureEvent
import app.ops.PendingAction
import app.ops.ReadyEvent
import app.payment.EventDbHelper
import app.payment.UserEventRecord
import app.payment2.PaymentEventMap
import app.picker.BitmapCallback
import app.picker.CursorQueryHelper
import app.picker.EmptyPresignedUrlCallback
import app.picker.PlainTextConverterFactory
import app.picker.PresignedUploadCallback
import app.picker.PresignedUploadTracker
import app.picker.PresignedUrlCallback
import app.picker.RetrofitHolder
import app.picker.UploadCallback
import app.picker.UploadProgressListener
import app.report.Breadcrumb
import app.retrofit.ApiClient
import app.retrofit.PlainUploadCallback
import app.retrofit.UploadService
import app.text.ComparatorSwitch
import app.util.CoreUtils
import app.util.concurrent.EventDispatcher2
import app.util2.Preconditions
import condition.ValueProvider
import quaberix.DatabaseConfig
import data.sessions.SqlDatabase
import data.sessions.SqlStatement
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.webkit.URLUtil
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.f_2
import androidx.lifecycle.E_2
import androidx.work.impl.WorkDatabase
import com.adobe.marketing.mobile.EventHistoryResultHandler
import com.cashfree.pg.core.api.utils.AnalyticsUtil
import com.cashfree.pg.core.api.utils.CFErrorResponse
import com.cashfree.pg.core.api.utils.CFUtil
import com.cashfree.pg.core.hidden.analytics.UserEvents
import com.cashfree.pg.core.hidden.network.IConfigResponseListener
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption
import com.cashfree.pg.core.hidden.utils.CFPaymentModes
import com.cashfree.pg.ui.api.CFPaymentComponent
import com.google.android.material.appbar.AppBarLayout
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.api.encryption.SecureAPIKeyUtil
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.ProgressRequestBody
import com.elsanix.brilator.base.model.S3PreSignedURLData
import com.elsanix.brilator.base.model.S3PreSignedURLRes
import com.elsanix.brilator.base.model.S3PreSignedUploadData
import com.elsanix.brilator.base.model.S3UtilFileUploadRequest
import com.brilator.turkey.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.p_2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Each instance holds two untyped slots whose meaning depends on the constructor used. Every
 * method casts first and second to the types its own constructor stored, so calling a method on an
 * instance built by a different constructor throws ClassCastException.
 */
class ServiceHelper
    : EventHistoryResultHandler<Any?>, ValueProvider, Callback<Any?>,
    IConfigResponseListener, PendingAction {
    @JvmField
    var first: Any? = null

    @JvmField
    val second: Any?

    constructor(type: Int) {
        // The type code picks the slot contents. 8 gives the upload service and Retrofit holder
        // used by the upload methods. 14 gives the lock map and pool used by releaseLock. 16 gives
        // the event pair used by handleAppEvent. Any other code gives the key list and map used by
        // get and findAssignableTypes.
        when (type) {
            8 -> {
                first = UploadService()
                second = RetrofitHolder()
            }

            14 -> {
                first = HashMap<String?, Any?>()
                second = CallbackDispatcher(23)
            }

            16 -> {
                first = E_2()
                second = EventDispatcher2()
                // This runs only after both slots are assigned, because handleAppEvent reads both.
                handleAppEvent(PendingAction.INITIAL)
            }

            else -> {
                first = ArrayList<String?>()
                second = HashMap<String?, MutableList<Any?>>()
            }
        }
    }

    // Two-stop gradient
    constructor(startColor: Int, endColor: Int) {
        first = intArrayOf(startColor, endColor)
        // The stops sit at the two ends, so the colours spread evenly across the whole range.
        second = floatArrayOf(0.0f, 1.0f)
    }

    // Three-stop gradient
    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        first = intArrayOf(startColor, centerColor, endColor)
        // The centre colour sits exactly halfway, at 0.5.
        second = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    constructor(context: Context?) {
        second = context
        // first stays null so that getVolleyCacheDir can build the directory on first use.
        first = null
    }

    constructor(editText: EditText) {
        first = editText
        second = TextWatcherAdapter(editText)
        editText.addTextChangedListener(second as TextWatcher)
        // Lazily creates the shared editable factory
        if (EditableFactory.instance == null) {
            val lock = EditableFactory.LOCK
            synchronized(lock) {
                if (EditableFactory.instance == null) {
                    val factory = EditableFactory()
                    try {
                        // The class is looked up without being initialized (the false argument).
                        // If the lookup fails, changeWatcherClass is left unset but the factory is
                        // still installed.
                        EditableFactory.changeWatcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            EditableFactory::class.java.classLoader
                        )
                    } catch (throwable: Throwable) {
                    }
                    EditableFactory.instance = factory
                }
            }
        }
        // This is always reached with a non-null factory, because the block above installs one if
        // none exists.
        editText.setEditableFactory(EditableFactory.instance)
    }

    constructor(database: WorkDatabase) {
        first = database
        second = ClickListener(database, 1)
    }

    constructor(service: UploadService?, callback: BitmapCallback?, imageName: String?) {
        first = service
        second = callback
    }

    constructor(firstValue: Any?, secondValue: Any?) {
        first = firstValue
        second = secondValue
    }

    // positions must have at least as many elements as colors, or indexing throws. Extra positions
    // are ignored. Elements must be Int and Float respectively, or the casts throw.
    constructor(colors: ArrayList<*>, positions: ArrayList<*>) {
        val size = colors.size
        first = IntArray(size)
        second = FloatArray(size)
        for (i in 0 until size) {
            (first as IntArray)[i] = colors[i] as Int
            (second as FloatArray)[i] = positions[i] as Float
        }
    }

    constructor(session: PaymentSession?, listener: PaymentResultListener?) {
        // The session goes in second and the listener in first, the reverse of the parameter
        // order. onFailure and onSuccess read first as the listener.
        second = session
        first = listener
    }

    // second must be an array holding the event list at index 0 and the position string at index
    // 1. Any failure inside the try, including a bad cast there, yields 0. The two casts above the
    // try are not covered and still throw.
    override fun evaluate(source: ViewModelProvider): Any? {
        val args = second as Array<Any?>
        val config = first as DatabaseConfig
        var count = 0
        try {
            val list = args[0] as List<*>
            val position = args[1] as String
            count = ButtonStyler.queryEventCount(
                list,
                position,
                (config.source as HistorySource).database
            )
        } catch (e: Exception) {
            // a failed query counts as zero
        }
        return count
    }

    // The count is stored before the latch is released. A thread returning from await therefore
    // sees the new value.
    override fun b(o: Any?) {
        val count = o as Int
        (first as p_2).a = count
        (second as CountDownLatch).countDown()
    }

    fun requestPreSignedUrl(data: S3PreSignedUploadData?) {
        val service = first as UploadService?
        if (service != null && data != null) {
            // The action code is fixed at 3 here. The response is handed to a callback that does
            // nothing with it.
            service.fetchPreSignedUrl(
                S3PreSignedURLData(
                    3,
                    data.fileType,
                    data.fileName
                ), EmptyPresignedUrlCallback()
            )
        }
    }

    fun getVolleyCacheDir(): File {
        // The directory is created only on the first call and then reused, for example
        // <cacheDir>/volley.
        if (first == null) {
            first = File(
                (second as Context).cacheDir,
                "volley"
            )
        }
        return first as File
    }

    fun downloadProfileImage(imageUri: String?, mObject: String?, listener: BitmapCallback?) {
        val service = first as UploadService?
        if (service != null && URLUtil.isValidUrl(imageUri)) {
            // The Retrofit instance is built once and cached on the service. The plain-text
            // converter is registered before Moshi, so Retrofit offers it each body first.
            if (service.adviserRetrofit == null) {
                val builder = Retrofit.Builder()
                builder.addConverterFactory(PlainTextConverterFactory())
                // Retrofit rejects a base URL that does not end in a slash.
                builder.baseUrl(NissanApplication.USER_ADAPTER_BASE_URL + "/")
                service.adviserRetrofit = builder.addConverterFactory(MoshiConverterFactory.create())
                    .build()
            }
            val adviserApiInterface =
                service.adviserRetrofit!!.create(APIInterface::class.java)
            val call = adviserApiInterface.downloadAdviserProfileImage(imageUri) as Call<Any?>
            ApiClient.track(call)
            // The new helper keeps the service in first and the bitmap callback in second, which
            // is the layout onResponse expects.
            call.enqueue(ServiceHelper(service, listener, mObject))
        }
    }

    // tableName is matched against the _id column, and rows come back oldest first. If a column is
    // missing, the exception is logged and the rows read so far are returned. The cursor is closed
    // in every case.
    fun getUserEvents(tableName: String?): ArrayList<UserEventRecord> {
        val cursor = (first as EventDbHelper).readableDatabase.query(
            "USER_EVENT",
            null,
            "_id = ?",
            arrayOf(tableName),
            null,
            null,
            "timestamp ASC"
        )
        val arrayList = ArrayList<UserEventRecord>()
        try {
            while (cursor.moveToNext()) {
                val id = cursor.getString(cursor.getColumnIndexOrThrow("_id"))
                val name = cursor.getString(cursor.getColumnIndexOrThrow("name"))
                val networkType = cursor.getString(cursor.getColumnIndexOrThrow("network_type"))
                val freeRam = cursor.getString(cursor.getColumnIndexOrThrow("free_ram"))
                val extraParams = cursor.getString(cursor.getColumnIndexOrThrow("extra_params"))
                val timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"))
                val userEventRecord =
                    UserEventRecord(id, name, networkType, freeRam, extraParams, timestamp)
                arrayList.add(userEventRecord)
            }
        } catch (e: IllegalArgumentException) {
            AppLogger.getInstance().log(
                "CFAnalyticsDatabase",
                "Handled Gracefully, message: " + e.message
            )
        } finally {
            cursor.close()
        }
        return arrayList
    }

    // Same contract as getUserEvents: filtered by _id, oldest first, partial results when a column
    // is missing.
    fun getUserExceptions(tableName: String?): ArrayList<Breadcrumb> {
        val cursor = (first as EventDbHelper).readableDatabase.query(
            "USER_EXCEPTION",
            null,
            "_id = ?",
            arrayOf(tableName),
            null,
            null,
            "timestamp ASC"
        )
        val arrayList = ArrayList<Breadcrumb>()
        try {
            while (cursor.moveToNext()) {
                val id = cursor.getString(cursor.getColumnIndexOrThrow("_id"))
                val exceptionValues =
                    cursor.getString(cursor.getColumnIndexOrThrow("exception_values"))
                val exceptionLevel = cursor.getString(cursor.getColumnIndexOrThrow("exception_level"))
                val exceptionCulprit =
                    cursor.getString(cursor.getColumnIndexOrThrow("exception_culprit"))
                val timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"))
                val breadcrumb =
                    Breadcrumb(timestamp, id, exceptionValues, exceptionLevel, exceptionCulprit)
                arrayList.add(breadcrumb)
            }
        } catch (e: IllegalArgumentException) {
            AppLogger.getInstance().log(
                "CFAnalyticsDatabase",
                "Handled Gracefully, message: " + e.message
            )
        } finally {
            cursor.close()
        }
        return arrayList
    }

    fun getLongPreference(key: String?): Long? {
        // The statement takes one bind argument. It is released in the finally block together with
        // the cursor.
        val acquire = SqlStatement.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        acquire.bindString(1, key)
        val database = first as SqlDatabase
        database.assertNotSuspendingTransaction()

        val requery = CursorQueryHelper.query(database, acquire, false)
        return try {
            // The result is null both when no row matches and when the stored value is NULL.
            if (requery.moveToFirst() && !requery.isNull(0)) {
                requery.getLong(0)
            } else {
                null
            }
        } finally {
            requery.close()
            acquire.release()
        }
    }

    /**
     * Returns the list stored for [key], remembering the key and creating an empty list
     * when none exists yet.
     */
    @Synchronized
    operator fun get(key: String?): MutableList<Any?> {
        // Each key is recorded once, in first-seen order. findAssignableTypes walks keys in this
        // order.
        if (!(first as ArrayList<String?>).contains(key)) (first as ArrayList<String?>).add(key)
        var threadSafeList = (second as HashMap<String?, MutableList<Any?>>)[key]
        if (threadSafeList == null) {
            // The stored list itself is returned, so callers add to the map entry directly. Only
            // the lookup and creation run under the monitor.
            threadSafeList = ArrayList()
            (second as HashMap<String?, MutableList<Any?>>)[key] = threadSafeList
        }
        return threadSafeList
    }

    /**
     * Collects the distinct target classes of all registrations whose source class accepts
     * [key1] and whose target class is assignable to [key2], in key order.
     */
    @Synchronized
    fun findAssignableTypes(key1: Class<*>, key2: Class<*>): ArrayList<Class<*>> {
        // Results are distinct and keep the order in which they were first found.
        val results = ArrayList<Class<*>>()
        for (storedKey in first as ArrayList<String?>) {
            val entries: List<ListenerRegistration<*>>? =
                (second as HashMap<String?, List<ListenerRegistration<*>>?>)[storedKey]
            if (entries == null) continue
            for (entry in entries) {
                // The source class must be key1 or a supertype of it. The target class must be
                // key2 or a subtype of it.
                if (entry.sourceClass.isAssignableFrom(key1)) {
                    if (key2.isAssignableFrom(entry.targetClass) && !results.contains(
                            entry.targetClass
                        )
                    ) results.add(entry.targetClass)
                }
            }
        }
        return results
    }

    // The transaction is marked successful only if the insert returns normally. endTransaction in
    // the finally block then either commits or rolls back.
    fun insertInTransaction(entry: AnswerPrefiller?) {
        val database = first as SqlDatabase
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (second as ClickListener).insert(entry)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    // Every state is forwarded to first. The dispatcher is completed only by a ReadyEvent or a
    // FailureEvent; any other state leaves it pending.
    fun handleAppEvent(state: CoreUtils?) {
        (first as E_2).i(state)
        val dispatcher = second as EventDispatcher2
        if (state is ReadyEvent) {
            dispatcher.complete(state)
        } else if (state is FailureEvent) {
            dispatcher.completeExceptionally(state.error)
        }
    }

    fun releaseLock(key: String?) {
        val lockEntry: LockEntry
        synchronized(this) {
            val locks = first as HashMap<String?, Any?>
            val entry = locks[key]
            // This throws when no entry exists for key, i.e. the lock was never acquired.
            Preconditions.checkNotNull(entry, "Argument must not be null")
            lockEntry = entry as LockEntry
            val interestedThreads = lockEntry.interestedThreads
            if (interestedThreads < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held"
                            + ", safeKey: " + key + ", interestedThreads: " + lockEntry.interestedThreads)
            }
            lockEntry.interestedThreads = interestedThreads - 1
            // The entry is removed only when its count reaches zero. For example, with two
            // interested threads the first release leaves 1 and the second removes the entry.
            if (lockEntry.interestedThreads == 0) {
                val removed = locks.remove(key) as LockEntry
                if (removed != lockEntry) {
                    throw IllegalStateException(
                        "Removed the wrong lock"
                                + ", expected to remove: " + lockEntry
                                + ", but actually removed: " + removed
                                + ", safeKey: " + key)
                }
                // Return the unused entry to the pool, keeping at most 10
                val pool = (second as CallbackDispatcher).pool as ArrayDeque<Any?>
                synchronized(pool) {
                    // The pool holds at most 10 entries; any further entries are dropped.
                    if (pool.size < 10) {
                        pool.offer(removed)
                    }
                }
            }
        }
        // The entry's lock is released after leaving this object's monitor, so the monitor is
        // never held while unlocking.
        lockEntry.lock.unlock()
    }

    override fun onFailure(response: CFErrorResponse) {
        // The analytics event is recorded before the listener is told.
        AnalyticsUtil.addEvent(
            UserEvents.cfevent_payment_initiation_error,
            PaymentEventMap(response, 20)
        )
        (first as PaymentResultListener).onFailure(response)
    }

    override fun onResponse(
        call: Call<Any?>,
        response: Response<Any?>
    ) {
        try {
            // The body is Base64 text of an image. Any failure, including data that does not
            // decode to a bitmap, is printed, and the callback is then not called.
            val Base64Response = UploadService.readBody(
                (first as UploadService?),
                response
            )
            val mDecodedString = Base64.decode(Base64Response, Base64.DEFAULT)
            val decodedByte = BitmapFactory.decodeByteArray(
                mDecodedString,
                0,
                mDecodedString.size
            )
            // Convert the bitmap to a byte array
            val baos = ByteArrayOutputStream()
            decodedByte.compress(Bitmap.CompressFormat.PNG, 100, baos)
            (second as BitmapCallback).onBitmap(decodedByte)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
    }

    override fun onSuccess(configResponse: ConfigResponse) {
        // With no enabled modes at all, the listener gets a failure instead of a mode list.
        if (configResponse.paymentSettings.enabledModes.paymentModes.size == 0) {
            val message = "no payment_modes are enabled."
            val failedResponse = CFUtil.getFailedResponse(message)
            val errorResponse: CFErrorResponse = CFUtil.getResponseFromError(failedResponse)
            onFailure(errorResponse)
            return
        }
        val enabledPaymentModes: MutableSet<CFPaymentModes> =
            mutableSetOf<CFPaymentModes>()
        // Modes requested by the UI are mapped to the core enum. Values with no match are skipped.
        for (enabledPaymentMode in
        PaymentConfigProvider.instance.getPayment().cfuiPaymentModes.enabledPaymentModes) {
            var cfPaymentModes: CFPaymentModes
            when (enabledPaymentMode) {
                CFPaymentComponent.CFPaymentModes.CARD -> cfPaymentModes =
                    CFPaymentModes.CARD

                CFPaymentComponent.CFPaymentModes.UPI -> cfPaymentModes =
                    CFPaymentModes.UPI

                CFPaymentComponent.CFPaymentModes.NB -> cfPaymentModes =
                    CFPaymentModes.NB

                CFPaymentComponent.CFPaymentModes.WALLET -> cfPaymentModes =
                    CFPaymentModes.WALLET

                CFPaymentComponent.CFPaymentModes.EMI -> cfPaymentModes =
                    CFPaymentModes.EMI

                CFPaymentComponent.CFPaymentModes.PAY_LATER -> cfPaymentModes =
                    CFPaymentModes.PAY_LATER

                CFPaymentComponent.CFPaymentModes.PAYPAL -> cfPaymentModes =
                    CFPaymentModes.PAYPAL

                else -> continue
            }
            enabledPaymentModes.add(cfPaymentModes)
        }
        val paySetting = configResponse.paymentSettings.enabledModes.paymentModes
        // Both lists are narrowed in place. A mode survives only if the server enables it, the UI
        // supports it, and the UI requested it.
        paySetting.retainAll(
            configResponse.paymentSettings.enabledModes.enabledModesToCFUIPaymentModes()
        )
        enabledPaymentModes.retainAll(paySetting)
        if (enabledPaymentModes.contains(CFPaymentModes.NB)) {
            // Net-banking order becomes: banks found in the name map first, with their mapped
            // names, in the server's order; then the other active banks, sorted. Inactive banks
            // are dropped.
            val array = configResponse.paymentSettings.paymentModes.netBanking
            val removeElements = ArrayList(array)
            val BANK_NAME_MAP = BankNameMap.names
            val array1 = arrayListOf<PaymentOption>()
            for (paymentOption in array) {
                if (paymentOption.isActive) {
                    if (!BANK_NAME_MAP.containsKey(paymentOption.nick)) {
                        val splits = " ".toPattern().split(paymentOption.display)
                        var bankName: String = paymentOption.display
                        // A trailing word "bank" (any case) is cut only when the name has more
                        // than one word. For example, "Acme Bank" becomes "Acme", while "Bank"
                        // stays as it is.
                        if (splits.size != 1 && splits[splits.size - 1].equals("bank", ignoreCase = true)) {
                            val nickBuilder = StringBuilder()
                            for (i in 0 until splits.size - 1) {
                                if (i != 0) {
                                    nickBuilder.append(" ")
                                }
                                nickBuilder.append(splits[i])
                            }
                            bankName = nickBuilder.toString()
                        }
                        paymentOption.setSanitizedName(bankName)
                    } else {
                        paymentOption.setSanitizedName(
                            BANK_NAME_MAP[paymentOption.nick] as String?
                        )
                        array1.add(paymentOption)
                        removeElements.remove(paymentOption)
                    }
                } else {
                    removeElements.remove(paymentOption)
                }
            }
            Collections.sort(removeElements, ComparatorSwitch(18))
            array1.addAll(removeElements)
            // The list is refilled in place because the same config response is passed on to the
            // listener.
            array.clear()
            array.addAll(array1)
        }
        enabledPaymentModes.contains(CFPaymentModes.WALLET)
        if (enabledPaymentModes.contains(CFPaymentModes.PAY_LATER)) {
            val array2 = configResponse.paymentSettings.paymentModes.payLater
            val removeList: ArrayList<PaymentOption> = ArrayList(array2)
            for (cfPaymentOption in array2) {
                // Options with this nick are removed. Every other option gets a sanitized name.
                if (cfPaymentOption.nick == "epaylater") {
                    removeList.remove(cfPaymentOption)
                } else {
                    val splits = " ".toPattern().split(cfPaymentOption.display)
                    var bankName: String = cfPaymentOption.display
                    // A trailing "PayLater" is cut, for example "Acme PayLater" becomes "Acme".
                    // Failing that, a trailing "Pay Later" is cut, for example "Acme Pay Later"
                    // becomes "Acme".
                    if (splits.size > 1 && splits[splits.size - 1].equals("paylater", ignoreCase = true)) {
                        val nickBuilder: StringBuilder = StringBuilder()
                        for (i in 0 until splits.size - 1) {
                            if (i != 0) {
                                nickBuilder.append(" ")
                            }
                            nickBuilder.append(splits[i])
                        }
                        bankName = nickBuilder.toString()
                    } else if (splits.size > 2 && splits[splits.size - 2].equals("pay", ignoreCase = true) && splits[splits.size - 1].equals("later", ignoreCase = true)) {
                        val nickBuilder: StringBuilder = StringBuilder()
                        for (i in 0 until splits.size - 2) {
                            if (i != 0) {
                                nickBuilder.append(" ")
                            }
                            nickBuilder.append(splits[i])
                        }
                        bankName = nickBuilder.toString()
                    }
                    cfPaymentOption.setSanitizedName(bankName)
                }
            }
            array2.clear()
            array2.addAll(removeList)
        }
        // These checks run after the filtering above, so a mode whose options were all dropped is
        // removed as well.
        if (enabledPaymentModes.contains(CFPaymentModes.NB) &&
            configResponse.paymentSettings.paymentModes.netBanking.isEmpty()
        ) {
            enabledPaymentModes.remove(CFPaymentModes.NB)
        }
        if (enabledPaymentModes.contains(CFPaymentModes.WALLET) &&
            configResponse.paymentSettings.paymentModes.wallet.isEmpty()
        ) {
            enabledPaymentModes.remove(CFPaymentModes.WALLET)
        }
        if (enabledPaymentModes.contains(CFPaymentModes.PAY_LATER) &&
            configResponse.paymentSettings.paymentModes.payLater.isEmpty()
        ) {
            enabledPaymentModes.remove(CFPaymentModes.PAY_LATER)
        }
        // UPI is dropped whenever its option is inactive, whatever else is configured.
        if (!configResponse.paymentSettings.paymentModes.upiOption.isActive) {
            enabledPaymentModes.remove(CFPaymentModes.UPI)
        }
        (first as PaymentResultListener).onPaymentModesReady(configResponse, ArrayList<CFPaymentModes?>(enabledPaymentModes))
    }

    fun requestUploadUrl(mCallback: UploadCallback?, uploadData: S3PreSignedUploadData) {
        val service = first as UploadService?
        if (service != null && second != null) {
            val data =
                S3PreSignedURLData(uploadData.action, uploadData.fileType, uploadData.fileName)
            service.fetchPreSignedUrl(
                data,
                PresignedUploadCallback(this, uploadData, mCallback)
            )
        }
    }

    fun uploadToS3(
        s3UtilPreSignedURLRes: S3PreSignedURLRes, dataToBePassed: S3PreSignedUploadData?,
        mCallback: UploadCallback?
    ) {
        // Throws if this helper has no Retrofit holder or if dataToBePassed is null.
        val holder = (second as RetrofitHolder?)!!
        val uploadData = dataToBePassed!!
        val fileName = uploadData.fileName
        var contentType: String? = null
        val fileUploadData: S3UtilFileUploadRequest? =
            if (fileName != null) {
                S3UtilFileUploadRequest(
                    s3UtilPreSignedURLRes.presignedUrl,
                    fileName,
                    uploadData.file
                )
            } else {
                null
            }
        val listener = PresignedUploadTracker(mCallback, uploadData)
        // Without a URL, a file and a file name, the method returns without sending anything or
        // calling back.
        if (null != fileUploadData && !TextUtils.isEmpty(fileUploadData.presignedUrl)
            && fileUploadData.file != null && !TextUtils.isEmpty(fileUploadData.fileName)
        ) {
            try {
                val requestBody =
                    ProgressRequestBody(fileUploadData.file!!, UploadProgressListener(listener, fileUploadData))
                val file = fileUploadData.file
                if (file != null) {
                    contentType = ButtonStyler.contentTypeOf(file.absolutePath)
                }
                val apiInterface: APIInterface =
                    holder.getRetrofit()!!.create(APIInterface::class.java)
                val call =
                    apiInterface.uploadFileToS3(SecureAPIKeyUtil.getApiKey(), contentType, fileUploadData.presignedUrl!!, requestBody)
                // The call is stored under its file name so it can be looked up later.
                holder.uploadCalls.put(fileUploadData.fileName!!, call)
                call.enqueue(f_2(listener, fileUploadData))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun requestOnBoardUrl(mCallback: UploadCallback?, uploadData: S3PreSignedUploadData) {
        val service = first as UploadService?
        if (service != null && second != null) {
            // Only the action and the file name are sent; unlike requestUploadUrl, no file type is
            // sent.
            val data = S3PreSignedURLData(uploadData.action, uploadData.fileName)
            val listener = PresignedUrlCallback(this, uploadData, mCallback)
            try {
                // An empty file name means no request is made.
                if (!TextUtils.isEmpty(data.fileName)) {
                    val apiClient =
                        ApiClient(NissanApplication.USER_ADAPTER_BASE_URL)
                    val apiInterface =
                        apiClient.retrofit!!.create(APIInterface::class.java)
                    val uploadUrlCall =
                        apiInterface.onBoardUploadPreSignedURL(
                            "nct", data.fileName,
                            data.action
                        )
                    service.pendingCalls.put(data.fileName!!, uploadUrlCall)
                    uploadUrlCall.enqueue(PlainUploadCallback(listener))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Binds the toolbar views of [view], which must be the layout's AppBarLayout root.
         *
         * @throws NullPointerException when a required child view is missing
         */
        @JvmStatic
        fun bindViews(view: View): ServiceHelper {
            // id always holds the most recent lookup, so the exception names the first child that
            // is missing. Children are checked in the order back image, menu item, toolbar, title.
            var id = R.id.backImage
            val backImage = ButtonStyler.findChildViewById(id, view) as AppCompatImageView?
            if (backImage != null) {
                id = R.id.menu_item;
                val menuItem = ButtonStyler.findChildViewById(id, view) as AppCompatImageView?
                if (menuItem != null) {
                    id = R.id.toolbar;
                    val toolbar = ButtonStyler.findChildViewById(id, view) as Toolbar?
                    if (toolbar != null) {
                        id = R.id.toolbar_title;
                        val textView = ButtonStyler.findChildViewById(id, view) as AppCompatTextView?
                        if (textView != null) {
                            // This throws ClassCastException if the root is not an AppBarLayout.
                            view as AppBarLayout
                            // Only the back image and the title are kept. The menu item and
                            // toolbar are checked for presence only.
                            return ServiceHelper(backImage, textView)
                        }
                    }
                }
            }
            val missingId = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        @JvmStatic
        fun fromStrings(vararg elements: String): ServiceHelper {
            try {
                val list = arrayOfNulls<ByteString>(elements.size)
                val buffer = Buffer()
                var i = 0
                val length = elements.size
                while (i < length) {
                    // Each string is written as a quoted JSON string. The opening quote byte is
                    // dropped, and the rest is drained as one ByteString, which empties the buffer
                    // for the next element. For example, id is written as "id" and stored as id".
                    JsonStringEncoder.writeString(buffer, elements[i])
                    buffer.readByte()
                    list[i] = buffer.readByteString(buffer.size)
                    i++
                }
                // The elements are cloned, so later changes to the caller's array do not reach
                // this instance.
                return ServiceHelper(elements.clone(), ByteStringBuilder.of(list))
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }
    }
}
