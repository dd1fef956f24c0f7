/*
 * Runs the service booking screen as a chain of cards: dealer, service type and product, kilometre
 * estimate, date, advisor and review, followed by submit, cancel and adding the booking to the
 * device calendar. Most show methods append a card and then call the next show method, so one call
 * builds the page from top to bottom. A stored booking ID switches the chain to read-only cards
 * for a reschedule. Results from the ViewModel come back through the observers registered in
 * observeViewModel. Dialog buttons report through dismissOnResult and dismissOnSelect, keyed by
 * dialog ID, and permission answers are dispatched by request code in onRequestPermissionsResult.
 */
package com.elsanix.brilator.servicebooking.activity

import androidx.lifecycle.ViewModelProvider
import app.action.ActionLambda

import app.databinding.ScrollContentBinding
import app.databinding.SbDateSelectionLayoutBinding
import app.databinding.BaseAdvisorInfoBinding
import app.databinding.SbDateSelectedLayoutBinding
import app.databinding.PagerLayoutBinding
import app.databinding.FieldBinding
import app.databinding.WheelPickerDialogBinding
import app.databinding.SbReviewLayoutBinding
import app.databinding.AdvisorPagerBaseBinding
import app.databinding.ItemBinding
import app.databinding.ServiceItemBindingBase
import app.databinding.PickerBindingBase

import app.adapters.UtilityAdapter


import kotlinx.coroutines.Job
import kotlinx.coroutines.launch


import app.dialog.AlertButtonData
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.dialog.ConfirmationDialog2

import app.adapter3.ContentPagerAdapter

import app.analytics.AdobeAnalyticsTracker

import com.elsanix.brilator.utils.AppUtils

import app.base.BaseActivity
import app.base.WindowInsetsHandler

import app.servicelist.ServiceListAdapter

import app.booking.ui.ScrollEdgeListener
import app.booking.ui.ViewModelDayDecorator

import app.servicebooking.callbacks.ServiceBookingClickListener
import app.servicebooking.callbacks.ServiceBookingRunnable
import app.servicebooking.callbacks.ItemSelectionListener
import app.servicebooking.callbacks.ActivityResultHandler
import app.servicebooking.callbacks.ClickHandler
import app.servicebooking.callbacks.TabLayoutSetupCoroutine
import app.servicebooking.callbacks.ActivityCallback
import app.servicebooking.callbacks.AdvisorSelectListener
import app.servicebooking.callbacks.CalendarToggleListener
import app.servicebooking.callbacks.BookingLocationListener

import app.core.TaggedHolder
import app.login.handlers.FunctionObserver

import app.service.ServiceBookingViewModel2

import app.chart.AirQualityViewModel

import app.callbacks3.CallbackDispatcher

import app.adapter.ClickHandler as AdapterClickHandler

import servicebooking.ServiceBookingCallback

import dealer.DealerFormatter

import androidx.core.content.ContextCompat

import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat

import delayed.DelayedTask

import android.Manifest
import android.app.AlertDialog
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.X_2
import androidx.lifecycle.lifecycleScope

import com.google.android.material.tabs.TabLayoutMediator
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.UserData
import com.elsanix.brilator.servicebooking.model.booking.ServiceInfo
import com.elsanix.brilator.servicebooking.model.dealersearch.AvailableAdvisorListItem
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerInfo
import com.elsanix.brilator.servicebooking.model.servicelanding.BookingDetailResponse
import com.elsanix.brilator.servicebooking.model.servicelanding.BookingSubmitRequest
import com.elsanix.brilator.servicebooking.model.servicelanding.CancelBookingRequest
import com.elsanix.brilator.servicebooking.model.servicelanding.EstimatedCostObj
import com.elsanix.brilator.servicebooking.model.servicelanding.ServiceTypeItemObj
import com.elsanix.brilator.servicebooking.model.servicelanding.ServiceTypeResponse
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.ACVLocationDataProvider
import com.tortavex.acvgooglemapskit.utils.ACVConfig
import com.tortavex.uicomponents.calendarview.CalendarDay
import com.tortavex.uicomponents.calendarview.CalendarMode
import com.tortavex.uicomponents.calendarview.MaterialCalendarView
import com.tortavex.uicomponents.calendarview.OnDateSelectedListener
import org.threeten.bp.DayOfWeek

import java.text.DateFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.jvm.internal.Ref

import retrofit2.Retrofit
import androidx.lifecycle.k

/**
 * A step-by-step booking screen. Each step inflates a card and appends it to binding.buttonContainer, so
 * many steps treat the last child as the current card. Most steps reload serviceInfo from
 * preferences, and selections are saved back there, so the stored copy carries state from step to
 * step.
 */
@Suppress("SENSELESS_COMPARISON")
class ServiceBookingActivity : BaseActivity(), OnDateSelectedListener, DialogListener {

    var alertDialog: AlertDialog? = null
    /**
     * Assigned only in showDateSelection, so onAvailableSlotsUpdated needs the date card to have
     * been built first; otherwise this lateinit access throws.
     */
    lateinit var materialCalendarView: MaterialCalendarView
    var airQualityViewModel: AirQualityViewModel? = null
    var utilityAdapter: UtilityAdapter? = null
    var contentPagerAdapter: ContentPagerAdapter? = null
    var userData: UserData? = null
    /**
     * When true, onServiceTypeSelected still saves a single product but does not replace the
     * current card with the service selected card.
     */
    var bookingStarted = false
    // Set while the user reopens the dealer step to change the chosen dealer
    var isDealerEdit = false
    /**
     * Assigned in setupBinding, which must run before any card method touches buttonContainer,
     * continueButton or the toolbar.
     */
    lateinit var binding: ScrollContentBinding
    /**
     * Scoped to this activity through ViewModelProvider in setupBinding; every card binds to this
     * instance and reads its serviceInfo.
     */
    lateinit var viewModel: ServiceBookingViewModel2
    /**
     * Created in setupBinding; the calendar permission checks in dismissOnResult and
     * onRequestPermissionsResult go through it.
     */
    lateinit var permissionHelper: TaggedHolder
    /**
     * Created on first use in requestLocation and reused on later calls.
     */
    var locationProvider: ACVLocationDataProvider? = null
    var serviceListAdapter: ServiceListAdapter? = null
    /**
     * Copied from the stored availableAdvisorList in showAdvisorSelection. assignAnyAdvisorClick
     * force-unwraps it, so that card must have been shown first.
     */
    var advisorList: List<AvailableAdvisorListItem>? = null
    /**
     * Holds the latest advisor-loading coroutine. loadAdvisorsAsync cancels it before launching a
     * new one, and onDestroy cancels it as well.
     */
    var bookingJob: Job? = null
    /**
     * Starts empty. showServiceTypeSelection fetches the types while it is empty and otherwise
     * re-selects the stored type from it. onServiceTypeSelected updates isSelected on its items,
     * and UtilityAdapter is given this same list.
     */
    var serviceTypeList: ArrayList<ServiceTypeItemObj> = ArrayList()

    /**
     * Written into both guest-permission columns of the calendar event in addToCalendar.
     */
    val guestPermissionValue = "1"
    /**
     * Name column read by findCalendarId when it looks for a calendar to insert into.
     */
    val calendarDisplayNameColumn = "calendar_displayName"
    /**
     * findCalendarId returns the first calendar whose display name contains this text, compared
     * case-sensitively.
     */
    val gmailSuffix = "@gmail.com"
    /**
     * The MIME type and the extra keys below build the calendar edit intent that addToCalendar
     * falls back to.
     */
    val calendarEventMimeType = "vnd.android.cursor.item/event"
    val titleExtra = "title"
    val descriptionExtra = "description"
    val beginTimeExtra = "beginTime"
    val endTimeExtra = "endTime"
    val idExtra = "id"
    /**
     * Request code for that fallback edit intent.
     */
    val calendarRequestCode = 1211
    val rowsDeletedLabel = "Rows deleted  "

    /**
     * Launchers are created as fields because the Activity Result API needs them registered before
     * the activity starts. Each one passes its result to ActivityResultHandler with its own index.
     */
    val calendarRetryLauncher = registerForActivityResult(X_2(4), ActivityResultHandler(this, 0))

    /**
     * Started by navigateToDiffDealerActivity with the dealer listing screen.
     */
    val dealerSelectionLauncher = registerForActivityResult(X_2(3), ActivityResultHandler(this, 1))

    val calendarResultLauncher = registerForActivityResult(X_2(3), ActivityResultHandler(this, 2))

    /**
     * Fills the ViewModel's cost texts from one estimate and records that estimate as the selected
     * one. It then saves serviceInfo so that steps which reload it from preferences, such as
     * showSelectedKmCard, see the choice. Each null cost shows as "E£ 0.0", while a cost of 450.0
     * shows as "E£ 450.0".
     */
    fun applyEstimatedCost(estimatedCost: EstimatedCostObj) {
        NissanApplication.instance?.adobeTracker?.trackActivity(
            "S&M_Book_ServiceKM_Select",
            "UserInput",
            estimatedCost.kilometer + " km",
            "SERVICE & MAINTENANCE"
        )
        // The text is the kilometre followed by txt_km. A null kilometre leaves the suffix alone.
        viewModel.serviceKm.k("${estimatedCost.kilometer ?: ""}${getString(R.string.txt_km)}")
        viewModel.labourCost.k(if (estimatedCost.labourCost != null) "E£ ${estimatedCost.labourCost}" else "E£ 0.0")
        viewModel.materialCost.k(if (estimatedCost.materialCost != null) "E£ ${estimatedCost.materialCost}" else "E£ 0.0")
        viewModel.sparePartsCost.k(if (estimatedCost.sparePartsCost != null) "E£ ${estimatedCost.sparePartsCost}" else "E£ 0.0")
        viewModel.totalCost.k(if (estimatedCost.totalCost != null) "E£ ${estimatedCost.totalCost}" else "E£ 0.0")
        // The estimate is written into the in-memory serviceInfo and saved at once.
        // bookingSubmitBtnClick later reads its kilometre from here.
        viewModel.serviceInfo?.selectedEstimatedCostObj = estimatedCost
        NissanApplication.instance?.preferences?.saveServiceInfo(viewModel.serviceInfo)
    }

    /**
     * Reloads serviceInfo and shows the read-only kilometre card only when the stored estimate has
     * a non-empty kilometre; otherwise it goes straight to the date selection. After the card, a
     * new booking continues with showDealerSelection and a reschedule continues with
     * showDealerSelected.
     */
    fun showSelectedKmCard() {
        viewModel.serviceInfo =
            NissanApplication.instance?.preferences?.getServiceInfo()
        if (viewModel.serviceInfo?.selectedEstimatedCostObj != null) {
            val selectedKm = viewModel.serviceInfo?.selectedEstimatedCostObj?.kilometer
            if (!TextUtils.isEmpty(selectedKm)) {
                // Unlike applyEstimatedCost, a null totalCost here gives "E£ " with nothing after
                // it.
                viewModel.totalCost.k("E£ ${viewModel.serviceInfo?.selectedEstimatedCostObj?.totalCost?.toString() ?: ""}")
                viewModel.serviceKm.k("${viewModel.serviceInfo?.selectedEstimatedCostObj?.kilometer ?: ""}${getString(R.string.txt_km)}")
                val view = DataBindingUtil.inflate<ItemBinding>(LayoutInflater.from(this), R.layout.sb_service_selected_km_layout, null, false)
                view.lifecycleOwner = this
                view.setViewModel(viewModel)
                // Tag 3 is the same tag the kilometre wheel card uses in showKmSelection.
                view.main.tag = 3
                val clickListener = ServiceBookingClickListener(this, 3)
                view.i1TextView.setOnClickListener(clickListener)
                binding.buttonContainer.addView(view.root)
                if (TextUtils.isEmpty(viewModel.serviceInfo?.bookingID)) {
                    showDealerSelection()
                } else {
                    showDealerSelected()
                    // For a reschedule the kilometre cannot be edited, so the edit link is hidden.
                    view.i1TextView.visibility = View.GONE
                }
                return
            }
        }
        showDateSelection()
    }

    /**
     * Records product as the chosen product and saves serviceInfo straight away, so the next
     * reload from preferences keeps it.
     */
    fun saveSelectedProduct(product: ServiceTypeResponse.ServiceProduct) {
        NissanApplication.instance?.adobeTracker?.trackActivity(
            "S&M_Book_ServiceKM_Select",
            "UserInput",
            product.description,
            "SERVICE & MAINTENANCE"
        )
        viewModel.serviceInfo?.products = product
        NissanApplication.instance?.preferences?.saveServiceInfo(viewModel.serviceInfo)
    }

    /**
     * Inserts an event for the selected slot directly into the calendar provider and hands the
     * returned URI to addReminders, which also shows the result dialog. selectedDateTime and
     * endDate must already be set, as the 1116 branch of onRequestPermissionsResult does. A
     * SecurityException is only logged. Any other exception sets the refresh result, finishes, and
     * then tries to open the calendar app's edit screen with the same details.
     */
    fun addToCalendar() {
        var address = ""
        var modelName = ""
        try {
            // A failure while formatting the dealer only leaves the address empty; the event is
            // still written.
            try {
                val dealerInfo: DealerInfo? = viewModel.serviceInfo?.dealerInfo
                DealerFormatter.populateDealerInfo(dealerInfo)
                address = dealerInfo?.fullAddress ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
            modelName = AppUtils.formatModelName(
                NissanApplication.instance?.preferences?.getSelectedCar()?.modelName
            )

            // A null resolver makes insert below yield null, and addReminders then shows the
            // failure dialog.
            val resolver = NissanApplication.instance?.applicationContext?.contentResolver
            val values = ContentValues()
            // dtstart and _id both hold the start time in milliseconds. findEventIdForDate later
            // finds the event by that _id so it can delete it on a reschedule.
            values.put("dtstart", viewModel.selectedDateTime?.time)
            values.put("dtend", viewModel.endDate.timeInMillis)
            values.put("title", "$modelName - ${getString(R.string.service_booking)}")
            values.put("description", viewModel.description.value as String? ?: "")
            values.put("_id", viewModel.selectedDateTime?.time)
            // The first calendar whose name contains gmailSuffix is used. When none matches, the
            // fixed ID 3 is written instead.
            val calendarId = findCalendarId()

            if (calendarId != null) {
                values.put("calendar_id", calendarId)
            } else {
                values.put("calendar_id", 3)
            }
            // If reading the default time zone fails, eventTimezone is written as null.
            var eventTimezone: String? = null
            try {
                val timeZone = TimeZone.getDefault()
                eventTimezone = timeZone.id
            } catch (e: Exception) {
                CallbackDispatcher.logError()
            }
            values.put("eventTimezone", eventTimezone)
            values.put("eventColor", ContextCompat.getColor(this, com.tortavex.uicomponents.R.color.appThemeColor))
            val location = address
            values.put("eventLocation", location)
            values.put("guestsCanInviteOthers", guestPermissionValue)
            values.put("guestsCanSeeGuests", guestPermissionValue)
            values.put("guestsCanSeeGuests", guestPermissionValue)
            // The inserted row's URI carries the new event ID as its last path segment, which
            // addReminders parses.
            addReminders(resolver?.insert(CalendarContract.Events.CONTENT_URI, values))
        } catch (e: SecurityException) {
            CallbackDispatcher.logWarning()
        } catch (e: Exception) {
            CallbackDispatcher.logError()
            // The refresh result is set and finish is requested before the fallback intent starts,
            // so leaving the calendar app does not return to this screen.
            finishWithRefresh()
            // Fall back to the calendar app's own edit screen.
            try {
                val intent = Intent("android.intent.action.EDIT")
                intent.type = calendarEventMimeType
                val calendarEventTitle: String = modelName
                intent.putExtra(titleExtra, calendarEventTitle)
                intent.putExtra(descriptionExtra, viewModel.description.value as String? ?: "")
                intent.putExtra(beginTimeExtra, viewModel.selectedDateTime?.time)
                intent.putExtra(endTimeExtra, viewModel.endDate.timeInMillis)
                intent.putExtra(idExtra, viewModel.selectedDateTime?.time)
                // The new intent carries no extras, so this bundle is null and the activity starts
                // with no options.
                val bundle = intent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")
                ActivityCompat.startActivityForResult(this, intent, calendarRequestCode, bundle)
            } catch (e: Exception) {
                CallbackDispatcher.logError()
            }
        }
    }

    /**
     * Cancels the booking held in bookingDetail, which findMatchingBooking sets, and does nothing
     * without a booking ID. Before sending the request, it stores the old slot in preferredDate,
     * parsed from the booking date and start time as "yyyy-MM-dd HH:mm". The repository is called
     * directly, and its outcome reaches cancelResultLive, which observeViewModel pairs with
     * processCancelBookingResponse.
     */
    fun cancelExistingBooking() {
        val bookingDetail = viewModel.bookingDetail
        if (bookingDetail != null && !TextUtils.isEmpty(bookingDetail.bookingId)) {
            var bookingDate = "${viewModel.bookingDetail?.bookingDate} ${viewModel.bookingDetail?.bookedTimeSlotStartTime}"
            // Trimming drops the trailing space when the start time is empty, so the text still
            // has a chance to parse with the date part alone.
            bookingDate = bookingDate.trim { it <= ' ' }
            viewModel.preferredDate = AppUtils.parseDate(bookingDate, "yyyy-MM-dd HH:mm")

            // Missing IDs are sent as empty strings rather than null.
            val vin = viewModel.serviceInfo?.vinNumber ?: ""
            viewModel.showLoading()
            val prevBookingId = viewModel.bookingDetail?.bookingId ?: ""
            val preferredDealer = viewModel.bookingDetail?.dealerId ?: ""
            val request =
                CancelBookingRequest(prevBookingId, preferredDealer)
            viewModel.serviceRepository.cancelBooking(vin, request)
        }
    }

    /**
     * Reads the ID and display name of every calendar and returns the ID of the first whose name
     * contains gmailSuffix. It returns null when the query gives no cursor, there are no rows, or
     * nothing matches. The cursor is closed both when a match is found and after the full scan.
     */
    fun findCalendarId(): String? {
        val cursor: Cursor?
        val projection = arrayOf("_id", calendarDisplayNameColumn)

        val calendars =
            Uri.parse("content://com.android.calendar/calendars")

        val resolver = NissanApplication.instance?.applicationContext?.contentResolver
        cursor = resolver?.query(calendars, projection, null, null, null)

        if (cursor != null && cursor.moveToFirst()) {
            val nameColumn = cursor.getColumnIndex(projection[1])
            val idColumn = cursor.getColumnIndex(projection[0])
            do {
                val name: String = cursor.getString(nameColumn)
                val calId = cursor.getString(idColumn)
                if (name.contains(gmailSuffix, false)) {
                    cursor.close()
                    return calId
                }
            } while (cursor.moveToNext())
            cursor.close()
        }
        return null
    }

    /**
     * Finds the event whose _id equals preferredDate in milliseconds, which is the value
     * addToCalendar writes as _id. The pattern has no wildcards, so LIKE acts as an exact match.
     * It returns 0, not null, when nothing matches or the query throws.
     */
    fun findPreferredEventId(): Long? {
        var id: Long = 0L
        try {
            val eventsUri: Uri = Uri.parse("content://com.android.calendar/events")
            val cursor: Cursor? = contentResolver.query(
                eventsUri, null, "_id LIKE ?",
                arrayOf(viewModel.preferredDate?.time.toString()), null
            )
            if (cursor != null && cursor.moveToFirst()) {
                val calId: String? = cursor.getString(cursor.getColumnIndex("_id"))
                if (calId != null) {
                    // Checked again on the text because LIKE compares as text; only an ID
                    // containing the millisecond string is accepted.
                    if (calId.contains(viewModel.preferredDate?.time.toString(), false)) {
                        id = calId.toLong()
                    }
                }
                cursor.close()
            }
        } catch (e: Exception) {
            CallbackDispatcher.logWarning()
        }
        return id
    }

    /**
     * Marks the first advisor selected and every other advisor unselected, stores the first as
     * adviser and saves serviceInfo. It then hides the last card, the advisor pager, and appends
     * the advisor selected card followed by the review. With an empty list no adviser is set, but
     * the flow still moves on.
     */
    fun assignAnyAdvisorClick(v: View) {
        NissanApplication.instance?.adobeTracker?.trackPage("S&M_Book_ServiceAdvisor_AssignAny", "SERVICE & MAINTENANCE")
        for (i in advisorList?.indices!!) {
            if (i == 0) {
                advisorList?.get(i)?.isSelected = true
                viewModel.serviceInfo?.adviser = advisorList?.get(i)
            } else {
                advisorList?.get(i)?.isSelected = false
            }
        }
        // The pager adapter gets the updated flags so its pages redraw with the new selection.
        contentPagerAdapter?.updateAdvisors(advisorList!!)

        // Saved before showAdvisorSelected, which reloads serviceInfo from preferences to read the
        // adviser's name.
        NissanApplication.instance
            ?.preferences?.saveServiceInfo(viewModel.serviceInfo)
        // The card is hidden rather than removed, so the child count and the earlier cards stay in
        // place.
        binding.buttonContainer.getChildAt(binding.buttonContainer.childCount - 1).visibility = View.GONE
        showAdvisorSelected()
    }

    /**
     * Gets the ID of the dialog whose selection closed it. Leaving without booking returns the
     * cancel and refresh flags and finishes. The failed and success dialogs finish with the
     * refresh flag, then track a go-home event whose label depends on the dialog and on whether a
     * booking ID exists. Tracking can still run after finish, because finish only schedules the
     * close.
     */
    override fun dismissOnSelect(dialogId: Int) {
        dismissDialog()
        when (dialogId) {
            R.id.dialog_sb_cancel_without_book -> {
                val intent = Intent()
                intent.putExtra("sb_cancel_clicked", true)
                intent.putExtra("sb_refresh_landing_page", true)
                setResult(RESULT_OK, intent)
                finish()
            }
            R.id.dialog_sb_failed_id, R.id.dialog_sb_success_id -> {
                finishWithRefresh()
                val hasBookingId = !TextUtils.isEmpty(viewModel.serviceInfo?.bookingID)
                // With no tracker the method returns here; the activity is already finishing.
                val adobeTracker = NissanApplication.instance?.adobeTracker ?: return
                val action = if (dialogId == R.id.dialog_sb_success_id) {
                    if (hasBookingId) "S&M_Book_Success_Pop_GoHome" else "S&M_Reschedule_Success_Pop_GoHome"
                } else {
                    if (hasBookingId) "S&M_Book_Failed_Pop_GoHome" else "S&M_Reschedule_Failed_Pop_GoHome"
                }
                adobeTracker.trackPage(action, "SERVICE & MAINTENANCE")
            }
            else -> {
            }
        }
    }

    /**
     * Finds the event whose _id equals date in milliseconds, as addToCalendar writes it. use
     * closes the cursor whether or not a row is found. A null date searches for the text "null".
     * The method returns 0 when nothing matches or the query throws.
     */
    fun findEventIdForDate(date: Date?): Long? {
        var id: Long = 0L
        try {
            val eventsUri: Uri =
                Uri.parse("content://com.android.calendar/events")

            val cursor: Cursor? = contentResolver.query(
                eventsUri, null, "_id LIKE ?",
                arrayOf(date?.time.toString()), null
            )

            cursor?.use {
                if (cursor.moveToFirst()) {
                    val calId: String? = cursor.getString(cursor.getColumnIndex("_id"))
                    if (calId != null && calId.contains(date?.time.toString(), false)) {
                        id = calId.toLong()
                    }
                }
            }
        } catch (e: Exception) {
            CallbackDispatcher.logWarning()
        }
        return id
    }

    /**
     * Builds a BookingSubmitRequest from the in-memory serviceInfo and passes it to submitBooking;
     * the reply comes back through the ViewModel's LiveData. Without a network it shows the
     * no-internet dialog instead. Any exception while building the request is logged, and nothing
     * is sent.
     */
    fun bookingSubmitBtnClick(view: View) {
        if (isNetworkConnected()) {
            val serviceViewModel = viewModel
            try {
                val request = BookingSubmitRequest()
                request.hashedVehicleId = serviceViewModel.serviceInfo?.hashedVehicleId
                request.serviceTypeId = serviceViewModel.serviceInfo?.serviceTypeId
                request.startTime = serviceViewModel.serviceInfo?.selectedTime
                request.serviceDate = serviceViewModel.serviceInfo?.selectedDate
                request.dealerId = serviceViewModel.serviceInfo?.dealerInfo?.dealerId
                request.branchId = serviceViewModel.serviceInfo?.dealerInfo?.branchId
                request.bookingId = serviceViewModel.serviceInfo?.bookingID
                request.advisorId = serviceViewModel.serviceInfo?.adviser?.advisorId
                request.advisorEmail = serviceViewModel.serviceInfo?.adviser?.email
                // The single chosen product is sent as a one-item list.
                if (serviceViewModel.serviceInfo?.products != null) {
                    val list = ArrayList<ServiceTypeResponse.ServiceProduct>()
                    list.add(serviceViewModel.serviceInfo?.products!!)
                    request.productCategories = list
                }
                if (serviceViewModel.serviceInfo?.selectedEstimatedCostObj != null) {
                    val kilometer = serviceViewModel.serviceInfo?.selectedEstimatedCostObj?.kilometer
                    if (!TextUtils.isEmpty(kilometer)) {
                        // A kilometre of "10000" is sent as "10000 Km".
                        request.kilometer =
                            serviceViewModel.serviceInfo?.selectedEstimatedCostObj?.kilometer?.plus(" Km")
                    }
                }
                val comment = serviceViewModel.description.value as String?
                request.customerComment = if (TextUtils.isEmpty(comment))
                    getString(R.string.txt_no_comments_no_translation) else comment

                // isPreferredDealer compares branch IDs, each falling back to the dealer ID and
                // then to empty, ignoring case. For example, a null branch with dealer "D1" on
                // both sides gives true. If submitStatus is empty, the flag keeps its default.
                val selectedDealerLive = serviceViewModel.submitStatus
                if (selectedDealerLive.value != null) {
                    val selectedBranchId = (selectedDealerLive.value as DealerInfo?)?.branchId
                        ?: (selectedDealerLive.value as DealerInfo?)?.dealerId ?: ""
                    val bookingBranchId = serviceViewModel.serviceInfo?.dealerInfo?.branchId
                        ?: serviceViewModel.serviceInfo?.dealerInfo?.dealerId ?: ""
                    request.isPreferredDealer = selectedBranchId.equals(bookingBranchId, ignoreCase = true)
                }
                val calendar = Calendar.getInstance()
                val givenDateString =
                    serviceViewModel.serviceInfo?.selectedDate + " " + serviceViewModel.serviceInfo?.selectedTime
                val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                // A slot that fails to parse leaves date null. Assigning null to calendar.time
                // then throws, the catch below logs it, and no request is sent.
                val date: Date? = try {
                    format.parse(givenDateString)
                } catch (e: ParseException) {
                    CallbackDispatcher.logWarning()
                    null
                }
                calendar.time = date
                // The booking slot ends 15 minutes after its start time.
                calendar.add(Calendar.MINUTE, 15)
                // A start of 09:50 gives an endTime of 10:05.
                request.endTime = AppUtils.formatDate("HH:mm", calendar.time)
                serviceViewModel.submitBooking(serviceViewModel.serviceInfo?.hashedVehicleId, request)
            } catch (e: Exception) {
                CallbackDispatcher.logError()
            }
        } else {
            showNoInternetDialog()
        }
    }

    /**
     * Handles dialogs that close with a result, dispatching on dialogId. Only the failed and
     * success branches fall through to the trackPage call at the end, and each of them assigns
     * adobeTracker and action once. Every other branch returns early, and so does a missing
     * tracker.
     */
    override fun dismissOnResult(dialogId: Int, data: Any?) {
        dismissDialog()
        var indexToRemove = -1
        val adobeTracker: AdobeAnalyticsTracker
        val action: String
        when (dialogId) {
            R.id.dialog_duplicate_cancel_service_booking_id -> {
                // && binds tighter than ||. The cancel goes ahead at once when both calendar
                // permissions are granted (0 is PERMISSION_GRANTED), or when a rationale is due
                // for READ_CONTACTS or WRITE_CALENDAR.
                if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_CALENDAR") == 0
                    && ContextCompat.checkSelfPermission(this, "android.permission.READ_CALENDAR") == 0
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_CONTACTS")
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_CALENDAR")
                ) {
                    cancelExistingBooking()
                    return
                }
                // Request code 1118: onRequestPermissionsResult cancels the booking on the answer.
                val permissions = arrayOf(
                    "android.permission.READ_CALENDAR",
                    "android.permission.WRITE_CALENDAR"
                )
                ActivityCompat.requestPermissions(this, permissions, 1118)
                return
            }
            R.id.dialog_duplicate_service_booking_id -> {
                NissanApplication.instance?.adobeTracker?.trackPage(
                    "S&M_Book_ExistingSchedule_Pop_SelectDiffSlot",
                    "SERVICE & MAINTENANCE"
                )
                // Button type 1 returns a reschedule and type 2 returns a cancel, each with the
                // existing booking ID. Any other type, or no data, only closes the dialog.
                val buttonData = data as AlertButtonData?
                if (buttonData != null) {
                    val selectedOption = buttonData.type
                    if (selectedOption == 1) {
                        val intent = Intent()
                        intent.putExtra("sb_reschedule_clicked", true)
                        intent.putExtra("sb_selected_booking_id", viewModel.bookingDetail?.bookingId)
                        setResult(RESULT_OK, intent)
                        finish()
                    } else if (selectedOption == 2) {
                        val intent = Intent()
                        intent.putExtra("sb_cancel_clicked", true)
                        intent.putExtra("sb_selected_booking_id", viewModel.bookingDetail?.bookingId)
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
                return
            }
            // Either calendar outcome ends the flow with the refresh flag.
            R.id.dialog_sb_calendar_failure, R.id.dialog_sb_calendar_success -> {
                finishWithRefresh()
                return
            }
            // The landing screen gets sb_booking_cancelled_tag instead of the refresh flag.
            R.id.dialog_sb_cancel_success -> {
                val intent = Intent()
                intent.putExtra("sb_booking_cancelled_tag", true)
                setResult(RESULT_OK, intent)
                finish()
                return
            }
            R.id.dialog_sb_failed_id -> {
                if (!TextUtils.isEmpty(viewModel.serviceInfo?.bookingID)) {
                    adobeTracker = NissanApplication.instance?.adobeTracker ?: return
                    action = "S&M_Reschedule_Failed_Pop_BookAgain"
                } else {
                    adobeTracker = NissanApplication.instance?.adobeTracker ?: return
                    action = "S&M_Book_Failed_Pop_BookAgain"
                }
            }
            R.id.dialog_sb_success_id -> {
                // Calendar permissions are checked when the user picks add-to-calendar. The 1116
                // answer in onRequestPermissionsResult then writes the event.
                permissionHelper.checkCalendarPermission(true)
                if (!TextUtils.isEmpty(viewModel.serviceInfo?.bookingID)) {
                    adobeTracker = NissanApplication.instance?.adobeTracker ?: return
                    action = "S&M_Book_Success_Pop_AddToCalendar"
                } else {
                    adobeTracker = NissanApplication.instance?.adobeTracker ?: return
                    action = "S&M_Reschedule_Success_Pop_AddToCalendar"
                }
            }
            R.id.dialog_time_slot_unavailable -> {
                // Remove the views from the one above the date/time layout onwards.
                val childCount = binding.buttonContainer.childCount
                // Steps through the cards until one has the dateTimeLayout ID and sets
                // indexToRemove to the card before it. On that pass and every later one it removes
                // the child at that index. Each removal shifts the next card down into the slot,
                // so that card and all cards after it go, until getChildAt returns null and the
                // loop breaks.
                if (childCount >= 0) {
                    var found = false
                    var index = 0
                    while (true) {
                        if (!found && R.id.dateTimeLayout == binding.buttonContainer.getChildAt(index).id) {
                            indexToRemove = index - 1
                            found = true
                        }
                        if (found) {
                            val childView: View = binding.buttonContainer.getChildAt(indexToRemove) ?: break
                            binding.buttonContainer.removeView(childView)
                        }
                        if (index == childCount) {
                            break
                        }
                        index++
                    }
                }
                // The date selection card is appended again after the removed cards.
                showDateSelection()
                return
            }
            else -> return
        }
        adobeTracker.trackPage(action, "SERVICE & MAINTENANCE")
    }

    /**
     * Dials selectedDealerName, which showDateSelection fills with the dealer's phone number, not
     * a name. Nothing is dialled when it is empty, but the tap is still tracked, with a label
     * chosen by the tapped view's ID and, for the calendar and other views, by whether a booking
     * ID exists.
     */
    fun callDealer(v: View) {
        if (!TextUtils.isEmpty(viewModel.selectedDealerName)) {
            dialPhone(viewModel.selectedDealerName)
        }
        if (v.id == R.id.callDealerBtn) {
            NissanApplication.instance?.adobeTracker?.trackPage("S&M_Book_Dealer_Call", "SERVICE & MAINTENANCE")
        } else if (v.id == R.id.callDealerBtnCalendar) {
            if (TextUtils.isEmpty(viewModel.serviceInfo?.bookingID)) {
                NissanApplication.instance?.adobeTracker?.trackPage("S&M_Book_Calendar_CallDealer", "SERVICE & MAINTENANCE")
            } else {
                NissanApplication.instance?.adobeTracker?.trackPage("S&M_Reschedule_Calendar_CallDealer", "SERVICE & MAINTENANCE")
            }
        } else if (v.id == R.id.callDealerLayout) {
            NissanApplication.instance?.adobeTracker?.trackPage("S&M_Book_Dealer_Call", "SERVICE & MAINTENANCE")
        } else {
            if (viewModel.serviceInfo?.bookingID != null && !TextUtils.isEmpty(viewModel.serviceInfo?.bookingID)) {
                NissanApplication.instance?.adobeTracker?.trackPage("S&M_Reschedule_Calendar_CallDealer", "SERVICE & MAINTENANCE")
            } else {
                NissanApplication.instance?.adobeTracker?.trackPage("S&M_Book_Calendar_CallDealer", "SERVICE & MAINTENANCE")
            }
        }
    }

    /**
     * Returns RESULT_OK with sb_refresh_landing_page and finishes. The calendar, dialog and error
     * paths all end here.
     */
    fun finishWithRefresh() {
        val resultIntent = Intent()
        resultIntent.putExtra("sb_refresh_landing_page", true)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Takes the event ID from the last path segment of the inserted event's URI. A null URI or a
     * non-numeric segment leaves it 0 and shows the failure dialog. With an ID, it adds two alert
     * reminders when WRITE_CALENDAR is granted and then shows the success dialog, titled as
     * updated when a booking ID exists. Reminder errors are only logged and do not change the
     * dialog.
     */
    fun addReminders(uri: Uri?) {
        var eventId: Long = 0
        if (uri != null) {
            try {
                val lastPathSegment = uri.lastPathSegment
                eventId = lastPathSegment?.toLong() ?: 0L
            } catch (e: Exception) {
                CallbackDispatcher.logError()
            }
        }
        if (eventId != 0L) {
            val resvDate: Date? = viewModel.selectedDateTime
            try {
                val resvDateCalendar = Calendar.getInstance()
                resvDateCalendar.time = resvDate
                // Setting HOUR to 7 with AM keeps the minutes. For a 10:30 slot the morning point
                // is 07:30 the same day, which gives 180 minutes.
                resvDateCalendar[Calendar.HOUR] = 7
                resvDateCalendar[Calendar.AM_PM] = Calendar.AM
                val resvDayMorning = resvDateCalendar.time
                // One day back gives 07:30 the day before, which gives 1620 minutes (180 plus
                // 1440). The variable name says evening, but this is the morning of the previous
                // day.
                resvDateCalendar.add(Calendar.DATE, -1)
                resvDateCalendar.time.toString()
                CallbackDispatcher.logInfo()
                val resvDayEvening = resvDateCalendar.time
                val diff = if (resvDate != null) resvDate.time - resvDayMorning.time else null
                // Reminder minutes count back from the event start. A slot at 07:30 or earlier
                // gives zero or a negative value.
                val minutes = if (diff != null) diff / 60000 else null
                val diffDayEvening = if (resvDate != null) resvDate.time - resvDayEvening.time else null
                val minutesDayEvening =
                    if (diffDayEvening != null) diffDayEvening / 60000 else null
                val cr = contentResolver
                var values = ContentValues()
                values.put("minutes", minutes)
                values.put("event_id", eventId)
                // Method 1 is CalendarContract.Reminders.METHOD_ALERT.
                values.put("method", 1)
                // Without WRITE_CALENDAR both reminder inserts are skipped, yet the success dialog
                // is still shown because the event exists.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                    cr.insert(CalendarContract.Reminders.CONTENT_URI, values)

                    // Add entry for the day evening
                    values = ContentValues()
                    values.put("minutes", minutesDayEvening)
                    values.put("event_id", eventId)
                    values.put("method", 1)
                    cr.insert(CalendarContract.Reminders.CONTENT_URI, values)
                }
            } catch (e: Exception) {
                CallbackDispatcher.logWarning()
            }
            val bookingId = viewModel.serviceInfo?.bookingID
            var dialogTitle = getString(R.string.successfully_added_calendar)
            if (!TextUtils.isEmpty(bookingId)) {
                dialogTitle = getString(R.string.successfully_updated_calendar)
            }
            showConfirmationDialog(R.id.dialog_sb_calendar_success,
                R.drawable.ic_success_tick, dialogTitle, "",
                R.string.action_ok, 0)
        } else {
            val dialogTitle = getString(R.string.unsucessfull_calendar_event)
            showConfirmationDialog(R.id.dialog_sb_calendar_failure,
                R.drawable.ic_failed_cross, dialogTitle, "",
                R.string.action_ok, 0)
        }
        CallbackDispatcher.logInfo()
    }

    /**
     * Assigns the three lateinit fields binding, viewModel and permissionHelper, so it must run
     * before observeViewModel and before any card is shown. Both ViewModels come from
     * ViewModelProvider scoped to this activity. Its last two calls run before any observer is
     * registered, since observeViewModel is called after this method in onCreate.
     */
    fun setupBinding() {
        binding =
            DataBindingUtil.setContentView<ScrollContentBinding>(this, R.layout.service_booking_activity) as ScrollContentBinding
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(ServiceBookingViewModel2::class.java)
        permissionHelper = TaggedHolder(this)

        viewModel.isSlotLoading.k(true)

        airQualityViewModel = ViewModelProvider(this).get(AirQualityViewModel::class.java)
        airQualityViewModel?.setup(this)
        // sytelioData is observed with an ActivityCallback naming validateResponse, and only while
        // this activity's lifecycle is active.
        airQualityViewModel?.sytelioData?.observe(this, FunctionObserver(7, ActivityCallback(1,
            this,
            ServiceBookingActivity::class.java, "validateResponse",
            "validateResponse(Lcom/elsanix/brilator/base/model/DataWrapper;)V", 0, 28)))
        viewModel.dealerListLive?.k(null)
        viewModel.branchLive?.k(null)
    }

    /**
     * Keeps one advisor setup running at a time. The previous job is cancelled before a new one is
     * launched in lifecycleScope, and that scope also ends the job when the activity is destroyed.
     */
    fun loadAdvisorsAsync(filterDealer2: List<DealerInfo?>) {
        val job: Job? = bookingJob
        job?.cancel(null)
        bookingJob = lifecycleScope.launch { TabLayoutSetupCoroutine(filterDealer2, this@ServiceBookingActivity).setupTabs() }
    }

    /**
     * Scans the app-wide bookedServiceList for a booking at the same dealer and branch, with
     * missing IDs compared as empty strings. The booking must also have serviceStatus 1 or 2 and
     * the same service type ID compared as text, so 3 matches "3". The first match is stored in
     * bookingDetail for cancelExistingBooking and the duplicate dialog, and true is returned. When
     * nothing matches, bookingDetail is left as it was. Every entry is cast to
     * BookingDetailResponse.Data, so an entry of another type throws.
     */
    fun findMatchingBooking(): Boolean {
        val nissan = NissanApplication.instance
        val (selectedDealer, selectedBranch) = Pair(viewModel.serviceInfo?.dealerInfo?.dealerId ?: "",
                            viewModel.serviceInfo?.dealerInfo?.branchId ?: "")
        for (i in 0 until NissanApplication.bookedServiceList.size) {
            val item = NissanApplication.bookedServiceList[i] as BookingDetailResponse.Data
            val dealerId = item.dealerId ?: ""
            val branchId = item.branchId ?: ""
            val (tempDealerId, tempBranchId) = Pair(dealerId, branchId)

            if (!TextUtils.equals(tempDealerId, selectedDealer) ||
                !TextUtils.equals(tempBranchId, selectedBranch))
                continue
            if (item.serviceStatus != 1
                && item.serviceStatus != 2) {
                continue
            }
            if (item.serviceTypeId.toString() != viewModel.serviceInfo?.serviceTypeId)
                continue
            viewModel.bookingDetail = item
            return true
        }
        return false
    }

    /**
     * Registers one observer per LiveData, each bound to this activity's lifecycle, so updates
     * arrive only while it is started and stop when it is destroyed. The handler names do not
     * follow the LiveData names; advisorsLive, for example, is paired with validateBookingRes, so
     * trace results by this list. dealerListLive, branchLive and timeSlotsLive are nullable, and
     * when one is null nothing observes it.
     */
    fun observeViewModel() {
        viewModel.isLoading.observe(this, FunctionObserver(7,
            ActionLambda(this, 29)
        ))
        viewModel.dealerListLive?.observe(this, FunctionObserver(7,
            ActivityCallback(1,
                this@ServiceBookingActivity,
                ServiceBookingActivity::class.java,
                "validateDealerSearchResponse",
                "validateDealerSearchResponse(Lcom/elsanix/brilator/base/model/DataWrapper;)V",
                0,
                29)))
        viewModel.branchLive?.observe(this, FunctionObserver(7,
            ActivityCallback(1,
                this@ServiceBookingActivity, ServiceBookingActivity::class.java,
                "validatePreferredDealer", "validatePreferredDealer(Lcom/elsanix/brilator/base/model/DataWrapper;)V",
            0, 0)))
        viewModel.advisorSlots.observe(this, FunctionObserver(7,
            ActivityCallback(1,
                this@ServiceBookingActivity, ServiceBookingActivity::class.java,
                "validateTimeSlotRes", "validateTimeSlotRes(Lcom/elsanix/brilator/base/model/DataWrapper;)V",
                0, 1)))
        viewModel.dateSelection.observe(this, FunctionObserver(7,
            ActivityCallback(1, this@ServiceBookingActivity, ServiceBookingActivity::class.java,
                "loadTimeSlotAdapter", "loadTimeSlotAdapter(Ljava/util/List;)V",
                0, 2)))
        viewModel.advisorsLive.observe(this, FunctionObserver(7,
            ActivityCallback(1, this@ServiceBookingActivity, ServiceBookingActivity::class.java, "validateBookingRes",
            "validateBookingRes(Lcom/elsanix/brilator/base/model/DataWrapper;)V", 0, 3)))
        viewModel.timeSlotsLive?.observe(this, FunctionObserver(7,
            ActivityCallback(1,
                this@ServiceBookingActivity, ServiceBookingActivity::class.java,
                "validateAdviser",
                "validateAdviser(Lcom/elsanix/brilator/base/model/DataWrapper;)V",
                0, 4)))
        viewModel.cancelResultLive.observe(this, FunctionObserver(7,
            ActivityCallback(1,
                this@ServiceBookingActivity, ServiceBookingActivity::class.java,
                "processCancelBookingResponse",
                "processCancelBookingResponse(Lcom/elsanix/brilator/base/model/DataWrapper;)V", 0, 5)))
        viewModel.serviceTypesLive.observe(this, FunctionObserver(7,
            ActivityCallback(1, this@ServiceBookingActivity, ServiceBookingActivity::class.java,
            "validateServiceType", "validateServiceType(Lcom/elsanix/brilator/base/model/DataWrapper;)V",
                0, 6)))
    }

    /**
     * Depends on the last card's layout. Child 2 of its ConstraintLayout must be a
     * HorizontalScrollView whose first child is a LinearLayout holding the calendar first; any
     * other card at the end throws ClassCastException. It is called right after the date card is
     * appended, and the task is posted one second later, once layout has run.
     */
    fun scrollToCalendarView() {
        val childView = binding.buttonContainer.getChildAt(binding.buttonContainer.childCount - 1)
        val tempView =
            ((childView as ConstraintLayout).getChildAt(2) as HorizontalScrollView).getChildAt(
                0) as LinearLayout
        val calendarView = tempView.getChildAt(0) as MaterialCalendarView
        calendarView.postDelayed(DelayedTask(10, this, calendarView), 1000L)
    }

    /**
     * Appends the chosen advisor's card and then the review. The name comes from serviceInfo
     * reloaded from preferences, so the adviser must be saved before this is called.
     */
    fun showAdvisorSelected() {
        val advisorSelectedView = DataBindingUtil.inflate<BaseAdvisorInfoBinding>(LayoutInflater.from(this), R.layout.sb_advisor_selected_layout, null, false)
        advisorSelectedView.lifecycleOwner = this
        advisorSelectedView.constraintLayout.tag = 7
        binding.buttonContainer.addView(advisorSelectedView.root)
        viewModel.serviceInfo =
            NissanApplication.instance?.preferences?.getServiceInfo()
        // The change link on this card is handled by ServiceBookingClickListener with index 4.
        val listener = ServiceBookingClickListener(this, 4)
        advisorSelectedView.appCompatTextView.setOnClickListener(listener)
        advisorSelectedView.appCompatTextView2.text = viewModel.serviceInfo?.adviser?.name
        showReview()
    }

    /**
     * Builds the advisor pager from the stored availableAdvisorList. The stored adviser, matched
     * by advisorId ignoring case, is marked selected and every other advisor unselected. After
     * layout, the pager is scrolled to that advisor. The card is appended even without serviceInfo
     * or advisors, just with no adapter. Any exception, such as a null advisorId hitting the
     * force-unwrap, is printed and the card is not added.
     */
    fun showAdvisorSelection() {
        try {
            val advisorView = DataBindingUtil.inflate<AdvisorPagerBaseBinding>(LayoutInflater.from(this), R.layout.sb_service_advisor_layout, null, false)
            val tabLayout = advisorView.dashIndicator
            val viewPager = advisorView.pager
            advisorView.lifecycleOwner = this
            advisorView.rootLayout.tag = 6
            viewPager.clipToPadding = false
            viewPager.clipChildren = false
            // The pager keeps up to 10 pages on each side of the current page alive.
            viewPager.offscreenPageLimit = 10
            viewModel.serviceInfo =
                NissanApplication.instance?.preferences?.getServiceInfo()
            if (viewModel.serviceInfo != null) {
                advisorList = viewModel.serviceInfo?.availableAdvisorList
                if (viewModel.serviceInfo != null && viewModel.serviceInfo?.adviser != null) {
                    for (i in advisorList?.indices!!) {
                        val isSelected: Boolean? = advisorList?.get(i)?.advisorId
                            ?.equals(viewModel.serviceInfo?.adviser?.advisorId, ignoreCase = true)
                        if (isSelected!!) {
                            advisorList?.get(i)?.isSelected = true
                        } else {
                            advisorList?.get(i)?.isSelected = false
                        }
                    }
                }
                // IntRef so the posted DelayedTask reads the final position. It stays -1 when the
                // stored adviser is not in the list, and then nothing is posted.
                val selectedPosition = Ref.IntRef()
                selectedPosition.element = -1
                if (advisorList != null && advisorList!!.size > 0) {
                    contentPagerAdapter = ContentPagerAdapter(
                        supportFragmentManager, lifecycle, viewModel, advisorList,
                        AdvisorSelectListener(this)
                    )
                    if (viewModel.serviceInfo?.adviser != null) {
                        val advisorId = viewModel.serviceInfo?.adviser?.advisorId ?: ""
                        if (!TextUtils.isEmpty(advisorId)) {
                            for (i in advisorList?.indices!!) {
                                val isSelected: Boolean? = advisorList?.get(i)?.advisorId
                                    ?.equals(viewModel.serviceInfo?.adviser?.advisorId, ignoreCase = true)
                                if (isSelected!!) {
                                    selectedPosition.element = i
                                    break
                                }
                            }
                        }
                    }
                    viewPager.adapter = contentPagerAdapter
                    // Links the indicator tabs to the pager pages. The indicator is shown only
                    // when there is more than one advisor.
                    TabLayoutMediator(tabLayout, viewPager, WindowInsetsHandler(12)).attach()
                    if (selectedPosition.element != -1) {
                        viewPager.post(DelayedTask(12, advisorView, selectedPosition))
                    }
                    if ((advisorList?.size ?: 0) > 1) {
                        tabLayout.visibility = View.VISIBLE
                    } else {
                        tabLayout.visibility = View.GONE
                    }
                }
            }
            binding.buttonContainer.addView(advisorView.root)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        NissanApplication.instance?.adobeTracker?.trackState("S&M_Book_ServiceAdvisor")
    }

    /**
     * Dismisses any open dialog first, so only one is ever shown. Its buttons report back with
     * dialogId through dismissOnResult and dismissOnSelect.
     */
    fun showConfirmationDialog(
        dialogId: Int, iconRes: Int, title: String, message: String,
        positiveButtonRes: Int, negativeButtonRes: Int,
    ) {
        dismissDialog()
        val dialogData = DialogConfig(dialogId, iconRes, title, message, positiveButtonRes, negativeButtonRes)
        val createdDialog = ConfirmationDialog2(this, dialogData, this).create()
        activeDialog = createdDialog
        createdDialog!!.show()
    }

    /**
     * Shows a single OK button with no title or icon. dialog_do_nothing_id matches no branch in
     * dismissOnResult or dismissOnSelect, so closing it has no further effect.
     */
    fun showInfoDialog(message: String) {
        dismissDialog()
        val dialogData = DialogConfig(R.id.dialog_do_nothing_id, 0, "", message,
            R.string.action_ok, 0)
        val createdDialog = ConfirmationDialog2(this, dialogData, this).create()
        activeDialog = createdDialog
        createdDialog!!.show()
    }

    /**
     * Opens DealerListingActivity with a flag marking the selection as coming from this flow. The
     * chosen dealer returns through dealerSelectionLauncher's ActivityResultHandler.
     */
    fun navigateToDiffDealerActivity(v: View) {
        val intent = Intent(this, DealerListingActivity::class.java)
        intent.putExtra("dealer_selection_from_service_booking", true)
        dealerSelectionLauncher.launch(intent)
        NissanApplication.instance?.adobeTracker?.trackPage("S&M_Book_Dealer_Diff", "SERVICE & MAINTENANCE")
    }

    /** Redraws the calendar's day decorators once the days without a free advisor have changed. */
    fun onAvailableSlotsUpdated() = materialCalendarView.invalidateDecorators()

    /**
     * Book again is the positive button and go home the negative. dismissOnResult and
     * dismissOnSelect both handle dialog_sb_failed_id.
     */
    fun showBookingFailedDialog() {
        showConfirmationDialog(R.id.dialog_sb_failed_id, R.drawable.ic_failed_cross,
            getString(R.string.label_failed), getString(R.string.sb_failed_message),
            R.string.label_book_again, R.string.label_go_to_home)
    }

    /**
     * Sets up the binding, toolbar and observers, then starts the card chain from stored
     * serviceInfo. A booking ID opens the reschedule path at the dealer selected card; otherwise
     * dealer selection is shown. Any exception during setup finishes the activity with no result.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val contentView: View? = findViewById(android.R.id.content)
        if (contentView != null) {
            ViewCompat.setOnApplyWindowInsetsListener(contentView, WindowInsetsHandler(13))
        }

        try {
            userData = NissanApplication.instance?.preferences?.getUserData()
            setupBinding()
            (binding.toolbar.title as AppCompatTextView).text = getString(R.string.label_service_book)
            setSupportActionBar(binding.toolbar.toolbar as Toolbar)
            // The custom title view inside the toolbar carries the title, so the action bar's own
            // title is cleared.
            setTitle(null)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            observeViewModel()
            var serviceInfo: ServiceInfo? = null
            val nissan = NissanApplication.instance
            if (nissan != null) {
                val preferences = nissan.preferences
                if (preferences != null) {
                    serviceInfo = preferences.getServiceInfo()
                }
            }
            if (serviceInfo != null && !TextUtils.isEmpty(serviceInfo.bookingID)) {
                showDealerSelected()
            } else {
                showDealerSelection()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    /**
     * Acts only when a day becomes selected. The day's text form is parsed back with "yyyy-MM-dd",
     * shown as "MMM dd, yyyy" and kept as selectedDate in the in-memory serviceInfo only. Then the
     * loading state is shown and advisors are loaded for that day. The tracked label depends on
     * whether a booking ID exists, and with no tracker the method returns after loading.
     */
    override fun onDateSelected(
        widget: MaterialCalendarView, date: CalendarDay, selected: Boolean,
    ) {
        if (selected) {
            try {
                TextUtils.isEmpty(viewModel.serviceInfo?.bookingID)
                val formattedDate = date.date.toString()
                val date1: Date? = AppUtils.parseDate(formattedDate, "yyyy-MM-dd")
                viewModel.dateText.k(AppUtils.formatDate("MMM dd, yyyy", date1))
                viewModel.serviceInfo?.selectedDate = date.date.toString()
                viewModel.showLoading()
                viewModel.loadAdvisors()
                val action: String
                if (!TextUtils.isEmpty(viewModel.serviceInfo?.bookingID)) {
                    action = "S&M_Book_Calendar_Date_Select"
                } else {
                    action = "S&M_Reschedule_Calendar_Date_Select"
                }
                val adobeTracker = NissanApplication.instance?.adobeTracker ?: return
                adobeTracker.trackActivityData(
                    action,
                    "UserInput", viewModel.dateText.value as String?, "SERVICE & MAINTENANCE"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The advisor job is cancelled before super so no tab setup runs against a destroyed activity.
     */
    override fun onDestroy() {
        val job: Job? = bookingJob
        job?.cancel(null)
        super.onDestroy()
    }

    /**
     * Dispatches on request code: 1111 for location, 1118 for calendar access before cancelling a
     * duplicate booking, and 1116 for calendar access before writing the event. grantResults is
     * never read; each branch checks the current permission state again itself.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray,
    ) {
        val helper = permissionHelper

        if (requestCode == 1111) {
            // With location granted, the device position drives the dealer search through
            // requestLocation.
            if (TaggedHolder(this@ServiceBookingActivity).checkAnyLocationPermission(
                    false)) {
                requestLocation()
            } else if (viewModel.submitStatus.value != null) {
                val filterDealer2: MutableList<DealerInfo?> = ArrayList()
                val dealerId =
                    (viewModel.submitStatus.value as DealerInfo?)?.dealerId ?: ""
                val branchId =
                    (viewModel.submitStatus.value as DealerInfo?)?.branchId ?: ""

                for (i in filterDealer2.indices) {
                    val tempDealerId = filterDealer2[i]?.dealerId ?: ""
                    val tempBranchId = filterDealer2[i]?.branchId ?: ""
                    if (dealerId.equals(tempDealerId, false)
                        && branchId.equals(tempBranchId, false)) {
                        filterDealer2.removeAt(i)
                        break
                    }
                }
                filterDealer2.add(0, viewModel.submitStatus.value!! as DealerInfo)
                loadAdvisorsAsync(filterDealer2)
            }
        } else if (requestCode == 1118) {
            // The cancel runs whatever the user answered on the permission prompt.
            cancelExistingBooking()
        } else if (requestCode == 1116) {
            if (helper.checkCalendarPermission(false) == true) {
                // All the calendar permissions are granted now.
                viewModel.selectedDateTime = AppUtils.parseDate(
                    viewModel.serviceInfo?.selectedDate + " " + viewModel.serviceInfo?.selectedTime,
                    "yyyy-MM-dd HH:mm")

                if (viewModel.selectedDateTime != null) {
                    viewModel.endDate.time = viewModel.selectedDateTime
                    // The calendar event ends 30 minutes after the selected time.
                    viewModel.endDate.add(Calendar.MINUTE, 30)
                    val time = viewModel.endDate.timeInMillis
                }
                val bookingId = viewModel.serviceInfo?.bookingID
                if (TextUtils.isEmpty(bookingId)) {
                    // Adding the booking to the calendar.
                    addToCalendar()
                } else {
                    try {
                        // Remove the event of the earlier booking before adding the rescheduled one.
                        val oldEventId = findEventIdForDate(NissanApplication.instance?.displayingServiceDate)

                        val cr = contentResolver
                        val deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI,
                            oldEventId ?: 0L)
                        val rows = cr.delete(deleteUri, null, null)
                        val workshopNotes = viewModel.serviceInfo?.customerComment ?: ""
                        // A stored comment equal to the no-comments placeholder becomes empty, so
                        // the event description is blank instead of showing the placeholder.
                        viewModel.description.k(if (TextUtils.isEmpty(workshopNotes)
                            || workshopNotes.equals(
                                getString(R.string.txt_no_comments_no_translation))
                        ) "" else workshopNotes)
                        addToCalendar()
                    } catch (e: Exception) {
                        CallbackDispatcher.logWarning()
                    }
                }
            } else {
                // Calendar permission is denied
                if (!(ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.WRITE_CALENDAR
                    ) && ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Manifest.permission.READ_CALENDAR))
                ) {
                    try {
                        binding.continueButton.postDelayed(ServiceBookingRunnable(this, 2), 500L)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    finishWithRefresh()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Appends the read-only date card with selectedDisplayFormatDate from the stored serviceInfo.
     * It continues to the advisor pager when advisors are stored, otherwise straight to the
     * review.
     */
    fun showDateSelected() {
        val permanentBookView = DataBindingUtil.inflate<SbDateSelectedLayoutBinding>(LayoutInflater.from(this), R.layout.sb_date_selected_layout, null, false)
        permanentBookView.lifecycleOwner = this
        permanentBookView.containerLayout.tag = 5
        // Taps on the date label are handled by ServiceBookingClickListener with index 2.
        val listener = ServiceBookingClickListener(this, 2)
        permanentBookView.labelTextView.setOnClickListener(listener)
        binding.buttonContainer.addView(permanentBookView.root)
        viewModel.serviceInfo =
                NissanApplication.instance?.preferences?.getServiceInfo()
        if (viewModel.serviceInfo != null) {
            permanentBookView.valueTextView.text = viewModel.serviceInfo?.selectedDisplayFormatDate
        }
        if (viewModel.serviceInfo?.availableAdvisorList != null && (viewModel.serviceInfo?.availableAdvisorList?.size ?: 0) > 0) {
            showAdvisorSelection()
        } else {
            showReview()
        }

    }

    /**
     * Appends the date card and sets up its calendar. Selection comes back to onDateSelected, the
     * range is limited to about 30 days, holidays are skipped for the first selectable day, and a
     * ViewModel decorator marks days. It also chooses the dealer phone number used by callDealer
     * and dims and disables the toggle button when there is none.
     */
    fun showDateSelection() {
        var callEnabled = true
        val dateSelectionView = SbDateSelectionLayoutBinding.inflate(LayoutInflater.from(this), null, false)
        dateSelectionView.lifecycleOwner = this
        dateSelectionView.setViewModel(viewModel)
        dateSelectionView.endLabel.tag = 5

        val scrollView = dateSelectionView.scrollView
        scrollView.offsetLeftAndRight(1)

        AppUtils.getLanguage()
        val calendarView: MaterialCalendarView = dateSelectionView.calendarView
        calendarView.setIsArabicLanguage(false)
        calendarView.background = ContextCompat.getDrawable(this, R.drawable.gray_stroke_white_bg)
        (binding.toolbar.title as AppCompatTextView).text = getString(
            R.string.label_service_book)

        val labelGravity = if (AppUtils.isTablet(this)) Gravity.CENTER else Gravity.START
        dateSelectionView.startLabel.gravity = labelGravity

        scrollView.setOnScrollChangeListener(ScrollEdgeListener(dateSelectionView, this, 1))
        dateSelectionView.toggleButton.setOnClickListener(CalendarToggleListener(dateSelectionView, this))

        // Kept so onAvailableSlotsUpdated can redraw this calendar's decorators.
        materialCalendarView = calendarView
        materialCalendarView.setRightArrow(R.drawable.calendar_right_arrow)
        materialCalendarView.setLeftArrow(R.drawable.calendar_left_arrow)
        materialCalendarView.setHeaderBackground(
                ContextCompat.getColor(this, com.tortavex.uicomponents.R.color.transparentColor))
        materialCalendarView.setHeaderTextBackground(
                ContextCompat.getColor(this, com.tortavex.uicomponents.R.color.blackColor))
        binding.buttonContainer.addView(dateSelectionView.root)
        viewModel.isCalendarReady.k(true)

        // Reaches the calendar again through the card's view tree, like scrollToCalendarView. This
        // only works because the last child is the card just added.
        val childView = binding.buttonContainer.getChildAt(binding.buttonContainer.childCount - 1)
        val tempView =
            ((childView as ConstraintLayout).getChildAt(2) as HorizontalScrollView).getChildAt(
                0) as LinearLayout
        val dayPickerView = tempView.getChildAt(0) as MaterialCalendarView
        dayPickerView.setOnDateChangedListener(this)

        dayPickerView.setShowOtherDates(4)

        val holidays = viewModel.holidays

        val calendar = Calendar.getInstance()
        // Booking opens two days ahead after 17:00, otherwise the next day.
        if (Calendar.getInstance()[Calendar.HOUR_OF_DAY] >= 17) {
            calendar.add(Calendar.DATE, 2)
        } else {
            calendar.add(Calendar.DATE, 1)
        }
        // Skip holidays when choosing the first selectable date
        if (holidays != null && holidays.size > 0) {
            val totalHolidays = holidays.size
            // Runs one pass per holiday, and each pass moves on a day only if the current
            // candidate is a holiday. So holidays on the first two candidate days push the start
            // by two. holidays holds "yyyy-MM-dd" strings, matched against the candidate in that
            // form.
            for (i in 0 until totalHolidays) {
                val selectedDate = calendar.time
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(selectedDate.time)
                if (!TextUtils.isEmpty(dateFormat) && holidays.contains(dateFormat)) {
                    calendar.add(Calendar.DATE, 1)
                }
            }
        }

        // The maximum is counted from the unshifted start, so skipped holidays shorten the window
        // instead of moving it. Before 17:00 the last day is today plus 30.
        val maximumDate = Calendar.getInstance()
        if (Calendar.getInstance()[Calendar.HOUR_OF_DAY] >= 17) {
            maximumDate.add(Calendar.DATE, 2)
        } else {
            maximumDate.add(Calendar.DATE, 1)
        }
        maximumDate.add(Calendar.DATE, 29)

        // Calendar.MONTH is 0-based, hence the + 1 for CalendarDay. Weeks start on Monday, and the
        // month grid is shown.
        dayPickerView.state().edit()
            .setFirstDayOfWeek(DayOfWeek.MONDAY)
            .setMinimumDate(CalendarDay.from(calendar[Calendar.YEAR],
                calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DAY_OF_MONTH]))
            .setMaximumDate(CalendarDay.from(maximumDate[Calendar.YEAR],
                maximumDate[Calendar.MONTH] + 1,
                maximumDate[Calendar.DAY_OF_MONTH]))
            .setCalendarDisplayMode(CalendarMode.MONTHS)
            .commit()

        // The decorator reads the ViewModel, and onAvailableSlotsUpdated redraws it whenever
        // availability changes.
        val decorator = ViewModelDayDecorator(viewModel, 1)
        dayPickerView.addDecorator(decorator)
        scrollToCalendarView()
        if (!TextUtils.isEmpty(viewModel.serviceInfo?.bookingID)) {
            NissanApplication.instance?.adobeTracker?.trackState("S&M_Reschedule_Date")
            NissanApplication.instance?.adobeTracker?.trackPage("S&M_Reschedule_Calendar_Edit", "SERVICE & MAINTENANCE")
        } else {
            NissanApplication.instance?.adobeTracker?.trackState("S&M_Book_Date")
            NissanApplication.instance?.adobeTracker?.trackPage("S&M_Book_Calendar_Edit", "SERVICE & MAINTENANCE")
        }

        // The contact number is the default. A non-empty service number other than "NA", ignoring
        // case, takes its place.
        viewModel.selectedDealerName =
            viewModel.serviceInfo?.dealerInfo?.address?.contactNumber ?: ""
        if (viewModel.serviceInfo?.dealerInfo?.address?.serviceContactNumber != null) {
            if (viewModel.serviceInfo?.dealerInfo?.address?.serviceContactNumber!!.length > 0) {
                if (!viewModel.serviceInfo?.dealerInfo?.address?.serviceContactNumber.equals("NA",
                        true)) {
                    viewModel.selectedDealerName =
                        viewModel.serviceInfo?.dealerInfo?.address?.serviceContactNumber ?: ""
                }
            }
        }
        // With no number the toggle is shown at half opacity and disabled.
        val callDealerButton = dateSelectionView.toggleButton
        if (TextUtils.isEmpty(viewModel.selectedDealerName)) {
            callDealerButton.alpha = 0.5f
            callEnabled = false
        } else {
            callDealerButton.alpha = 1f
        }
        callDealerButton.isEnabled = callEnabled
    }

    /**
     * Hides the continue button and appends the chosen dealer's card from the stored dealerInfo,
     * also passing its display name to bookingResult. A reschedule hides the edit link and
     * continues to the service selected card. A new booking continues to service type selection.
     */
    fun showDealerSelected() {
        binding.continueButton.visibility = View.GONE
        val dealerSelectedView = DataBindingUtil.inflate<FieldBinding>(LayoutInflater.from(this), R.layout.sb_dealer_selected_layout, null, false)
        dealerSelectedView.lifecycleOwner = this
        dealerSelectedView.setViewModel(viewModel)
        dealerSelectedView.rootLayout.tag = 1
        val editButton = dealerSelectedView.subtitleText
        // The edit link is handled by ServiceBookingClickListener with index 0.
        editButton.setOnClickListener(ServiceBookingClickListener(this, 0))
        (binding.toolbar.title as AppCompatTextView).text = getString(R.string.label_service_book)
        binding.buttonContainer.addView(dealerSelectedView.root)
        viewModel.serviceInfo =
            NissanApplication.instance?.preferences?.getServiceInfo()
        if (viewModel.serviceInfo != null) {
            dealerSelectedView.titleText.text = viewModel.serviceInfo?.dealerInfo?.displayName
            viewModel.bookingResult.value = viewModel.serviceInfo?.dealerInfo?.displayName
            if (!TextUtils.isEmpty(viewModel.serviceInfo?.bookingID)) {
                editButton.visibility = View.GONE
            }
        }
        if (viewModel.serviceInfo != null && !TextUtils.isEmpty(viewModel.serviceInfo?.bookingID)) {
            showServiceSelected()
            return
        }
        showServiceTypeSelection()
    }

    /**
     * Hides the continue button and appends the dealer pager card. It asks the ViewModel for the
     * preferred dealer unless customerType is 2. With no stored user data it calls logoutToSignIn
     * instead. Either way the screen view is tracked.
     */
    fun showDealerSelection() {
        binding.continueButton.visibility = View.GONE
        val dealerSelectView = DataBindingUtil.inflate<PagerLayoutBinding>(LayoutInflater.from(this), R.layout.sb_dealer_select_layout, null, false)
        dealerSelectView.lifecycleOwner = this
        dealerSelectView.rootLayout.tag = 1
        dealerSelectView.viewPager.tag = 1001
        binding.buttonContainer.addView(dealerSelectView.root)
        val data = NissanApplication.instance?.preferences?.getUserData()
        if (data != null) {
            val customerType = data.customerType
            if (customerType == null || customerType != 2) {
                viewModel.loadPreferredDealer()
            }
        } else {
            logoutToSignIn()
        }
        NissanApplication.instance?.adobeTracker?.trackState("S&M_Book_SelectDealer")
    }

    /**
     * Back and the toolbar home button both end here. dismissOnResult has no branch for
     * dialog_sb_cancel_without_book, so only dismissOnSelect acts on it, finishing with the cancel
     * and refresh flags.
     */
    fun showUnSavedPopup(v: View) {
        if (!TextUtils.isEmpty(viewModel.serviceInfo?.bookingID)) {
            NissanApplication.instance?.adobeTracker?.trackPage("S&M_Reschedule_Cancel", "SERVICE & MAINTENANCE")
        } else {
            NissanApplication.instance?.adobeTracker?.trackPage("S&M_Book_Cancel", "SERVICE & MAINTENANCE")
        }
        showConfirmationDialog(R.id.dialog_sb_cancel_without_book, R.drawable.ic_info, getString(R.string.unsaved_changes),
            getString(R.string.unsaved_details_alert_msg), R.string.action_save_changes, R.string.action_discard)
    }

    /**
     * Sets the first advisor as adviser in memory only. Nothing is saved and no card is added, so
     * a later reload from preferences drops it.
     */
    fun skipButtonClick(v: View) {
        if (advisorList != null && advisorList?.size!! > 0) {
            viewModel.serviceInfo?.adviser = advisorList?.getOrNull(0)
        }
    }

    /**
     * Shows the kilometre wheel when the stored service type has estimates, otherwise goes
     * straight to date selection. A stored estimate with a kilometre is kept; otherwise the first
     * estimate is taken. Either way it passes through applyEstimatedCost, which saves it, before
     * the wheel is filled.
     */
    fun showKmSelection() {
        NissanApplication.instance?.adobeTracker?.trackState("S&M_Book_ServiceKM")
        viewModel.serviceInfo =
            NissanApplication.instance?.preferences?.getServiceInfo()
        val estimatedCost = viewModel.serviceInfo?.estimatedCost
        if (estimatedCost != null && estimatedCost.size > 0) {
            val kmSelectionView = DataBindingUtil.inflate<WheelPickerDialogBinding>(LayoutInflater.from(this), R.layout.sb_periodic_km_selection_view, null, false)
            kmSelectionView.lifecycleOwner = this
            kmSelectionView.setViewModel(viewModel)
            kmSelectionView.clContainer.tag = 3
            kmSelectionView.ivClose.setOnClickListener(ClickHandler(kmSelectionView, 0))
            var selectedCost = viewModel.serviceInfo?.selectedEstimatedCostObj
            // IntRef starts at 0, so the wheel falls back to the first entry when the stored
            // kilometre is not found.
            val selectedPosition = Ref.IntRef()
            var selectedKm = ""
            if (selectedCost != null && !TextUtils.isEmpty(selectedCost.kilometer)) {
                selectedKm = selectedCost.kilometer ?: ""
            } else {
                selectedCost = estimatedCost[0]
            }
            applyEstimatedCost(selectedCost!!)
            val kmLabels = Ref.ObjectRef<MutableList<String>>()
            kmLabels.element = ArrayList()
            for (i in 0 until estimatedCost.size) {
                val kilometer = estimatedCost[i].kilometer
                if (kilometer != null) {
                    // toLong throws NumberFormatException for a kilometre that is not a whole
                    // number.
                    val formattedKm = NumberFormat.getNumberInstance(Locale("EN", "IN")).format(kilometer.toLong())
                    kmLabels.element.add(formattedKm)
                    if (selectedKm.equals(kilometer, ignoreCase = true)) {
                        selectedPosition.element = i
                    }
                }
            }
            val kmPicker = kmSelectionView.wpvSelector
            kmPicker.setData(kmLabels.element)
            // Picking a label maps back to estimatedCost by position through ItemSelectionListener
            // with index 1.
            kmPicker.setOnItemSelectedListener(ItemSelectionListener(estimatedCost, kmLabels, this, 1))
            // The stored position is applied one second later, after the wheel has its data and
            // layout.
            kmPicker.postDelayed(DelayedTask(11, kmSelectionView, selectedPosition), 1000L)
            binding.buttonContainer.addView(kmSelectionView.root)
            // Only this step makes the continue button visible; the dealer cards hide it again.
            binding.continueButton.visibility = View.VISIBLE
        } else {
            showDateSelection()
        }
    }

    /**
     * Appends the review card, fills the description from the stored comment and retitles the
     * toolbar. A new booking shows the header and a confirm label on the button. A reschedule
     * hides the header and labels the button as an update.
     */
    fun showReview() {
        val reviewView = DataBindingUtil.inflate<SbReviewLayoutBinding>(LayoutInflater.from(this), R.layout.sb_review_layout, null, false)
        reviewView.lifecycleOwner = this
        reviewView.setViewModel(viewModel)
        reviewView.parentFirst.tag = 8
        binding.buttonContainer.addView(reviewView.root)
        viewModel.serviceInfo =
            NissanApplication.instance?.preferences?.getServiceInfo()
        viewModel.description.k(viewModel.serviceInfo?.customerComment ?: "")
        (binding.toolbar.title as AppCompatTextView).text = getString(R.string.label_review_booking)
        val isNewBooking = TextUtils.isEmpty(viewModel.serviceInfo?.bookingID)
        val labelRes: Int
        if (!isNewBooking) {
            reviewView.txtHeader.visibility = View.GONE
            reviewView.txtHeader.visibility = View.GONE
            labelRes = R.string.label_update_booking
        } else {
            reviewView.txtHeader.visibility = View.VISIBLE
            reviewView.txtHeader.visibility = View.VISIBLE
            labelRes = R.string.label_confirm_booking
        }
        reviewView.next.text = getString(labelRes)
        NissanApplication.instance?.adobeTracker?.trackState("S&M_Book_Review")
    }

    /**
     * Appends the read-only service card from the stored serviceInfo. serviceTypeIcon is
     * force-unwrapped, so it must be set whenever serviceInfo exists. A new booking continues to
     * kilometre selection. A reschedule hides the edit link and shows the stored kilometre card.
     */
    fun showServiceSelected() {
        val serviceSelectedView = DataBindingUtil.inflate<ServiceItemBindingBase>(LayoutInflater.from(this), R.layout.sb_service_selected_layout, null, false)
        serviceSelectedView.lifecycleOwner = this
        serviceSelectedView.serviceNameLayout.tag = 2
        val editButton = serviceSelectedView.editText
        // The edit link is handled by AdapterClickHandler with index 17 and this card's binding.
        editButton.setOnClickListener(AdapterClickHandler(17, this, serviceSelectedView))
        viewModel.serviceInfo =
            NissanApplication.instance?.preferences?.getServiceInfo()
        if (viewModel.serviceInfo != null) {
            val serviceTypeIcon: Int = viewModel.serviceInfo?.serviceTypeIcon!!
            val serviceIcon = serviceSelectedView.serviceImage
            serviceIcon.setImageResource(serviceTypeIcon)
            serviceIcon.setColorFilter(ContextCompat.getColor(this, R.color.sb_landing_tab_icon_color))
            serviceSelectedView.serviceNameText.text =
                viewModel.serviceInfo?.serviceTypeName?.let { it.replace("\n", " ") }
            viewModel.serviceInfo?.serviceTypeId == "1"
            // label_service_cost_desc is filled with the vehicle name.
            val costDescription = String.format(
                getString(R.string.label_service_cost_desc),
                viewModel.serviceInfo?.vehicleName
            )
            serviceSelectedView.serviceCostText.text = costDescription
            val products = viewModel.serviceInfo?.products
            // The product row is shown only when a product is stored.
            if (products != null) {
                serviceSelectedView.subCategoryLayout.visibility = View.VISIBLE
                serviceSelectedView.subCategoryText.text = products.description
            } else {
                serviceSelectedView.subCategoryLayout.visibility = View.GONE
            }
        }
        binding.buttonContainer.addView(serviceSelectedView.root)
        if (TextUtils.isEmpty(viewModel.serviceInfo?.bookingID)) {
            showKmSelection()
        } else {
            editButton.visibility = View.GONE
            showSelectedKmCard()
            NissanApplication.instance?.adobeTracker?.trackPage("S&M_Book_ServiceType_Edit", "SERVICE & MAINTENANCE")
        }
    }

    /**
     * With no service types loaded, they are fetched using tempSelectedVehicleId and the result
     * arrives through the callback. Otherwise the stored type is re-selected on the card already
     * added; only a single product, with bookingStarted unset, moves on past that card.
     */
    fun showServiceTypeSelection() {
        viewModel.serviceInfo =
            NissanApplication.instance?.preferences?.getServiceInfo()
        val typeSelectionView = DataBindingUtil.inflate<PickerBindingBase>(LayoutInflater.from(this), R.layout.sb_service_type_selection_layout, null, false)
        typeSelectionView.lifecycleOwner = this
        typeSelectionView.contentLayout.tag = 2
        val productSelectionLayout = typeSelectionView.rightLayout
        productSelectionLayout.visibility = View.GONE
        val productDivider = typeSelectionView.leftLayout
        productDivider.visibility = View.GONE
        if (serviceTypeList == null) {
            serviceTypeList = ArrayList()
        }
        var selectedTypeId = ""
        // The card is appended before either branch, so onServiceTypeSelected, when called below,
        // finds it as the last child and can hide it.
        binding.buttonContainer.addView(typeSelectionView.root)
        if (serviceTypeList.size == 0) {
            viewModel.showLoading()
            val serviceViewModel = viewModel
            serviceViewModel.showLoading()
            // tempSelectedVehicleId is sent as the fetchServiceType argument, even though it is
            // held in selectedTypeId. Without retrofit no call is made.
            val vehicleId = NissanApplication.instance?.tempSelectedVehicleId
            if (vehicleId != null) {
                selectedTypeId = vehicleId
            }
            val repository = serviceViewModel.serviceRepository
            val retrofit: Retrofit? = repository.retrofit
            val call = if (retrofit != null) {
                retrofit.create(APIInterface::class.java)?.fetchServiceType(selectedTypeId)
            } else {
                null
            }
            // The response goes to ServiceBookingCallback with the repository and index 1.
            call?.enqueue(ServiceBookingCallback(repository, 1))
        } else {
            val serviceTypeId = viewModel.serviceInfo?.serviceTypeId ?: ""
            if (TextUtils.isEmpty(serviceTypeId)) {
                productSelectionLayout.visibility = View.GONE
                productDivider.visibility = View.GONE
            } else {
                productSelectionLayout.visibility = View.VISIBLE
                productDivider.visibility = View.VISIBLE
                // A ServiceBookingRunnable with index 1 is posted after 100 ms once a stored type
                // exists.
                binding.buttonContainer.postDelayed(ServiceBookingRunnable(this, 1), 100L)
                selectedTypeId = serviceTypeId
            }
            // Items whose ID equals the stored type are selected and passed to
            // onServiceTypeSelected with proceedToNext false. With no stored type, every item ends
            // up unselected.
            for (i in 0 until serviceTypeList.size) {
                if (selectedTypeId == serviceTypeList[i].serviceTypeId) {
                    serviceTypeList[i].isSelected = true
                    onServiceTypeSelected(this, typeSelectionView, serviceTypeList[i], false)
                } else {
                    serviceTypeList[i].isSelected = false
                }
            }
        }
        typeSelectionView.addButton.setOnClickListener(ServiceBookingClickListener(this, 1))
        // The adapter is given serviceTypeList itself, so later flag changes show after
        // notifyDataSetChanged.
        val adapter = UtilityAdapter(this, serviceTypeList, TaggedHolder(12, this, typeSelectionView))
        utilityAdapter = adapter
        typeSelectionView.itemList.adapter = adapter
        NissanApplication.instance?.adobeTracker?.trackState("S&M_Book_ServiceType")
    }

    /**
     * Asks for one current location with high accuracy, passing 2000 ms and 10000 ms as the update
     * settings. Without fine or coarse location permission it loads the default dealers instead.
     * The position goes to BookingLocationListener with the ViewModel.
     */
    fun requestLocation() {
        viewModel.showLoading()
        if (locationProvider == null) {
            locationProvider = ACVLocationDataProvider(this)
        }
        locationProvider?.setLocationUpdateProperties(
            ACVConfig.LOCATION_REQUEST_PRIORITY.HIGH_ACCURACY,
            (2 * 1000).toLong(), (10 * 1000).toLong())

        val isFinePermissionGranted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val isCoarsePermissionGranted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        if (!isFinePermissionGranted && !isCoarsePermissionGranted) {
            this.viewModel.loadDefaultDealers()
            return
        }
        // The provider's own location-access dialog is turned off, so only this screen's flow
        // prompts the user.
        locationProvider?.setShowDefaultLocationAccessDialog(false)
        locationProvider?.requestCurrentLocation(BookingLocationListener(viewModel))

    }

    /**
     * Uses the message as the dialog title, with one select-different-date button. Its result
     * reaches dismissOnResult, which removes the cards from the date step onwards and shows date
     * selection again.
     */
    fun showTimeSlotUnavailable(message: String) {
        dismissDialog()
        val dialogData = DialogConfig(R.id.dialog_time_slot_unavailable, R.drawable.ic_failed_cross,
            message, null,
            R.string.select_different_date, 0)
        val createdDialog = ConfirmationDialog2(this, dialogData, this).create()
        activeDialog = createdDialog
        createdDialog!!.show()
        NissanApplication.instance?.adobeTracker?.trackState("S&M_Book_ExistingSchedule_Pop")
    }

    /**
     * super is never called, so back never closes the screen directly; the unsaved-changes dialog
     * decides.
     */
    override fun onBackPressed() {
        showUnSavedPopup(binding.headerView)
    }

    /**
     * Finishes without a result on any configuration change this activity handles itself, rather
     * than rebuilding the card chain.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        finish()
    }

    /**
     * Home opens the unsaved-changes dialog, and super still runs, so its return value is passed
     * on.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Clearing after super drops everything saved, including view state. A recreated activity
     * rebuilds the cards from preferences in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    /**
     * Hides the current last card and appends the read-only kilometre card. The chosen estimate
     * must already be saved, as applyEstimatedCost does, because showSelectedKmCard reloads it.
     */
    fun showPeriodicKMSelectedView(view: View) {
        binding.buttonContainer.getChildAt(binding.buttonContainer.childCount - 1).visibility = View.GONE
        showSelectedKmCard()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Marks item's type as selected in serviceTypeList, first match only, and all other types
         * unselected. It copies the ID, name and icon into a freshly reloaded serviceInfo with an
         * empty product list and looks up the type's estimates. Then it branches on the product
         * count: one product is saved and may advance the flow, several fill the product wheel,
         * and none hides the products and advances only when proceedToNext is set.
         */
        @JvmStatic
        fun onServiceTypeSelected(
            activity: ServiceBookingActivity,
            typeBinding: PickerBindingBase,
            item: ServiceTypeItemObj,
            proceedToNext: Boolean,
        ) {
            var selectedFound = false
            for (i in 0 until activity.serviceTypeList.size) {
                if (activity.serviceTypeList[i].serviceTypeId.equals(item.serviceTypeId)) {
                    if (!selectedFound) {
                        activity.viewModel.selectedServiceTypeId = item.serviceTypeId
                        activity.serviceTypeList[i].isSelected = true
                        selectedFound = true
                    }
                } else {
                    activity.serviceTypeList[i].isSelected = false
                }
            }
            // The reload replaces the in-memory serviceInfo, so unsaved changes made there before
            // this call are lost.
            activity.viewModel.serviceInfo =
                NissanApplication.instance?.preferences?.getServiceInfo()
            if (item != null) {
                activity.viewModel.serviceInfo?.serviceTypeId = item.serviceTypeId
                activity.viewModel.serviceInfo?.serviceTypeName = item.serviceName
                activity.viewModel.serviceInfo?.serviceTypeIcon = item.serviceIcon
                activity.viewModel.serviceInfo?.serviceProduct = ArrayList()
                val serviceInfo = activity.viewModel.serviceInfo
                if (serviceInfo != null) {
                    val wrapper = activity.viewModel.serviceTypesLive.value as DataWrapper<*>?
                    val serviceTypes = (wrapper?.data as ServiceTypeResponse?)?.serviceTypes
                    // Estimates stay null when no loaded type has this ID (compared as text), and
                    // showKmSelection then skips to the date selection.
                    var estimatedCost: List<EstimatedCostObj>? = null
                    if (!TextUtils.isEmpty(item.serviceTypeId) && serviceTypes != null
                        && serviceTypes.size > 0) {
                        for (serviceType in serviceTypes) {
                            if (item.serviceTypeId.equals(serviceType.id.toString())) {
                                estimatedCost = serviceType.estimatedCost
                                break
                            }
                        }
                    }
                    serviceInfo.estimatedCost = estimatedCost
                }
            }
            val adapter = activity.utilityAdapter
            if (adapter != null) {
                adapter.items = activity.serviceTypeList
                adapter.notifyDataSetChanged()
            }
            val products = item.products
            if (products != null && products.size > 0) {
                if (products.size == 1) {
                    // INVISIBLE hides the product wheel but keeps its space.
                    typeBinding.rightLayout.visibility = View.INVISIBLE
                    activity.viewModel.serviceInfo?.products = products[0]
                    NissanApplication.instance?.preferences?.saveServiceInfo(activity.viewModel.serviceInfo)
                    if (!activity.bookingStarted) {
                        // The last child is read before showServiceSelected appends more cards, so
                        // the type selection card is the one hidden.
                        val childView = activity.binding.buttonContainer.getChildAt(activity.binding.buttonContainer.childCount - 1)
                        activity.showServiceSelected()
                        childView.visibility = View.GONE
                    }
                    typeBinding.leftLayout.visibility = View.VISIBLE
                } else {
                    typeBinding.rightLayout.visibility = View.VISIBLE
                    typeBinding.leftLayout.visibility = View.VISIBLE
                    val selectedProduct = activity.viewModel.serviceInfo?.products
                    // Starts at 0, so the wheel falls back to the first product when the stored
                    // description is not among these products.
                    val selectedPosition = Ref.IntRef()
                    var selectedDescription = ""
                    if (selectedProduct != null && !TextUtils.isEmpty(selectedProduct.description)) {
                        selectedDescription = selectedProduct.description ?: ""
                        // Whichever product ends up chosen is saved at once through
                        // saveSelectedProduct.
                        activity.saveSelectedProduct(selectedProduct)
                    } else {
                        activity.saveSelectedProduct(products[0])
                    }
                    val descriptions = Ref.ObjectRef<MutableList<String>>()
                    descriptions.element = ArrayList()
                    for (i in 0 until products.size) {
                        val description = products[i].description
                        if (description != null) {
                            descriptions.element.add(description)
                            if (selectedDescription.equals(description, ignoreCase = true)) {
                                selectedPosition.element = i
                            }
                        }
                    }
                    val productPicker = typeBinding.wheelPicker
                    productPicker.setData(descriptions.element)
                    // Picking a description maps back to products by position through
                    // ItemSelectionListener with index 0.
                    productPicker.setOnItemSelectedListener(ItemSelectionListener(products, descriptions, activity, 0))
                    // The stored position is applied one second later, after the wheel has its
                    // data and layout.
                    productPicker.postDelayed(DelayedTask(13, typeBinding, selectedPosition), 1000L)
                    activity.binding.buttonContainer.postDelayed(ServiceBookingRunnable(activity, 1), 100L)
                }
            } else {
                typeBinding.rightLayout.visibility = View.GONE
                // With no products, the choice is saved and the flow advances only when
                // proceedToNext is set. The re-selection in showServiceTypeSelection passes false
                // and so stays on this card.
                if (proceedToNext) {
                    NissanApplication.instance?.preferences?.saveServiceInfo(activity.viewModel.serviceInfo)
                    val childView = activity.binding.buttonContainer.getChildAt(activity.binding.buttonContainer.childCount - 1)
                    activity.showServiceSelected()
                    childView.visibility = View.GONE
                }
            }
            // Every selection is tracked twice, once as a landing input and once as booking data.
            NissanApplication.instance?.adobeTracker?.trackActivityData(
                "S&M_Landing_ServiceType", "UserInput",
                AppUtils.getServiceTypeName(activity, item.serviceTypeId),
                "SERVICE & MAINTENANCE"
            )
            NissanApplication.instance?.adobeTracker?.trackActivityData(
                "S&M_Book_ServiceType_Select", "Data",
                AppUtils.getServiceTypeName(activity, item.serviceTypeId),
                "SERVICE & MAINTENANCE"
            )
        }
    }

}
