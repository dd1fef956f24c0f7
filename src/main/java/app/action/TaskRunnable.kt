/*
 * Carries out one of many small screen, database or media actions, chosen by an integer code, so
 * that a single Runnable class can serve for each of them. The constructor fixes the code, a
 * target object and an argument, and run() casts both to the types its branch expects before doing
 * the work; nothing is kept between runs. Callers must pair each code with matching target and
 * argument types, because a mismatch fails with a ClassCastException at run time. Any code without
 * a branch of its own falls through to the last branch, which treats target as an RsaCaseFragment.
 */
package app.action

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Surface
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import app.core.ServiceHelper
import app.dialog.ConfirmationDialog
import app.dialog.ConfirmationDialog2
import app.payment.EventDbHelper
import app.payment.PaymentEvent
import app.runtime.RatingQuestionFragment
import app.work.constraints2.BaseConstraintController
import app.work.constraints3.BaseConstraintTracker
import kotlin.jvm.internal.Ref
import rsa.ui.RsaCaseFragment
import com.cashfree.pg.core.api.utils.CFUPIUtil
import com.cashfree.pg.core.api.view.CFNetworkImageView
import com.cashfree.pg.core.hidden.payment.handler.CFCardPaymentHandler
import com.cashfree.pg.core.hidden.payment.handler.CFPayLaterPaymentHandler
import com.cashfree.pg.core.hidden.payment.handler.CFUpiIntentPaymentHandler
import com.cashfree.pg.core.hidden.payment.model.response.PaymentResponse
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.elsanix.brilator.ambientlight.activity.AmbientLightActivity
import com.elsanix.brilator.ambientlight.model.Ambient
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.ixmelin.activity.AddLogActivity
import com.elsanix.brilator.ixmelin.model.Expenses
import com.elsanix.brilator.guest.activity.GuestDashboardActivity
import com.elsanix.brilator.login.model.CityItem
import com.elsanix.brilator.poi.activity.POIActivity
import com.elsanix.brilator.smartdrivescore.activity.SmartDriveMapActivity
import com.elsanix.brilator.testdrive.activity.TDDealerListingActivity
import com.elsanix.brilator.testdrive.activity.TestDriveBookingActivity
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.model.MarkerModel
import com.tortavex.uicomponents.calendarview.MaterialCalendarView
import org.threeten.bp.LocalDate
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Holds the action code in type, the object acted on in target and its input in argument; all
 * three are fixed at construction and the same instance can be run again with the same effect.
 */
class TaskRunnable(val type: Int, val target: Any?, val argument: Any?) :
    Runnable {

    /**
     * Picks a branch by type; every branch casts target and argument without checks, so a wrong
     * pairing throws instead of being skipped.
     */
    override fun run() {
        when (type) {
            0 -> {
                val activity = target as SmartDriveMapActivity
                val markerModel = argument as MarkerModel
                // The current start address is read at run time and may be null; it is passed
                // along unchanged with the tapped marker.
                val address = activity.viewModel.startAddress.value
                activity.showMarkerInfoWindow(markerModel, address)
            }
            1 -> {
                val controllers = target as List<BaseConstraintController>
                val tracker = argument as BaseConstraintTracker
                // The tracker's state is read again for each controller, and currentState is
                // assigned before onStateChanged runs, so a callback that reads currentState sees
                // the new value.
                for (controller in controllers) {
                    val state = tracker.state
                    controller.currentState = state
                    controller.onStateChanged(controller.key, state)
                }
            }
            // Kinds 2 (startup result future), 5 (work-runtime ConstraintTrackingWorker private lock/future),
            // 10 (Cashfree analytics user-event table), 22 (datatransport JobInfoSchedulerService), 24 (exoplayer
            // SphericalGLSurfaceView) and 28 (serial executor guard) were library internals no project code constructs.
            3 -> {
                val fragment: RatingQuestionFragment = target as RatingQuestionFragment
                // argument is a Ref.IntRef, so the position is read when the task runs, not when
                // it was built; if binding is null the seek bar is skipped but updateProgress
                // still runs.
                val currentSeePos: Int = (argument as Ref.IntRef).element
                fragment.binding?.seekBar?.setProgress(currentSeePos)
                fragment.updateProgress(currentSeePos)
            }
            4 -> {
                val activity = target as AddLogActivity
                val expenseRes: Expenses = argument as Expenses
                // A missing fuelInfo sets the brand to null rather than keeping the old value.
                activity.viewModel!!.fuelBrand!!.setValue(if (expenseRes!!.fuelInfo != null) (expenseRes!!.fuelInfo!!.brand) else null)
            }
            6 -> {
                val activity = target as TDDealerListingActivity
                val selectPos: Int = (argument as Ref.IntRef).element
                // argument is a Ref.IntRef holding the adapter position to scroll to.
                activity.binding.recyclerView.smoothScrollToPosition(selectPos)
            }
            7 -> {
                val activity: TDDealerListingActivity = target as TDDealerListingActivity
                val matchCities = ArrayList<String>()
                val query: String = argument as String
                // City names are loaded from the stored config only on the first run or when the
                // list is empty; each null name becomes an empty string, which the filter below
                // then skips.
                if (activity.viewModel.cityNames == null || activity.viewModel.cityNames!!.isEmpty()) {
                    val responseApp = NissanApplication.instance?.preferences?.getConfigResponse()
                    if (responseApp != null && responseApp.testDrive != null && responseApp.testDrive.city != null) {
                        val cityItems: List<CityItem?>? = responseApp.testDrive.city
                        AppUtils.getLanguage()
                        val cities = cityItems?.filterNotNull()?.map { it.en ?: "" } ?: emptyList()
                        activity.viewModel.cityNames = ArrayList(cities)
                    }
                }
                // Guarantees a non-null list even when the config has no test drive cities, so
                // later runs do not reload it.
                if (activity.viewModel.cityNames == null) {
                    activity.viewModel.cityNames = ArrayList()
                }
                /* Filter cities based on query */
                if (activity.viewModel.cityNames != null && !activity.viewModel.cityNames!!.isEmpty()) {
                    if (!TextUtils.isEmpty(query)) {
                        // Matching is a case-insensitive substring test in the default locale; for
                        // example the query "UN" lowercases to "un" and matches "Pune".
                        for (city in activity.viewModel.cityNames!!) {
                            if (!TextUtils.isEmpty(city) &&
                                city.lowercase(Locale.getDefault()).contains(
                                    query.lowercase(Locale.getDefault()),
                                    false
                                )
                            ) {
                                matchCities.add(city)
                            }
                        }
                    } else {
                        // If query is empty, show all cities
                        matchCities.addAll(activity.viewModel.cityNames!!)
                    }
                }
                // After the matches comes the attribution row that the adapter shows last; when
                // nothing matches, the adapter gets a single "no results" entry instead.
                    val powered_text: String = if (!matchCities.isEmpty())
                        // With two matches the adapter receives three rows, the last being the
                        // attribution text; with none it receives only the no-results string.
                        activity.poweredByGoogleText
                    else
                        activity.getString(R.string.no_results_available)
                    matchCities.add(powered_text)

                activity.cityAdapter?.updateSuggestions(matchCities)
            }
            8 -> {
                val activity: TestDriveBookingActivity = target as TestDriveBookingActivity
                val dateScheduler: MaterialCalendarView = argument as MaterialCalendarView
                if (activity.viewModel.serviceInfo != null) {
                    // selectedDate is expected as yyyy-MM-dd text, the same pattern used to parse
                    // it below.
                    val serviceDate = activity.viewModel.serviceInfo!!.selectedDate
                    // A date is preselected only when it is not empty and is not among the booked
                    // dates.
                    if (!TextUtils.isEmpty(serviceDate) && activity.viewModel.bookedSlots != null && !activity.viewModel.bookedSlots!!.contains(
                            serviceDate
                        )
                    ) {
                        // Any parse or calendar error is printed and the calendar keeps its
                        // current selection.
                        try {
                            val date: Date? = AppUtils.parseDate(serviceDate, "yyyy-MM-dd")
                            val calendar: Calendar = Calendar.getInstance()
                            calendar.setTime(date)
                            // Calendar months count from zero while LocalDate months count from
                            // one, hence the +1; Calendar month 2 becomes LocalDate month 3.
                            dateScheduler.setSelectedDate(
                                LocalDate.of(
                                    calendar.get(Calendar.YEAR), calendar.get(
                                        Calendar.MONTH
                                    ) + 1, calendar.get(Calendar.DAY_OF_MONTH)
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            9 -> {
                val serviceHelper: ServiceHelper = target as ServiceHelper
                val event: PaymentEvent = argument as PaymentEvent

                // Events with an empty token are never stored, because the token is used as the
                // row key.
                if (!TextUtils.isEmpty(event.token)) {
                    // serviceHelper.first must be an EventDbHelper, or the cast throws.
                    val db: SQLiteDatabase = (serviceHelper.first as EventDbHelper).writableDatabase
                    val id: String = event.token
                    val selection = "_id = ?"
                    val selectionArgs = arrayOf<String>(id)
                    // Looks up the token in the PAYMENT_EVENT table first, so that a repeated
                    // event with the same token is written only once.
                    val cursor: Cursor = db.query(
                        "PAYMENT_EVENT", arrayOf<String?>(
                            "_id"
                        ),
                        selection, selectionArgs, null, null, null
                    )
                    val exists: Boolean = cursor.count > 0
                    // The cursor is closed before the insert, whatever the count.
                    cursor.close()

                    if (!exists) {
                        val values: ContentValues = ContentValues()
                        values.put("_id", id)
                        values.put("environment", event.environment)
                        values.put("sdk_version", event.sdkVersion)
                        values.put("release_version", event.release)
                        values.put("source", event.source)
                        values.put("request_id", event.requestId)
                        values.put("contexts", event.contexts)
                        values.put("timestamp", event.timestamp)
                        // Each event field maps to one column; _id takes the token.
                        db.insert("PAYMENT_EVENT", null, values)
                    }
                }
            }
            11 -> {
                val activity = target as AmbientLightActivity
                val viewModel = activity.viewModel
                // A null argument leaves favoriteSource unchanged.
                val ambientDetails: Ambient? = argument as Ambient?
                if (ambientDetails != null) {
                    viewModel.favoriteSource!!.value = ambientDetails
                }
            }
            12 -> {
                val list = target as List<*>
                val activity = argument as POIActivity
                // Runs only when the list has at least one item and the map is ready; the first
                // item goes to errorData and the rest are ignored.
                if (list.size > 0 && activity.binding.mapView.googleMap != null) {
                    activity.viewModel.errorData.setValue(list[0])
                    // Keep the previously chosen travel mode
                    if (activity.viewModel.expandedState?.value == true) {
                        // The close icon is passed for the expanded state and the arrow icon
                        // otherwise.
                        activity.showDrivingMode(activity.binding.closeIcon)
                    } else {
                        activity.showWalkingMode(activity.binding.arrowIcon)
                    }
                }
            }
            13 -> {
                val builder: ConfirmationDialog = target as ConfirmationDialog
                val activity: Activity? = argument as Activity?
                var calculatedWidth = 0
                if (activity != null) {
                    val displayMetrics: DisplayMetrics = DisplayMetrics()
                    activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics)
                    val screenWidth = displayMetrics.widthPixels
                    // Splits the screen into twelfths; on a 1080 px screen each is 90 px, giving
                    // 900 px on a tablet and 990 px on a phone, and on a 1000 px screen integer
                    // division gives 83, so a phone gets 913 px.
                    calculatedWidth = screenWidth / 12
                }
                // The cast assumes mediaLayout sits in a LinearLayout; if binding is null the cast
                // of null throws.
                val lp: LinearLayout.LayoutParams = builder.binding?.content?.mediaLayout
                    ?.getLayoutParams() as LinearLayout.LayoutParams
                lp.width = if (AppUtils.isTablet(builder.context)) calculatedWidth * 10 else calculatedWidth * 11
                builder.binding?.content?.mediaLayout?.setLayoutParams(lp)
            }
            14 -> {
                val builder: ConfirmationDialog2 = target as ConfirmationDialog2
                val activity: Activity? = argument as Activity?
                var calculatedWidth = 0
                if (activity != null) {
                    val displayMetrics: DisplayMetrics = DisplayMetrics()
                    activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics)
                    val screenWidth = displayMetrics.widthPixels
                    calculatedWidth = screenWidth / 12
                }
                val lp: LinearLayout.LayoutParams = builder.binding?.content?.mediaLayout
                    ?.getLayoutParams() as LinearLayout.LayoutParams
                // For example, a 1200 px screen gives 100 px per twelfth, so 1000 px on a tablet
                // and 1100 px on a phone.
                lp.width = if (AppUtils.isTablet(builder.context)) calculatedWidth * 10 else calculatedWidth * 11
                builder.binding?.content?.mediaLayout?.setLayoutParams(lp)
            }
            // argument is a one-based page number, so 3 selects page index 2; a null argument
            // gives index -1. The tab is selected after the page changes, so it follows the new
            // page.
            15 -> {
                (target as GuestDashboardActivity).binding.viewPager.setCurrentItem(
                    ((argument as Int?) ?: 0) - 1
                )
                target.selectCurrentTab()
            }
            16 -> {
                // Forwards target and argument unchanged to the static method a.
                CFUPIUtil.a(target as Context?, argument as CFUPIUtil.UPIAppsCallback?)
            }
            17 -> {
                // Forwards target and argument unchanged to the static method d.
                CFNetworkImageView.d(target as CFNetworkImageView?, argument as ByteArray?)
            }
            // Kind 18 ran the WAF SDK's token fetch; only that SDK's obfuscated provider, which stays out of the build, builds it.
            19 -> {
                // Codes 19, 20 and 21 each hand the payment response to their own handler class
                // through its static method a.
                CFCardPaymentHandler.a(target as CFCardPaymentHandler?, argument as PaymentResponse?)
            }
            20 -> {
                CFPayLaterPaymentHandler.a(target as CFPayLaterPaymentHandler?, argument as PaymentResponse?)
            }
            21 -> {
                CFUpiIntentPaymentHandler.a(target as CFUpiIntentPaymentHandler?, argument as PaymentResponse?)
            }
            // Passes null as the second argument of inputFormatChanged.
            23 -> {
                (target as AudioRendererEventListener.EventDispatcher).inputFormatChanged(argument as Format, null)
            }
            // Codes 25 and 26 forward to the same video dispatcher, one for the first rendered
            // frame on the given Surface and one for a format change.
            25 -> {
                (target as VideoRendererEventListener.EventDispatcher).renderedFirstFrame(argument as Surface)
            }
            26 -> {
                (target as VideoRendererEventListener.EventDispatcher).inputFormatChanged(argument as Format, null)

            }
            27 -> {
                // target supplies the context for loading the animation, and argument is the
                // snackbar's view.
                val context = target as Context
                val snackBarLayout = argument as View
                // Attaches the slide-up animation and then hides the view, without removing it
                // from the layout.
                snackBarLayout.setAnimation(AnimationUtils.loadAnimation(context, R.anim.snackbar_slide_up))
                snackBarLayout.setVisibility(View.INVISIBLE)
            }
            else -> {
                (target as RsaCaseFragment).showMarkerWindow(argument as MarkerModel)
            }
        }
    }
}
