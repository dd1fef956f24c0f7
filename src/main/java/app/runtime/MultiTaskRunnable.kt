package app.runtime

import android.content.ContentValues
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.emoji2.text.k_2
import androidx.emoji2.text.n_2
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.campaign.model.CampaignDatum
import com.tortavex.acvgooglemapskit.ACVDirectionRequest
import com.tortavex.acvgooglemapskit.ACVPlaceSearchRequest
import com.tortavex.acvgooglemapskit.listeners.ACVLocationDirectionListener
import com.tortavex.acvgooglemapskit.listeners.ACVNearByPlaceListener
import accessory.AdvisorSelectListener
import app.callbacks2.CallbackEntry
import app.callbacks2.CallbackHolder
import app.checkout.ui.QuickCheckoutDialog
import app.core.ServiceHelper
import app.core.TaggedHolder
import app.core.TaggedHolder2
import app.dashboard.cards.NotificationFragment
import app.databinding.CampaignBaseBinding
import app.databinding.TextInputBinding
import app.document.adapter.MultiTypeListAdapter
import app.fragments.content.CampaignListFragment
import app.payment.EventDbHelper
import app.report.Breadcrumb
import app.util.CoreUtils
import app.checkout.model.PaymentCallback
import app.logging.AppLogger
import app.style.ButtonStyler
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import kotlin.jvm.internal.Ref
import androidx.lifecycle.d

// Runnable closing over two-three unrelated captured fields under one run body.
class MultiTaskRunnable(val key: Any?, val secondTaskField: Any?, val thirdTaskField: Any?, val branch: Int) : Runnable {

    override fun run() {
        when (branch) {
            0 -> {
                val questionInputTypeId = key as String
                val inputTextLayoutBinding = thirdTaskField as TextInputBinding
                (if (questionInputTypeId == "5") inputTextLayoutBinding.firstInput else inputTextLayoutBinding.secondInput).setText(secondTaskField as String)
            }
            1 -> {
                val holder = key as ServiceHelper
                val breadcrumb = secondTaskField as Breadcrumb
                // The row is written only when this check on the title fails. The title is stored
                // as the row's _id, so each row is keyed by its title.
                if (!com.bumptech.glide.d_2.r(breadcrumb.title)) {
                    val writableDatabase = (holder.first as EventDbHelper).writableDatabase
                    val contentValues = android.content.ContentValues()
                    contentValues.put("_id", breadcrumb.title)
                    contentValues.put("exception_level", breadcrumb.level)
                    contentValues.put("exception_culprit", breadcrumb.culprit)
                    contentValues.put("timestamp", breadcrumb.timestamp)
                    contentValues.put("exception_values", breadcrumb.values)
                    // insert reports failure through its return value rather than throwing, so the
                    // optional follow-up runnable still runs when no row was written.
                    writableDatabase.insert("USER_EXCEPTION", null, contentValues)
                    (thirdTaskField as Runnable?)?.run()
                }
            }
            2 -> {
                val listHolder = (secondTaskField as CallbackHolder).holder as TaggedHolder2
                val list = listHolder.primary as ArrayList<CallbackEntry>
                // keeps at most 25 entries
                if (list.size > 24) {
                    // At 25 entries the oldest entry, at index 0, is dropped first, so after the
                    // add below the list is back at 25.
                    list.removeAt(0)
                }
                val callbackEntry = CallbackEntry()
                callbackEntry.value = key as String
                if (thirdTaskField as Map<*, *>? == null) {
                    Collections.emptyMap<Any, Any>()
                }
                list.add(callbackEntry)
                val value = listHolder.secondary as WeakReference<*>
                // Entries stay queued while the weak reference is cleared. The list is emptied
                // only when its referent is still alive.
                if (value.get() != null && list.size > 0) {
                    for (pending in list) {
                        if (value.get() != null) {
                            com.google.android.gms.internal.measurement.a_2.o(value.get())
                            pending.value
                            throw NullPointerException()
                        }
                    }
                    list.clear()
                }
            }
            3 -> {
                val advisorSelectListener = key as AdvisorSelectListener
                val coreUtils = secondTaskField as CoreUtils
                val executor = thirdTaskField as ThreadPoolExecutor
                try {
                    // A missing provider is turned into an exception so it takes the same path as
                    // a load failure: coreUtils gets the error and the executor is shut down.
                    ButtonStyler.resolveFontProvider(advisorSelectListener.context)?.let { provider ->
                        val loader = provider.a as n_2
                        synchronized(loader.d) {
                            loader.f = executor
                        }
                        provider.a.a(k_2(coreUtils, executor))
                    } ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                } catch (th: Throwable) {
                    coreUtils.onError(th)
                    // The executor is shut down only on failure. On success it stays running,
                    // because it has been handed to the loader.
                    executor.shutdown()
                }
            }

            4 -> (key as MediaSourceEventListener.EventDispatcher).let { d ->
                (secondTaskField as MediaSourceEventListener).onDownstreamFormatChanged(d.windowIndex, d.mediaPeriodId, thirdTaskField as com.google.android.exoplayer2.source.MediaLoadData)
            }

            5 -> Utils.e(key as Callable<*>, secondTaskField as Executor, thirdTaskField as TaskCompletionSource<*>)
            6 -> ConfigGetParameterHandler.a(secondTaskField as BiConsumer<*, *>, key as String, thirdTaskField as ConfigContainer)
            7 -> ACVDirectionRequest.dispatchResponse(secondTaskField as ACVDirectionRequest, key as String, thirdTaskField as ACVLocationDirectionListener)
            8 -> ACVPlaceSearchRequest.handleNearByResponse(key as ACVPlaceSearchRequest, secondTaskField as StringBuffer, thirdTaskField as ACVNearByPlaceListener)
            9 -> {
                val eventDbHelper = (secondTaskField as TaggedHolder).host as EventDbHelper
                val eventDb = key as String
                val queryImageOp = eventDbHelper.writableDatabase
                val strArr = arrayOf<String>(eventDb)
                val imagesQuery = queryImageOp.query("IMAGES", null, "url = ?", strArr, null, null, null)
                var bArr: ByteArray? = null
                try {
                    // If several rows match, the last blob wins. With no match or no "image"
                    // column, bArr stays null, the timestamp refresh is skipped and the callback
                    // receives null.
                    while (imagesQuery.moveToNext()) {
                        val columnIndexOrThrow = imagesQuery.getColumnIndexOrThrow("image")
                        bArr = imagesQuery.getBlob(columnIndexOrThrow)
                    }
                } catch (e: IllegalArgumentException) {
                    AppLogger.getInstance().warning("CFAnalyticsDatabase", "Handled Gracefully, message: " + e.message)
                } finally {
                    // The cursor is closed on every path, including the handled column error.
                    imagesQuery.close()
                }
                // refresh the last access time of a cached image
                bArr?.run {
                    queryImageOp.update("IMAGES", ContentValues().apply {
                        // This is stored in seconds, not milliseconds, so 12,345 ms becomes 12.
                        put("accessed_timestamp", System.currentTimeMillis() / 1000)
                    }, "url = ?", arrayOf<String>(eventDb))
                    queryImageOp.close()
                }
                queryImageOp.close()
                (thirdTaskField as com.cashfree.pg.base.d_2).a(bArr)
            }

            10 -> {
                val checkoutActivity = key as CashfreeNativeCheckoutActivity
                val payment_options = secondTaskField as PaymentCallback?
                val order_details = thirdTaskField as OrderDetails?
                if (payment_options != null && payment_options.items.size > 0) {
                    val quickCheckoutDialog = checkoutActivity.u
                    // A dialog still on screen is dismissed before u is overwritten, so it does
                    // not stay visible once u points at the new one.
                    if (quickCheckoutDialog != null && quickCheckoutDialog.isShowing) {
                        checkoutActivity.u.dismiss()
                    }
                    val theme = checkoutActivity.n
                    checkoutActivity.u = QuickCheckoutDialog(checkoutActivity, payment_options, order_details, theme, checkoutActivity)
                    // The new dialog is always built and stored, but it is shown only while the
                    // activity can still host a window.
                    if (!checkoutActivity.isFinishing && !checkoutActivity.isDestroyed) {
                        checkoutActivity.u.show()
                    }
                }
            }

            11 -> {
                val QC = key as CoordinatorLayout
                val button = secondTaskField as View
                val container = thirdTaskField as FrameLayout
                (QC.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = View.MeasureSpec.makeMeasureSpec(0, 0).also { widthMeasureSpec -> button.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, 0)) }.let { measuredHeight -> button.measuredHeight }
                // The bottom margin set above equals the button's height measured with spec 0
                // (UNSPECIFIED, size 0), which is its natural height. The layout request makes the
                // new margin take effect.
                container.requestLayout()
            }

            12 -> {
                val itemBinding = key as CampaignBaseBinding
                val itemBinding2 = secondTaskField as CampaignListFragment
                val item = thirdTaskField as CampaignDatum
                itemBinding.videoContainer.visibility = View.VISIBLE
                itemBinding.imageContainer.visibility = View.VISIBLE
                itemBinding.placeholderView.visibility = View.GONE
                itemBinding.errorView.visibility = View.GONE
                itemBinding.loadingView.visibility = View.GONE
                itemBinding2.setupVideoPlayer(item, itemBinding)
            }

            else -> {
                val notificationFragment = key as NotificationFragment
                val swipeCallbackHolder = thirdTaskField as Ref.ObjectRef<*>
                // When the fragment is detached, no view or state is touched.
                if (notificationFragment.isAdded) {
                    notificationFragment.viewModel?.let { notificationViewModel -> notificationViewModel.surveyResult?.k(false) }
                    notificationFragment.viewModel?.let { notificationViewModel2 -> notificationViewModel2.surveyResult?.i(false) }
                    notificationFragment.viewModel?.let { notificationViewModel3 -> notificationViewModel3.surveyResult?.k(false) }
                    val arrayList = secondTaskField as ArrayList<*>?
                    if (!arrayList.isNullOrEmpty()) {
                        val context = notificationFragment.activity?.applicationContext
                        // The adapter is null when the activity's context is gone, and the list
                        // then receives a null adapter.
                        notificationFragment.adapter = if (context == null) null else MultiTypeListAdapter().apply {
                            inflater = LayoutInflater.from(context)
                            items = arrayList
                            appContext = context
                            fragment = notificationFragment
                        }
                        // The layout manager is created only while the list has no adapter yet,
                        // normally on the first delivery.
                        if (notificationFragment.binding.notificationList.adapter == null && notificationFragment.activity != null) {
                            notificationFragment.layoutManager = LinearLayoutManager(notificationFragment.activity)
                            notificationFragment.binding.notificationList.setLayoutManager(notificationFragment.layoutManager)
                        }
                        notificationFragment.binding.notificationList.setAdapter(notificationFragment.adapter)
                        // A new ItemTouchHelper is attached each time data arrives, using the
                        // callback held in the shared reference.
                        ItemTouchHelper(swipeCallbackHolder.element as ItemTouchHelper.Callback).attachToRecyclerView(notificationFragment.binding.notificationList)
                        notificationFragment.binding.notificationList.setVisibility(View.VISIBLE)
                        notificationFragment.binding.rootLayout.setVisibility(View.GONE)
                        android.util.Log.d("Notification_list", arrayList.size.toString())
                        return
                    }
                    NissanApplication.getInstance()?.getAdobeTracker()?.trackState("Notif_Landing_NoData")
                    notificationFragment.binding.notificationList.setVisibility(View.GONE)
                    notificationFragment.binding.rootLayout.setVisibility(View.VISIBLE)
                }
            }
        }
    }

    /**
     * The argument order differs from the fields: text becomes key and target becomes
     * secondTaskField.
     */
    constructor(target: Any?, text: String, extra: Any?, branchIndex: Int) : this(key = text, secondTaskField = target, thirdTaskField = extra, branch = branchIndex)

    /**
     * This fixes branch 0, storing the value in secondTaskField and the binding in thirdTaskField.
     */
    constructor(questionInputTypeId: String, inputTextLayoutBinding: TextInputBinding, value: String) : this(key = questionInputTypeId, secondTaskField = value, thirdTaskField = inputTextLayoutBinding, branch = 0)
}
