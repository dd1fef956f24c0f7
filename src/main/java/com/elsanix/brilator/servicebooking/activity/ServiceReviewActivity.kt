/*
 * Reviews a pending service booking, sends it as a new or rescheduled booking, and then records it
 * in the device calendar. onCreate fills the views from the view model's serviceInfo, loading it
 * from application preferences when absent, and attaches observers for the booking response. A
 * success result leads through dismissOnResult to replaceCalendarEvent, which checks permission,
 * sets the shared viewModel.bookingDate and viewModel.calendar, and deletes the previous booking's
 * event when rescheduling. addEventToCalendar reads those values, inserts the event (or opens the
 * calendar edit screen), and handleInsertedEvent adds reminders and shows a result dialog whose
 * dismissal finishes the activity with RESULT_OK.
 */
package com.elsanix.brilator.servicebooking.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import app.alerts.DialogActionHandler
import androidx.lifecycle.ViewModelProvider
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import app.base.BaseActivity
import app.base.WindowInsetsHandler
import androidx.core.content.ContextCompat
import app.core.TaggedHolder
import app.databinding.ServiceReviewActivityBinding
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import logging.ErrorLogger
import app.service.BookingDateViewModel
import app.servicebooking.callbacks.ActivityCallback
import app.servicebooking.callbacks.ObserverDispatcher
import app.login.handlers.FunctionObserver
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.dashboard.activity.OwnerDashboardActivity
import com.elsanix.brilator.servicebooking.model.servicelanding.BookingSubmitRequest
import com.elsanix.brilator.servicebooking.model.servicelanding.ServiceTypeResponse
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import servicebooking.ServiceBookingCallback
import retrofit2.Retrofit
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Implements DialogListener so that each ConfirmationDialog2 created with this activity as its
 * listener reports back through dismissOnSelect or dismissOnResult.
 */
class ServiceReviewActivity : BaseActivity(), DialogListener {

    /**
     * Both lateinit properties are assigned at the start of onCreate, so no handler may run before
     * that.
     */
    lateinit var binding: ServiceReviewActivityBinding
    lateinit var viewModel: BookingDateViewModel

    /**
     * Column of the calendars provider that findCalendarId compares against gmailSuffix.
     */
    private val calendarDisplayNameKey = "calendar_displayName"
    private val gmailSuffix = "@gmail.com"
    /**
     * This and the following keys are used only for the ACTION_EDIT intent in addEventToCalendar's
     * fallback path.
     */
    private val eventMimeType = "vnd.android.cursor.item/event"
    private val titleKey = "title"
    private val descriptionKey = "description"
    private val beginTimeKey = "beginTime"
    private val endTimeKey = "endTime"
    private val idKey = "id"
    /**
     * Written as the value of the guest permission columns of the inserted event.
     */
    private val guestsCanFlag = "1"
    var permissionDialog: AlertDialog? = null
    /**
     * Stays null until onCreate, and every `?.checkCalendarPermission(...) == true` test treats
     * null as not granted, which skips the calendar work.
     */
    private var calendarHelper: TaggedHolder? = null
    /**
     * Request code passed with the ACTION_EDIT fallback intent.
     */
    private val calendarRequestCode = 1211
    /**
     * Back from the settings screen, the calendar step re-runs only when access is now granted.
     */
    val calendarPermissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (calendarHelper?.checkCalendarPermission(false) == true) {
            replaceCalendarEvent()
        }
    }

    /**
     * Expects replaceCalendarEvent to have set viewModel.bookingDate and viewModel.calendar first.
     * A SecurityException in any step is logged and ends the method with no fallback, while other
     * exceptions leave the labelled run block and reach the edit-screen intent below.
     */
    @SuppressLint("MissingPermission")
    fun addEventToCalendar() {
        // Stays empty when serviceInfo or its vehicleName is null, so the event title is never
        // null.
        var vehicleName = ""
        if (viewModel.serviceInfo != null)
            vehicleName = viewModel.serviceInfo?.vehicleName ?: ""
        // Any non-security failure while inserting directly falls back to the calendar app's edit screen
        run insert@{
            val event = ContentValues()
            val eventUri: Uri?
            val cr: ContentResolver?
            try {
                val application = NissanApplication.getInstance()
                cr = application?.applicationContext?.contentResolver
                event.put(CalendarContract.Events.DTSTART, viewModel.bookingDate?.time)
                // The end time is the booking time plus 30 minutes, as set by
                // replaceCalendarEvent: a 09:45 start gives 10:15.
                event.put(CalendarContract.Events.DTEND, viewModel.calendar.timeInMillis)
                event.put(CalendarContract.Events.TITLE, vehicleName)
                event.put(CalendarContract.Events.DESCRIPTION, viewModel.vehicleNameLive.value ?: "")
                // The event id is set to the booking time in milliseconds so that
                // findEventIdForDate can later find this event from the displayed service date.
                event.put(CalendarContract.Events._ID, viewModel.bookingDate?.time)
                // Prefers the first calendar whose display name ends with gmailSuffix and
                // otherwise writes calendar id 3.
                val calendarId: String? = findCalendarId()
                if (calendarId != null) {
                    event.put(CalendarContract.Events.CALENDAR_ID, calendarId)
                } else {
                    event.put(CalendarContract.Events.CALENDAR_ID, 3)
                }
            } catch(ee: SecurityException) {
                ErrorLogger.instance.logError()
                return
            } catch(e: Exception) {
                return@insert
            }

            // Stays null if reading the default zone throws, and that null is then written as
            // EVENT_TIMEZONE.
            var eventTimezone: String? = null
            try {
                val tz = TimeZone.getDefault()
                // The zone id is kept in eventTimezone, which supplies EVENT_TIMEZONE below.
                eventTimezone = tz.id
            } catch (ee: Exception) {
                try {
                    ErrorLogger.instance.releaseAll()
                } catch(ee: SecurityException) {
                    ErrorLogger.instance.logError()
                    return
                } catch(e: Exception) {
                    return@insert
                }
            }
            var dealerAddress:String

            try {
                event.put(CalendarContract.Events.EVENT_TIMEZONE, eventTimezone)
                event.put(CalendarContract.Events.EVENT_COLOR, ContextCompat.getColor(this@ServiceReviewActivity, com.tortavex.uicomponents.R.color.appThemeColor))
                // The location uses only the dealer address's county, or an empty string when any
                // link in the chain is null.
                dealerAddress = viewModel.serviceInfo?.dealerInfo?.address?.county ?: ""
                event.put(CalendarContract.Events.EVENT_LOCATION, dealerAddress)
                event.put(CalendarContract.Events.GUESTS_CAN_INVITE_OTHERS, guestsCanFlag)
                event.put(CalendarContract.Events.GUESTS_CAN_SEE_GUESTS, guestsCanFlag)
                event.put(CalendarContract.Events.GUESTS_CAN_SEE_GUESTS, guestsCanFlag)
                // When the resolver is null, cr?.insert yields null, and handleInsertedEvent then
                // keeps event id 0 and shows the failure dialog.
                eventUri = cr?.insert(CalendarContract.Events.CONTENT_URI, event)
                handleInsertedEvent(eventUri)
                // Returning here skips the edit-screen fallback after an insert that ran without
                // an exception, even if that insert produced no URI.
                return
            } catch(ee: SecurityException) {
                ErrorLogger.instance.logError()
                return
            } catch(e: Exception) {
                // continue with the edit screen below
            }
        }
        // Reached only when a non-security exception escaped one of the insert steps above.
        ErrorLogger.instance.releaseAll()
        try {
            val intent = Intent(Intent.ACTION_EDIT)
            intent.type = eventMimeType
            intent.putExtra(titleKey, vehicleName)
            intent.putExtra(descriptionKey, viewModel.vehicleNameLive.value ?: "")
            intent.putExtra(beginTimeKey, viewModel.bookingDate?.time)
            intent.putExtra(endTimeKey, viewModel.calendar.timeInMillis)
            intent.putExtra(idKey, viewModel.bookingDate?.time ?: null)
            val options = intent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")
            // Lets the user save the event by hand in a calendar app, prefilled with the same
            // title, description and times.
            ActivityCompat.startActivityForResult(this, intent, calendarRequestCode, options)
        } catch (ignored: Exception) {
            ErrorLogger.instance.releaseAll()
        }
    }

    /**
     * Dismisses any open dialog first, so only one activeDialog exists at a time. Every caller
     * shown passes an R.id dialog id as layoutId, and dismissOnSelect and dismissOnResult match on
     * those same ids.
     */
    fun showResultDialog(layoutId: Int, drawable: Int, title: String, message: String, dialogOkText: Int, dialogCancelText: Int) {
        dismissDialog()
        val alertConfig = DialogConfig(layoutId, drawable, title, message, dialogOkText, dialogCancelText)
        activeDialog = ConfirmationDialog2(this, alertConfig, this).create()
        activeDialog!!.show()
    }

    /**
     * Runs only when the calendar permission check passes. It joins selectedDate and selectedTime
     * with a space and parses them as yyyy-MM-dd HH:mm to get the booking start.
     */
    fun replaceCalendarEvent() {
        if (calendarHelper?.checkCalendarPermission(true) == true) {
            viewModel.bookingDate = AppUtils.parseDate(viewModel.serviceInfo?.selectedDate + " " + viewModel.serviceInfo?.selectedTime, "yyyy-MM-dd HH:mm")

            // If parsing yields null, viewModel.calendar keeps its earlier value, and
            // addEventToCalendar still uses it as the end time.
            if(viewModel.bookingDate != null) {
                viewModel.calendar.time = viewModel.bookingDate
                viewModel.calendar.add(Calendar.MINUTE, 30)
                viewModel.calendar.timeInMillis
            }

            // An empty bookingID marks a first booking, so there is no earlier calendar event to
            // remove.
            if (TextUtils.isEmpty(viewModel.serviceInfo?.bookingID)) {
                addEventToCalendar()
            } else {
                // Remove the event of the previous booking before adding the rescheduled one
                try {
                    // The previous booking's date comes from the application object and is matched
                    // to the event id that addEventToCalendar stored from the booking time.
                    val displayedDate = NissanApplication.getInstance()?.displayingServiceDate
                    val eventId = findEventIdForDate(displayedDate)
                    // findEventIdForDate returns 0 when it finds nothing, so the delete then
                    // targets event id 0.
                    val deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId ?: 0)
                    contentResolver.delete(deleteUri, null, null)
                    addEventToCalendar()
                } catch (e: Exception) {
                    ErrorLogger.instance.logError()
                }
            }
        }
    }

    /**
     * Walks the calendars provider and returns the _id of the first row whose display name ends
     * with gmailSuffix, closing the cursor before it returns. It returns null when the query gives
     * no cursor, no rows, or no match.
     */
    @SuppressLint("Range")
    fun findCalendarId(): String? {
        val projection = arrayOf("_id", calendarDisplayNameKey)
        val calendarUri = Uri.parse("content://com.android.calendar/calendars")
        val contentResolver = NissanApplication.getInstance()?.applicationContext?.contentResolver
        val cursor = contentResolver?.query(calendarUri, projection, null, null, null)
        if (cursor != null && cursor.moveToFirst()) {
            val colDisplayName = cursor.getColumnIndex(projection[1])
            val colId = cursor.getColumnIndex(projection[0])

            do {
                val displayName = cursor.getString(colDisplayName)
                val emailCalendarId = cursor.getString(colId)
                if (displayName.endsWith(gmailSuffix)) {
                    cursor.close()
                    return emailCalendarId
                }
            } while (cursor.moveToNext())
            cursor.close()
        }
        return null
    }

    /**
     * Returns the id as a Long and gives 0 rather than null whenever no event matches or the query
     * throws.
     */
    fun findEventIdForDate(date: Date?): Long? {
        var eventId = 0L
        try {
            val eventUri = Uri.parse("content://com.android.calendar/events")

            // The LIKE pattern contains no wildcards, so only an _id whose text equals the date's
            // milliseconds matches. A null date makes the argument the text "null".
            @SuppressLint("Range") val cursor = contentResolver.query(eventUri,
                    null,
                    "_id LIKE ?",
                    arrayOf(date?.time.toString()), null)

            // `use` closes the cursor even if reading the row throws. Only the first row is read.
            cursor?.use {
                if (cursor.moveToFirst()) {
                    val col = cursor.getColumnIndex("_id")
                    val idStr = cursor.getString(col)
                    if (idStr != null && idStr.endsWith(date?.time.toString())) {
                        eventId = idStr.toLong()
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.instance.logError()
        }

        return eventId
    }

    /**
     * The booking success and failure dialogs both lead to the dashboard. Any other dialog id is
     * only dismissed.
     */
    override fun dismissOnSelect(dialogId: Int) {
        dismissDialog()
        when (dialogId) {
            R.id.dialog_sb_success_id, R.id.dialog_sb_failed_id -> {
                gotoDashboard(binding.actionButton)
            }
        }
    }

    /**
     * A booking success starts the calendar step, and either calendar result dialog ends this
     * activity. The refresh tag is returned to the caller along with RESULT_OK.
     */
    override fun dismissOnResult(dialogId: Int, data: Any?) {
        dismissDialog()
        when (dialogId) {
            R.id.dialog_sb_success_id -> {
                replaceCalendarEvent()
            }
            R.id.dialog_sb_failed_id -> {
                gotoDashboard(binding.actionButton)
            }

           R.id.dialog_sb_calendar_success, R.id.dialog_sb_calendar_failure -> {
                val returnIntent = Intent()
                returnIntent.putExtra("sb_change_service_step_tag", "sb_change_service_booking_refresh")
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
        }
    }

    /**
     * Takes the new event's id from the last path segment of the insert URI. A null URI, a missing
     * segment, or a non-numeric segment leaves the id at 0, which selects the failure dialog.
     */
    fun handleInsertedEvent(uri: Uri?) {
        var eventId = 0L
        if (uri != null) {
            try {
                eventId = uri.lastPathSegment?.toLong() ?: 0L
            } catch (e: Exception) {
                ErrorLogger.instance.releaseAll()
            }
        }
        val message: String
        val dialogIcon: Int
        val dialogId: Int

        if (eventId != 0L) {
            val currentCal = viewModel.bookingDate
            // Reminders at 7 AM on the booking day and on the day before
            try {
                // Sets the reminder to 7 o'clock AM on the booking day, keeping the booking's
                // minutes, then moves it one day back. For a 10:00 booking the offsets are 180
                // minutes and 1620 minutes.
                val reminderTime = Calendar.getInstance()
                reminderTime.time = currentCal
                reminderTime.set(Calendar.HOUR, 7)
                reminderTime.set(Calendar.AM_PM, 0)
                val morningBye = reminderTime.time
                reminderTime.add(Calendar.DATE, -1)
                // A null booking date makes the time assignment above throw; the catch logs it,
                // and the success dialog is still shown.
                ErrorLogger.instance.logMessage()

                val t1: Long? = if (currentCal != null) currentCal.time - morningBye.time else null
                val tm1 = t1?.div(60 * 1000)
                val t2: Long? = if (currentCal != null) currentCal.time - reminderTime.time.time else null
                val tm2 = t2?.div(60 * 1000)
                val cr = this.contentResolver
                var values = ContentValues()
                values.put(CalendarContract.Reminders.MINUTES, tm1)
                values.put(CalendarContract.Reminders.EVENT_ID, eventId)
                values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                // Both reminders are written only when WRITE_CALENDAR is granted; otherwise the
                // event stays without reminders and is still reported as a success.
                val pem = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR)
                if (pem == PackageManager.PERMISSION_GRANTED) {
                    cr.insert(CalendarContract.Reminders.CONTENT_URI, values)
                    values = ContentValues()
                    values.put(CalendarContract.Reminders.MINUTES, tm2)
                    values.put(CalendarContract.Reminders.EVENT_ID, eventId)
                    values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                    cr.insert(CalendarContract.Reminders.CONTENT_URI, values)
                }
            } catch (e: Exception) {
                ErrorLogger.instance.logError()
            }
            message = getString(R.string.successfully_added_calendar)
            dialogIcon = R.drawable.ic_success_tick
            dialogId = R.id.dialog_sb_calendar_success
        } else {
            message = getString(R.string.unsucessfull_calendar_event)
            dialogIcon = R.drawable.ic_failed_cross
            dialogId = R.id.dialog_sb_calendar_failure
        }
        // The message is passed as the dialog title with an empty body, and 0 is passed as the
        // cancel text.
        showResultDialog(dialogId, dialogIcon, message, "", R.string.action_ok, 0)
        ErrorLogger.instance.logMessage()
    }

    /**
     * The binding and view model are created before anything reads them. calendarHelper is created
     * after them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(android.R.id.content)?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, WindowInsetsHandler(18))
        }
        binding = DataBindingUtil.setContentView(this, R.layout.service_review_activity)
        viewModel = ViewModelProvider(this).get(BookingDateViewModel::class.java)
        binding.lifecycleOwner = this
        binding.item = viewModel

        calendarHelper = TaggedHolder(this)

        (binding.toolbarBinding.titleText as AppCompatTextView).text = getString(R.string.label_service_book)
        setSupportActionBar(binding.toolbarBinding.toolbar as Toolbar)
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // ViewModelProvider keeps the view model across configuration changes, so preferences are
        // read only when it does not yet hold serviceInfo.
        if (viewModel.serviceInfo == null) {
            val elsaNix = NissanApplication.getInstance()
            val appPreferenceManager = elsaNix?.preferences
            viewModel.serviceInfo = appPreferenceManager?.serviceInfo

        }
        viewModel.serviceInfo?.let {
            // Uses `!!`, so a serviceInfo without serviceTypeIcon throws here.
            binding.iconView.setImageResource(it.serviceTypeIcon!!)
            binding.statusView.text = String.format(getString(R.string.label_service_cost_desc), it.vehicleName)
            binding.captionView.text = it.serviceTypeName
            binding.footerView.text = it.dealerInfo?.displayName
            binding.subtitleView.text = it.selectedDisplayFormatDate
            binding.titleView.text = it.adviser?.name
        }

        // Two observers are attached: surveyResult and, when advisorLive is not null, advisorLive.
        // Both are wrapped in FunctionObserver and dispatched back to this activity.
        viewModel.surveyResult.observe(this, FunctionObserver(11, ObserverDispatcher(this, 2)))

        viewModel.advisorLive?.observe(this, FunctionObserver(11, ActivityCallback( 1, this, ServiceReviewActivity::class.java, "validateBookingRes", "validateBookingRes(Lcom/elsanix/brilator/base/model/DataWrapper;)V", 0, 13)));
    }

    /**
     * Handles only request code 1116. A granted permission re-runs the calendar step. Otherwise,
     * if the rationale check returns false for either calendar permission, which commonly means
     * the user asked not to be prompted again, it offers to open the settings screen.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val helper = calendarHelper
        if (helper != null && requestCode == 1116) {
            if (helper.checkCalendarPermission(false) == true) {
                replaceCalendarEvent()
            } else if (calendarHelper != null && (ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.WRITE_CALENDAR).not() ||
                    ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.READ_CALENDAR).not())) {
                val alertConfig = DialogConfig(R.id.dialog_calendar_settings_navigation,
                        0,
                        getString(R.string.dialog_permission_title),
                        getString(R.string.txt_app_permission_rational_calendar),
                        R.string.label_goto_settings,
                        R.string.label_cancel)
                // The dialog's buttons go to DialogActionHandler instead of this activity's
                // DialogListener methods.
                permissionDialog = ConfirmationDialog2(this, alertConfig, DialogActionHandler(this, 5)).create()
                permissionDialog?.show()
            }
        }
        // The superclass is called for every request code, after the handling above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Opens the dashboard without finishing this activity. The clicked view is not used.
     */
    fun gotoDashboard(v: View) {
        startActivity(Intent(this, OwnerDashboardActivity::class.java))
    }

    fun periodicKMNextClick(v: View) {
        return
    }

    /**
     * Builds the submit request from serviceInfo and the comment field, shows progress, and then
     * sends it. A non-empty bookingId sends a reschedule call; an empty one sends a new booking.
     * Any exception while building or sending is caught, and no request goes out.
     */
    fun bookingSubmitBtnClick(view: View) {
        viewModel.let {
            try {
                val model = BookingSubmitRequest()
                model.hashedVehicleId = it.serviceInfo?.hashedVehicleId
                model.startTime = it.serviceInfo?.selectedTime
                model.serviceDate = it.serviceInfo?.selectedDate
                model.dealerId = it.serviceInfo?.dealerInfo?.dealerId
                model.branchId = it.serviceInfo?.dealerInfo?.branchId
                if (it.serviceInfo?.adviser != null) {
                    model.advisorId = it.serviceInfo?.adviser?.advisorId
                    model.advisorEmail = it.serviceInfo?.adviser?.email
                }
                val mCalendar = Calendar.getInstance()
                val mcalendar = viewModel.serviceInfo?.selectedDate + " " + viewModel.serviceInfo?.selectedTime

                val sdf = SimpleDateFormat(
                        "yyyy-MM-dd HH:mm", Locale.getDefault())
                var localDate: Date? = null
                try {
                    localDate = sdf.parse(mcalendar)
                } catch (e: ParseException) {
                    ErrorLogger.instance.logError()
                }

                mCalendar.time = localDate
                // The booking's end time is the start time plus 15 minutes, formatted HH:mm: a
                // 09:45 start sends 10:00.
                mCalendar.add(Calendar.MINUTE, 15)
                var output = AppUtils.formatDate("HH:mm", mCalendar.time)
                model.endTime = output
                model.bookingId = it.serviceInfo?.bookingID
                model.serviceTypeId = it.serviceInfo?.serviceTypeId

                if (it.serviceInfo?.selectedEstimatedCostObj != null) {
                    // The kilometre value is sent with the localized distance unit appended, and
                    // only when it is non-empty.
                    if (TextUtils.isEmpty(it.serviceInfo?.selectedEstimatedCostObj?.kilometer).not()) {
                        output = it.serviceInfo?.selectedEstimatedCostObj?.kilometer  + " " + getString(R.string.distance_unit)
                        model.kilometer = output
                    }
                }
                // The text in vehicleNameLive is sent as the customer comment. An empty value is
                // replaced by the no-comments string.
                val comment = if (TextUtils.isEmpty(it.vehicleNameLive.value)) getString(R.string.txt_no_comments_no_translation) else it.vehicleNameLive.value

                model.customerComment = comment
                val productCategories: ArrayList<ServiceTypeResponse.ServiceProduct> = ArrayList()

                // Only the id and description of each selected product are copied. With no
                // products, an empty list is sent.
                if (viewModel.serviceInfo?.serviceProduct != null
                        && (viewModel.serviceInfo?.serviceProduct?.size!! > 0)) {
                    for (p in viewModel.serviceInfo?.serviceProduct!!) {
                        val sp = ServiceTypeResponse.ServiceProduct(p.id,
                                p.description)
                        productCategories.add(sp)
                    }
                }

                model.productCategories = productCategories

                it.showProgress()
                val repository = it.serviceRepository
                if (TextUtils.isEmpty(model.bookingId).not()) {
                    val hashedVehicleId = model.hashedVehicleId
                    val retrofit: Retrofit? = repository.retrofit
                    // The reschedule call goes straight through the repository's Retrofit
                    // instance, and ServiceBookingCallback handles the reply. The new-booking path
                    // is left to the repository's submitBooking.
                    retrofit!!.create(APIInterface::class.java).rescheduleServiceBooking(hashedVehicleId, model)
                            .enqueue(ServiceBookingCallback(repository, 3))
                } else
                    repository.submitBooking(viewModel.serviceInfo?.hashedVehicleId, model)
            } catch (e: Exception) {
                ErrorLogger.instance.releaseAll()
            }
        }
    }

    /**
     * The home button runs the back action and still passes the item to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val ZERO_INT = 0
    }

}
