/*
 * Runs one of many unrelated UI, payment and image tasks, chosen by the integer kind given at
 * construction, on the target and argument objects passed with it. run() branches once on kind and
 * casts target and argument to the types that branch expects, so each kind must be paired with
 * matching objects or the cast throws ClassCastException. Kinds with no branch, such as 20 or 22,
 * do nothing. Most branches change views, which Android permits only on the main thread, so such
 * tasks must be posted there. The branches share no state beyond the objects handed in.
 */
package app.dispatch4

import android.app.Activity
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Base64
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.gridlayout.widget.GridLayout
import androidx.viewpager2.widget.ViewPager2
import com.cashfree.pg.core.api.CFCorePaymentGatewayService
import com.cashfree.pg.core.api.base.CFPayment
import com.cashfree.pg.core.api.exception.CFException
import com.cashfree.pg.core.api.persistence.CFPersistence
import com.cashfree.pg.core.api.state.TxnState
import com.cashfree.pg.core.api.utils.AnalyticsUtil
import com.cashfree.pg.core.api.utils.CFErrorResponse
import com.cashfree.pg.core.api.utils.CFUPIApp
import com.cashfree.pg.core.hidden.analytics.UserEvents
import com.cashfree.pg.ui.api.CFDropCheckoutPayment
import com.cashfree.pg.ui.hidden.seamless.CFDropSeamlessActivity
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputLayout
import com.elsanix.brilator.dashboard.activity.OwnerDashboardActivity
import com.elsanix.brilator.dashboard.model.NotificationParentModel
import com.elsanix.brilator.guest.activity.GuestDashboardActivity
import com.elsanix.brilator.servicebooking.activity.DealerListingActivity
import com.elsanix.brilator.servicebooking.activity.ServiceBookingActivity
import com.elsanix.brilator.servicebooking.activity.ServiceDealerActivity
import com.elsanix.brilator.utils.AppUtils
import com.tortavex.uicomponents.calendarview.MaterialCalendarView
import org.threeten.bp.LocalDate
import app.config.CarImageConfigHolder
import app.checkout.ui.AnimationEndListener
import app.checkout.ui.QrPaymentDialog
import app.payment2.ActivityUiRunnable
import app.payment2.PaymentEventMap
import app.payment2.QrCallback
import app.dialog.ViewClickListener
import app.dashboard.cards.NotificationFragment
import paymentmodes.UpiPaymentModeView
import app.fragments.content.PromotionDialog
import mil.obmeren.MilScanActivity
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min

/**
 * The three constructor values never change. Target is usually the screen, dialog or view being
 * acted on, and argument holds the data for it. Either may be any type the chosen branch casts to.
 */
public class DispatchTask(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    /**
     * run() keeps no state of its own between calls, so each call repeats the chosen action on the
     * same objects.
     */
    override fun run() {
        when (kind) {
            4 -> {
                // Shows a new QR payment dialog built from the string argument.
                val activity = (target as QrCallback).activity
                activity.runOnUiThread(ActivityUiRunnable(activity, 0))
                if (activity.w != null && activity.w!!.isShowing()) {
                    // An open dialog is dismissed before its field is replaced, so the old window
                    // is not left on screen with no reference left to close it.
                    activity.w!!.dismiss()
                }
                activity.w = QrPaymentDialog(activity, argument as String, activity.n, activity)
                // Showing a dialog on a finishing or destroyed activity fails with a window token
                // error. The new dialog is therefore always created, but only shown while the
                // activity is alive.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.w!!.show()
                }
            }
            5 -> {
                val activity = (target as QrCallback).activity
                activity.runOnUiThread(ActivityUiRunnable(activity, 0))
                // Turns a payment error response into field errors and analytics events.
                val cf = argument as CFErrorResponse
                var cferrType = 8
                try {
                    // The code string is trimmed of spaces and control characters before parsing.
                    // Any failure, such as a non-numeric code, leaves the default 8.
                    cferrType = cf.code.trim { it <= ' ' }.toInt()
                } catch (e: Exception) {
                    // unknown codes keep the default error type
                }
                // Subtracting one shifts the parsed code onto the cases. Code " 2" becomes 1 and
                // flags the phone field. The default 8 becomes 7 and falls to the else branch.
                // Code 3 becomes 2, which has no case, so it also falls to else.
                when (cferrType - 1) {
                    0 -> {
                        // Each field error is set only when that payment form exists; the
                        // analytics events are sent either way.
                        if (activity.e != null) {
                            val edUPIIDParent: TextInputLayout = activity.e!!.vpaLayout
                            edUPIIDParent.error = "Please enter a valid upi id."
                            edUPIIDParent.isErrorEnabled = true
                        }
                        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_processing_error, PaymentEventMap(activity, cf, 7))
                        val map = PaymentEventMap()
                        map["payment_mode"] = "UPI"
                        map["channel"] = "UPI"
                        // Only this branch leaves the stored transaction id in place; every other
                        // branch below clears it.
                        map["payment_attempt_status"] = "cancelled"
                        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_ended, map)
                    }
                    1 -> {
                        if (activity.h != null) {
                            val edMobileNoParent = activity.h!!.extraView as TextInputLayout
                            edMobileNoParent.error = "Phone number given not eligible for payment method"
                            edMobileNoParent.isErrorEnabled = true
                        }
                        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_processing_error, PaymentEventMap(activity, cf, 13))
                        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_ended, PaymentEventMap(activity, 14))
                        CFPersistence.getInstance().clearTxnID()
                    }
                    3 -> {
                        if (activity.j != null) {
                            val edCardNoParent = activity.j!!.numberLayout
                            edCardNoParent.error = "Enter a valid card number."
                            edCardNoParent.isErrorEnabled = true
                        }
                        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_processing_error, PaymentEventMap(cf, 9))
                        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_ended, PaymentEventMap(activity, 10))
                        CFPersistence.getInstance().clearTxnID()
                    }
                    4 -> {
                        if (activity.j != null) {
                            val edCardNameParent = activity.j!!.holderNameLayout
                            edCardNameParent.error = "Enter valid card holder's name."
                            edCardNameParent.isErrorEnabled = true
                        }
                        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_processing_error, PaymentEventMap(cf, 11))
                        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_ended, PaymentEventMap(activity, 12))
                        CFPersistence.getInstance().clearTxnID()
                    }
                    5, 6 -> {
                        // Codes 6 and 7 end the attempt with only an analytics event, without
                        // marking any field or calling B.
                        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_ended, PaymentEventMap(activity, 0))
                        CFPersistence.getInstance().clearTxnID()
                    }
                    else -> {
                        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_ended, PaymentEventMap(activity, 1))
                        CFPersistence.getInstance().clearTxnID()
                        // B receives the response only after the transaction id has been cleared.
                        activity.B(cf)
                    }
                }
            }
            7 -> {
                val listener = target as AnimationEndListener
                // The status is set to success before the listener is told the order id, so code
                // reacting to verification already sees the finished state.
                CFPersistence.getInstance().setStatus(TxnState.SUCCESS)

                val cfEnforcedPayment = argument as CFDropCheckoutPayment
                listener.dialog.verificationListener.onPVVerified(cfEnforcedPayment.getCfSession().getOrderId())

                // The dialog closes only after the listener call returns.
                listener.dialog.dismiss()
            }
            8 -> {
                val task = (target as app.checkout.ui.PollingResultListener)
                // The reveal runs only while the dialog is still on screen. Otherwise the success
                // layout stays as it was and no listener is attached.
                if (task.dialog.isShowing) {
                    // Center of the success layout in its parent's coordinates: left 100 and right
                    // 500 give cx 300.
                    val cx: Int = task.dialog.successLayout.left + (task.dialog.successLayout.right - (task.dialog.successLayout.left)) / 2
                    val cy: Int = task.dialog.successLayout.top + (task.dialog.successLayout.bottom - (task.dialog.successLayout.top)) / 2

                    // get the final radius for the clipping circle
                    val finalRadius =
                        java.lang.Math.max(task.dialog.successLayout.getWidth(), task.dialog.successLayout.getHeight())

                    // since the dialog has to be revealed, we start from 0
                    val anim =
                        android.view.ViewAnimationUtils.createCircularReveal(task.dialog.successLayout, cx, cy, 0f, finalRadius.toFloat())
                    anim.setDuration(500)
                    anim.addListener(AnimationEndListener(task.dialog, argument as CFDropCheckoutPayment))
                    // The layout is made visible just before start, so the clipped circle grows
                    // from radius 0 to the larger side. A 400 by 300 layout gives radius 400.
                    task.dialog.successLayout.setVisibility(View.VISIBLE)
                    anim.start()
                }
            }
            9 -> {
                val activity = target as DealerListingActivity
                val it = argument as Ref.IntRef
                // The result list and the pager are moved to the same index, keeping the two views
                // in step.
                activity.binding.resultList.smoothScrollToPosition(it.element)
                val dispatch4Binding = activity.binding
                dispatch4Binding.pager.setCurrentItem(it.element, true)
            }
            10 -> {
                val activity = target as ServiceBookingActivity
                val it = argument as MaterialCalendarView
                // Preselects the booked date on the calendar passed as argument.
                if (activity.viewModel.serviceInfo != null) {
                    val serviceInfo = activity.viewModel.serviceInfo
                    var reservedCenterUIDStr: String? = null
                    if (serviceInfo != null) {
                        reservedCenterUIDStr = serviceInfo.selectedDate
                    }

                    // A date is preselected only when it is non-empty, the holiday list exists and
                    // the date is not in it. An empty string, a missing list or a holiday leaves
                    // the calendar unchanged.
                    if (!TextUtils.isEmpty(reservedCenterUIDStr) && activity.viewModel.holidays != null &&
                        activity.viewModel.holidays?.contains(reservedCenterUIDStr) == false
                    ) {
                        try {
                            val config = CarImageConfigHolder.carImageConfig
                            // Any exception while parsing or applying the date is caught and only
                            // logged, leaving the calendar as it was.
                            val calDate = AppUtils.parseDate(reservedCenterUIDStr, "yyyy-MM-dd")
                            val cal: Calendar = Calendar.getInstance()
                            cal.time = calDate
                            val year = cal.get(Calendar.YEAR)
                            // Calendar months count from 0 while LocalDate months count from 1, so
                            // March is read as 2 and becomes 3.
                            val month = cal.get(Calendar.MONTH) + 1
                            val date = cal.get(Calendar.DAY_OF_MONTH)
                            it.setSelectedDate(LocalDate.of(year, month, date))
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            11 -> {
                val dialog = target as app.databinding.ServiceKilometerBinding
                // The IntRef element is read only when the task runs, so any change made to it
                // after posting is what gets applied.
                dialog.wheelPicker.setSelectedItemPosition((argument as Ref.IntRef).element)
            }
            12 -> {
                val activity = target as app.databinding.AdvisorPagerBaseBinding
                val it = argument as Ref.IntRef
                // Passing true animates the page change instead of jumping straight to it.
                activity.pager.setCurrentItem(it.element, true)
            }
            13 -> {
                val dialog = target as app.databinding.PeriodicServiceBinding
                dialog.wheelPicker.setSelectedItemPosition((argument as Ref.IntRef).element)
            }
            14 -> (target as ViewPager2).setCurrentItem((argument as Ref.IntRef).element, true)
            15 -> {
                // Resizes the pager to the natural height of the view given as target.
                val vLayout = target as View
                val viewPager = argument as ViewPager2
                // Width is fixed to the view's current width and height is left unspecified, so
                // the measured height is what the content needs at that width. A view not yet laid
                // out has width 0 here.
                vLayout.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        vLayout.width,
                        View.MeasureSpec.EXACTLY,
                    ),
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED,
                    ),
                )
                val params = viewPager.layoutParams
                params.height = vLayout.getMeasuredHeight()
                viewPager.layoutParams = params
                // Assigning the params back is what requests the new layout; invalidate then
                // redraws.
                viewPager.invalidate()
            }
            16 -> {
                val activity = target as ServiceDealerActivity
                val it = argument as Ref.IntRef
                activity.binding.dealerPager.setCurrentItem(it.element, true)
            }
            17 -> {
                val view = target as UpiPaymentModeView
                val selectedCardsList = view.cardViews
                // The card list is emptied first so that it holds only the cards created below.
                selectedCardsList.clear()
                val list = argument as ArrayList<CFUPIApp>
                // At most six apps get cards. A list of 9 shows its first 6, a list of 4 shows all
                // 4, and an empty list adds nothing.
                val maxValue = min(list.size, 6)
                val appList = list.subList(0, maxValue)
                for (app in appList) {
                    val cvlp = GridLayout.LayoutParams()
                    cvlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    cvlp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    cvlp.topMargin = 8
                    // An undefined start index with span 1, FILL and weight 1 lets GridLayout put
                    // each card in the next free column and share spare width equally among
                    // columns.
                    cvlp.columnSpec = GridLayout.spec(
                        Int.MIN_VALUE,
                        1,
                        GridLayout.FILL,
                        1.0f,
                    )
                    // The grid is passed only as the parent for inflation. With attachToRoot
                    // false, adding is left to addView below, after cvlp has replaced the layout
                    // params.
                    val cv = view.inflater.inflate(
                        com.cashfree.pg.ui.R.layout.cf_item_upi_option,
                        view.upiAppsGrid,
                        false,
                    )
                    val cfCardUPITVName = cv.findViewById<MaterialCardView>(com.cashfree.pg.ui.R.id.cv_app)
                    cfCardUPITVName.tag = app.getAppId()
                    cfCardUPITVName.setOnClickListener(ViewClickListener(view, app, list, 5))

                    val imageViewApp = cv.findViewById<ImageView>(com.cashfree.pg.ui.R.id.iv_cf_upi_app)

                    // The icon arrives as Base64 text, and NO_WRAP decodes it as one unbroken
                    // string.
                    val logoByteArray = Base64.decode(
                        app.getBase64Icon(),
                        Base64.NO_WRAP,
                    )

                    val bitmap = BitmapFactory.decodeByteArray(logoByteArray, 0, logoByteArray.size)

                    // decodeByteArray returns null for bytes that are not an image, and in that
                    // case the image view is left unchanged.
                    if (bitmap != null) {
                        // (The SDK's disk cache of app icons is a library internal.)
                        imageViewApp.setImageBitmap(bitmap)
                    }

                    cv.findViewById<TextView>(
                        com.cashfree.pg.ui.R.id.tv_name,
                    ).text = app.getDisplayName()

                    // Only the card views, not the whole inflated items, are collected in
                    // cardViews.
                    selectedCardsList.add(cfCardUPITVName)

                    cv.layoutParams = cvlp
                    view.upiAppsGrid.addView(cv)
                }
            }
            18 -> {
                // Sets the promotion content width to eleven twelfths of the screen width.
                val dialog = target as PromotionDialog
                val activity = argument as Activity?
                var requiredWidth = 0
                if (activity != null) {
                    val displayMetrics: DisplayMetrics = DisplayMetrics()
                    val windowManager = activity.getWindowManager()
                    windowManager.getDefaultDisplay().getMetrics(displayMetrics)
                    val width = displayMetrics.widthPixels
                    // Integer division comes before the multiplication. A 1080-pixel screen gives
                    // 90 and a width of 990, and a 1085-pixel screen also gives 990.
                    requiredWidth = width / 12
                }
                // The cast below requires the parent layout to sit inside a LinearLayout; any
                // other parent type throws ClassCastException.
                val params: ViewGroup.LayoutParams =
                    dialog.binding.contentBinding.parentLayout.getLayoutParams()
                (params as LinearLayout.LayoutParams).width =
                    11 * requiredWidth
                dialog.binding.contentBinding.parentLayout.layoutParams = params
            }
            19 -> {
                val it = argument as CFPayment
                val activity = target as CFDropSeamlessActivity
                try {
                    // The progress UI is posted before the payment starts; a CFException from
                    // doPayment is only logged.
                    // (The SDK's own progress UI task for its seamless screen is a library internal.)
                    CFCorePaymentGatewayService.getInstance().doPayment(activity, it)
                } catch (e: CFException) {
                    e.printStackTrace()
                }
            }
            21 -> {
                // Converts a camera frame into RGB values in the activity's pixel array, using the
                // frame size stored on the activity.
                val view = target as MilScanActivity
                val width = view.frameWidth
                val height = view.frameHeight
                val rgba = view.rgbPixels
                // For a 4 by 2 frame there are 8 luma bytes followed by 4 chroma bytes, so the
                // buffer needs width times height times 3/2 bytes.
                val pixelsInYPlane = width * height
                var indexY = 0
                val bufferBytes = argument as ByteArray
                // full-size Y plane followed by interleaved V/U values shared by two pixels
                for (row in 0 until height) {
                    // Rows 0 and 1 both start at offset pixelsInYPlane, and rows 2 and 3 one width
                    // further on, because each chroma row serves two pixel rows.
                    var uvIndex = pixelsInYPlane + (row shr 1) * width
                    var y: Int
                    var u = 0
                    var v = 0
                    for (col in 0 until width) {
                        // Masking with 0xFF turns the signed byte into a value from 0 to 255.
                        y = bufferBytes[indexY].toInt() and 0xFF
                        // Even columns read a new V then U pair, and the odd column after it
                        // reuses that pair. In the 4-wide example, columns 0 and 1 use bytes 8 and
                        // 9, and columns 2 and 3 use bytes 10 and 11.
                        if ((col and 1) == 0) {
                            v = bufferBytes[uvIndex++].toInt() and 0xFF
                            u = bufferBytes[uvIndex++].toInt() and 0xFF
                        }
                        rgba[indexY] = app.util2.AppUtils.yuvToRgb(
                            y,
                            u,
                            v,
                        )
                        // indexY runs through the whole frame, so rgba must hold at least width
                        // times height entries.
                        indexY++
                    }
                }
            }
            23 -> {
                val activity = target as OwnerDashboardActivity
                // The pager index is the argument minus one, so 2 selects item 1. The tab
                // selection is then matched to that page.
                val it = argument as Int?
                activity.binding.viewPager.currentItem = (it ?: 0) - 1
                activity.selectTabForCurrentPage()
            }
            24 -> {
                val fragment = argument as NotificationFragment
                // Reads the result returned by the notification screen; the fragment argument
                // receives the changes.
                val notificationResponse = (target as ActivityResult).data
                // isDeleted is null when there is no result data. Otherwise it holds the extra's
                // value, with false as the default.
                val isDeleted =
                    if (notificationResponse != null) notificationResponse.getBooleanExtra(
                        "intent_notification_is_deleted",
                        false,
                    ) else null

                if (isDeleted == true) {
                    // A reported deletion reloads the data through the view model instead of
                    // editing the list.
                    fragment.viewModel?.refresh()
                } else {
                    // In this branch isDeleted is not true, so deleted is false and a matching
                    // alert is marked read rather than removed.
                    val deleted = isDeleted != null && isDeleted
                    val adapter = fragment.adapter
                    var notiInfoList =
                        if (adapter != null) (adapter.parentModelArrayList as ArrayList<NotificationParentModel>?) else null

                    // A missing adapter or an empty list returns here, leaving the badge and the
                    // adapter untouched.
                    if (notiInfoList == null || notiInfoList.size <= 0) {
                        return
                    }

                    val firstPosition = 0
                    val lastPosition = notiInfoList.indices.last
                    var isUnread = false
                    if (lastPosition >= 0) {
                        var i = firstPosition
                        while (true) {
                            // Groups with no alerts are skipped, but the loop still advances
                            // through them until it reaches lastPosition.
                            if (notiInfoList[i] != null && notiInfoList[i]?.alertResponses != null &&
                                (notiInfoList[i]?.alertResponses?.size ?: 0) > 0
                            ) {
                                val rangeAlertNotification =
                                    if (notiInfoList[i] != null && notiInfoList[i]?.alertResponses != null) {
                                        notiInfoList[i]?.alertResponses?.indices
                                    } else null
                                for (j in rangeAlertNotification!!.first..rangeAlertNotification.last) {
                                    // Matching is by id against the fragment's pendingDeleteId,
                                    // and every alert with that id in any group is affected.
                                    if (notiInfoList[i]?.alertResponses?.get(j) != null &&
                                        notiInfoList[i]?.alertResponses?.get(j)?.id == fragment.pendingDeleteId
                                    ) {
                                        if (deleted) {
                                            (notiInfoList[i]?.alertResponses as MutableList<*>?)?.removeAt(j)
                                        } else {
                                            notiInfoList[i]?.alertResponses?.get(j)?.read = true
                                        }
                                    }

                                    // Once one unread alert is seen the flag stays true. It is
                                    // checked after the mark above, so the alert just marked read
                                    // does not count as unread.
                                    if (!isUnread) {
                                        isUnread =
                                            if (notiInfoList[i]?.alertResponses?.get(j) != null) {
                                                notiInfoList[i]?.alertResponses?.get(j)?.read == false
                                            } else false
                                    }
                                }
                            }
                            if (i == lastPosition) {
                                break
                            }
                            i++
                        }
                    }

                    // The badge is set on whichever dashboard hosts the fragment; a detached
                    // fragment or any other host gets no update.
                    if (fragment.isAdded() && fragment.requireActivity() is OwnerDashboardActivity) {
                        (fragment.requireActivity() as OwnerDashboardActivity).setNotificationBadge(isUnread)
                    } else if (fragment.isAdded() && fragment.requireActivity() is GuestDashboardActivity) {
                        (fragment.requireActivity() as GuestDashboardActivity).setNotificationBadge(isUnread)
                    }
                    val itemsAdapter = fragment.adapter
                    if (itemsAdapter != null) {
                        // The same list object is set back, and notifyDataSetChanged redraws every
                        // row because the changed positions are not tracked.
                        itemsAdapter.parentModelArrayList = notiInfoList as ArrayList<NotificationParentModel?>
                        itemsAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
