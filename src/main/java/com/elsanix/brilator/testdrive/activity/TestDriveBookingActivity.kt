/*
 * Runs a step-by-step test-drive booking form inside one activity. Each step is a view appended to
 * slotContainer: the chosen car card here, then the calendar and purchase-horizon panels further
 * down, and a dealer card with tag 2 that clearDealerSelection looks for. Dealer choice happens in
 * a separate activity launched at start through resultLauncher. Booking details build up in
 * viewModel.serviceInfo, which is reloaded from the application's preferences at several steps,
 * and submitBooking sends them in one Retrofit request. Several methods find their views by child
 * position, so the step they work on must be the last child of slotContainer.
 */
package com.elsanix.brilator.testdrive.activity

import app.action.TaskRunnable
import app.adapter.ClickHandler
import app.adapter.MultiViewAdapter2
import app.base.BaseActivity
import app.booking.ui.ChangeDateClickListener
import app.booking.ui.PurchaseHorizonSelectListener
import app.booking.ui.ScrollEdgeListener
import app.booking.ui.ScrollToEndRunnable
import app.booking.ui.TestDriveSlotListener
import app.booking.ui.ViewModelDayDecorator
import app.booking.ui.ViewRemovalClickListener
import androidx.core.content.ContextCompat
import app.databinding.CalendarBinding
import app.databinding.CarItemBindingBase
import app.databinding.TdPurchaseHorizonSelectionLayoutBinding
import app.databinding.TestDriveBookingBinding
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.network.viewmodel.TestDriveCallback
import app.callbacks.CallbackDispatcher
import app.servicelist.ServiceListAdapter
import app.text.StringHelpers
import app.servicebooking.ServiceBookingViewModel
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.login.model.ConfigResponse
import com.elsanix.brilator.testdrive.model.PurchaseHorizon
import com.elsanix.brilator.testdrive.model.TDBookRequest
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.uicomponents.calendarview.CalendarDay
import com.tortavex.uicomponents.calendarview.CalendarMode
import com.tortavex.uicomponents.calendarview.MaterialCalendarView
import com.tortavex.uicomponents.calendarview.OnDateSelectedListener
import org.threeten.bp.DayOfWeek
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * Acts as the dialog listener for its own confirmation dialogs and as the date listener for the
 * calendar it inflates in showDateSelection.
 */
class TestDriveBookingActivity : BaseActivity(), DialogListener,
    OnDateSelectedListener {

    lateinit var binding: TestDriveBookingBinding
    lateinit var viewModel: ServiceBookingViewModel

    var serviceAdapter: ServiceListAdapter? = null


    // calendar
    lateinit var calendarView: MaterialCalendarView

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Registered as a property initializer so that it runs during construction; activity result
     * launchers must be registered before the activity reaches the STARTED state, or registration
     * throws.
     */
    val resultLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        CallbackDispatcher(this, 10)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pads the content view by the top and bottom system bar insets so the form does not sit
        // under the status or navigation bar, and returns the insets unconsumed so child views
        // still receive them.
        findViewById<View>(android.R.id.content)?.let { contentView ->
            ViewCompat.setOnApplyWindowInsetsListener(contentView) { v, insets ->
                v.setPadding(
                    0,
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).top,
                    0,
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                )
                return@setOnApplyWindowInsetsListener insets
            }
        }
        NissanApplication.instance?.preferences?.userData
        // Inflates td_booking_activity into the generated TestDriveBookingBinding; every later
        // view lookup goes through this binding, so it must be set before any other method touches
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.td_booking_activity)
        // Needed so that LiveData bound in the layout, such as values in viewModel, updates the
        // views while the activity is active.
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(ServiceBookingViewModel::class.java)

        binding.toolbarLayout.titleView.text = getString(R.string.title_book_a_test_drive)
        //Custom Toolbar
        setSupportActionBar((binding.toolbarLayout).toolbar)
        // The custom titleView shows the screen title, so the default action bar title is cleared
        // to avoid showing it twice.
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        resetToolbarTitle()

        val layoutInflater = LayoutInflater.from(this)
        val carItemBinding =
            CarItemBindingBase.inflate(
                layoutInflater,
                null,
                false
            )
        carItemBinding.lifecycleOwner = this
        // Tag 1 marks the car card; clearDealerSelection uses tag 2 and showDateSelection uses tag
        // 3 to tell the steps apart.
        carItemBinding.carNameLayout.tag = 1
        carItemBinding.editTextView.setOnClickListener(
            ClickHandler(
                6,
                this,
                carItemBinding
            )
        )

        // Loads the saved booking state into the view model; if preferences has none, serviceInfo
        // stays null and the car name is not set.
        viewModel.serviceInfo = NissanApplication.instance?.preferences?.serviceInfo
        viewModel.serviceInfo?.apply {
            carItemBinding.carModelTextView.text = carName ?: ""
        }
        binding.slotContainer.addView(carItemBinding.root)

        // The dealer listing opens at once, so the user picks a dealer before any other step; its
        // result comes back through resultLauncher.
        openDealerListing()

    }

    /**
     * Called at the start of each step so that, after the review panel has been shown, moving back
     * to an earlier step hides it again and restores the booking title.
     */
    fun resetToolbarTitle() {
        binding.toolbarLayout.titleView.text = getString(R.string.title_book_a_test_drive)
        binding.reviewLayout.visibility = View.GONE
    }

    /** Removes the selected-dealer card (tag 2) and every step after it from the form. */
    fun clearDealerSelection() {
        val container = binding.slotContainer
        // Finds the first child tagged 2 and removes it along with everything after it. For
        // example, with children [car, dealer, calendar, slots] the dealer is at index 1, so 4 - 1
        // = 3 views are removed and only the car remains. With no tagged child it returns without
        // change.
        val index = (0 until container.childCount).firstOrNull { container.getChildAt(it).tag == 2 } ?: return
        container.removeViews(index, container.childCount - index)
    }

    fun openDealerListing() {
        NissanApplication.instance?.adobeTracker?.trackState("TestDrive_Book_SelectDealer")
        val intent = Intent(this, TDDealerListingActivity::class.java)
        resultLauncher.launch(intent)
    }


    /**
     * Calendar listener on date selected
     */
    override fun onDateSelected(
        widget: MaterialCalendarView,
        date: CalendarDay,
        selected: Boolean
    ) {
        // Deselection events are ignored; only a newly picked day updates the month text, the
        // saved date and the slot list.
        if (selected) {
            try {
                date.date.toString().apply {
                    // The day is read back as a yyyy-MM-dd string and reformatted for the month
                    // label, for example 2 as day and 3 as month gives the label "Mar 02, yyyy".
                    val parsedDate = AppUtils.parseDate(this, "yyyy-MM-dd")
                    viewModel.monthState.value =
                        AppUtils.formatDate("MMM dd, yyyy", parsedDate)
                }
                // The date is stored in yyyy-MM-dd form, which is the form submitBooking later
                // sends as selectedDate.
                viewModel.serviceInfo?.selectedDate = date.date.toString()
                NissanApplication.instance?.adobeTracker?.trackActivityData(
                    "TestDrive_Book_Calendar_Date_Select", "UserInput",
                    date.date.toString(), "TEST DRIVE"
                )

                // The date is parsed a second time into a java.util.Calendar only to obtain its
                // weekday name.
                val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")

                try {

                    val inputDate = inputFormat.parse(date.date.toString())
                    val calendar = Calendar.getInstance()
                    calendar.time = inputDate

                    //get the weekday
                    val weekday: String = calendar.getDisplayName(
                        Calendar.DAY_OF_WEEK,
                        Calendar.LONG,
                        Locale.ENGLISH
                    )
                    val dealerInfo = viewModel.serviceInfo?.dealerInfo
                    // If dealerInfo is null, the !! throws a NullPointerException. The inner catch
                    // only handles ParseException, so the outer catch prints it and the slot list
                    // is left as it was.
                    viewModel.timeSlots = ServiceBookingViewModel.getSlotsForDay(
                        weekday,
                        dealerInfo!!
                    )
                    // Rendering depends on the calendar panel still being the last child of
                    // slotContainer; see populateTimeSlots.
                    populateTimeSlots()
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Render the time slots view base on the available business hours
     */
    fun populateTimeSlots() {
        NissanApplication.instance?.adobeTracker?.trackState("TestDrive_Book_Time")
        // The previously chosen time is read from the preferences copy of serviceInfo, not from
        // viewModel.serviceInfo, and stays empty if none was saved.
        var selectedTime: String = ""
        NissanApplication.instance?.preferences?.serviceInfo?.apply {
            if (!TextUtils.isEmpty(this.selectedTime)) {
                selectedTime = this.selectedTime ?: ""
            }
        }

        viewModel.timeSlots?.apply {
            // Each slot is marked selected only if its startTime is non-empty and matches the
            // saved time ignoring case; all others are explicitly cleared, so selection from an
            // earlier day does not carry over.
            for (i in indices) {
                if (!TextUtils.isEmpty(this[i]?.startTime) && selectedTime.equals(
                        this[i]?.startTime,
                        true
                    )
                ) {
                    this[i]?.isSelected = true
                } else {
                    this[i]?.isSelected = false
                }
            }
            // Expects the last child of slotContainer to be the calendar panel from
            // showDateSelection: a ConstraintLayout whose child 2 is a HorizontalScrollView. If
            // another step was appended after it, these casts throw ClassCastException.
            val layout =
                (binding.slotContainer.getChildAt(binding.slotContainer.childCount - 1) as ConstraintLayout).getChildAt(
                    2
                ) as HorizontalScrollView
            // Inside the scroll view, child 0 of the LinearLayout is the calendar and child 1 is a
            // ConstraintLayout that holds the slot RecyclerView at index 1; that container is made
            // visible here because the slot list lives in it.
            val slotLayout =
                ((((layout.getChildAt(0) as LinearLayout).getChildAt(1) as ConstraintLayout)).getChildAt(
                    1
                ) as RecyclerView)
            ((layout.getChildAt(0) as LinearLayout).getChildAt(1) as ConstraintLayout).visibility = View.VISIBLE



            // Slots are laid out three per row, for example 7 slots fill rows of 3, 3 and 1.
            slotLayout.layoutManager = GridLayoutManager(this@TestDriveBookingActivity, 3)
            // A new adapter is built on every date change, so the grid always reflects the current
            // viewModel.timeSlots list.
            serviceAdapter = ServiceListAdapter(
                this@TestDriveBookingActivity,
                viewModel.timeSlots,
                TestDriveSlotListener(this@TestDriveBookingActivity),
                3
            )
            slotLayout.adapter = serviceAdapter
            // Delayed by 100 ms so the grid has been laid out before the horizontal scroll is
            // adjusted.
            slotLayout.postDelayed(ScrollToEndRunnable(layout, 0), 100)

            // The loading flag is cleared only when timeSlots is non-null; if getSlotsForDay
            // returned null, the flag set in showDateSelection stays true.
            viewModel.isLoading.value = false
        }
    }

    /**
     * Calendar Date view
     */
    fun showDateSelection() {
        NissanApplication.instance?.adobeTracker?.trackState("TestDrive_Book_Date")
        resetToolbarTitle()

        // The calendar panel is inflated detached and bound to the same viewModel, so the month
        // text and other bound fields come from viewModel values such as monthState.
        val layoutContactList: CalendarBinding =
            CalendarBinding.inflate(
                LayoutInflater.from(this),
                null,
                false
            )
        layoutContactList.lifecycleOwner = this
        layoutContactList.setViewModel(viewModel)
        layoutContactList.apply {
            // Tag 3 marks the calendar panel among the steps in slotContainer.
            contentLayout.tag = 3
            dayScrollView.offsetLeftAndRight(1)
            AppUtils.isArabicLanguage()
            calendarView.setIsArabicLanguage(false)
            calendarView.background =
                ContextCompat.getDrawable(this@TestDriveBookingActivity, R.drawable.gray_stroke_white_bg)
            binding.toolbarLayout.titleView.text =
                getString(R.string.title_book_a_test_drive)
            dayScrollView.setOnScrollChangeListener(
                ScrollEdgeListener(layoutContactList, this@TestDriveBookingActivity, 0)
            )
            /**
             * Event Listeners
             */
            monthTextView.setOnClickListener(
                ChangeDateClickListener(layoutContactList, this@TestDriveBookingActivity)
            )
        }

        // Keeps a reference to the calendar widget so it can be configured here; the same widget
        // is reached again by position below.
        calendarView = layoutContactList.calendarView
        calendarView.setRightArrow(R.drawable.calendar_right_arrow)
        calendarView.setLeftArrow(R.drawable.calendar_left_arrow)
        calendarView.setHeaderBackground(
            ContextCompat.getColor(
                this@TestDriveBookingActivity,
                com.tortavex.uicomponents.R.color.transparentColor
            )
        )
        calendarView.setHeaderTextBackground(
            ContextCompat.getColor(
                this@TestDriveBookingActivity,
                com.tortavex.uicomponents.R.color.blackColor
            )
        )
        // After this call the calendar panel is the last child, which the positional lookup just
        // below and populateTimeSlots both depend on.
        binding.slotContainer.addView(layoutContactList.root)
        // Set to true while the calendar and slots are being prepared; populateTimeSlots sets it
        // back to false.
        viewModel.isLoading.value = true


        val layout =
            (binding.slotContainer.getChildAt(binding.slotContainer.childCount - 1) as ConstraintLayout).getChildAt(
                2
            ) as HorizontalScrollView
        // Reaches the same calendar widget through the hierarchy: child 0 of the LinearLayout
        // inside the HorizontalScrollView.
        val calendarLayout =
            ((layout.getChildAt(0) as LinearLayout).getChildAt(0) as MaterialCalendarView)

        /**
         * Calendar view and its events
         */
        calendarLayout.setOnDateChangedListener(this)
        calendarLayout.setShowOtherDates(4)
        // Minimum and maximum dates come from separate calls, so changing maxDate below leaves
        // minDate alone.
        val minDate = viewModel.getEarliestBookingDate()

        val maxDate = viewModel.getEarliestBookingDate()
        // Adding 29 days to the earliest date gives a 30-day window that includes both ends; if
        // day 1 is the earliest date, day 30 is the last selectable day.
        maxDate.add(Calendar.DATE, 29) //1 month max date


        val calendarDate = viewModel.getEarliestBookingDate()
        // The window is scanned only when a dealer is known; otherwise viewModel.availableDates
        // keeps whatever it already held.
        viewModel.serviceInfo = NissanApplication.instance?.preferences?.serviceInfo
        if (viewModel.serviceInfo?.dealerInfo != null) {
            var availableDates = ArrayList<String>()
            // Both ends are moved to midnight so the loop compares whole days; a later time of day
            // on the start date would otherwise shift each comparison against maxDate.
            maxDate[Calendar.HOUR_OF_DAY] = 0
            maxDate[Calendar.MINUTE] = 0
            maxDate[Calendar.SECOND] = 0
            maxDate[Calendar.MILLISECOND] = 0
            calendarDate[Calendar.HOUR_OF_DAY] = 0
            calendarDate[Calendar.MINUTE] = 0
            calendarDate[Calendar.SECOND] = 0
            calendarDate[Calendar.MILLISECOND] = 0

            // currentDate is the same object as calendarDate, so advancing it changes calendarDate
            // too.
            var currentDate = calendarDate

            // The loop runs up to and including maxDate, so it visits every day of the 30-day
            // window once.
            while (currentDate.after(maxDate) == false || currentDate == maxDate) {
                //get the weekday
                val weekday: String = currentDate.getDisplayName(
                    Calendar.DAY_OF_WEEK,
                    Calendar.LONG,
                    Locale.ENGLISH
                )

                val indices = ServiceBookingViewModel.getSlotsForDay(
                    weekday,
                    viewModel.serviceInfo?.dealerInfo
                )

                // Only days for which the dealer has no slots, whether the list is null or empty,
                // are added, formatted with viewModel.dateFormat; days with hours are skipped.
                if (indices.isNullOrEmpty()) {
                    availableDates.add(viewModel.dateFormat.format(currentDate.time))
                }
                currentDate.add(Calendar.DAY_OF_MONTH, 1)

                // Keeps the running date at midnight after each step, so the comparison with
                // maxDate stays day-based.
                currentDate[Calendar.HOUR_OF_DAY] = 0
                currentDate[Calendar.MINUTE] = 0
                currentDate[Calendar.SECOND] = 0
                currentDate[Calendar.MILLISECOND] = 0
            }
            viewModel.availableDates = availableDates
        }




        // java.util.Calendar months run from 0 to 11, so 1 is added to pass a month from 1 to 12
        // to CalendarDay.from for both bounds.
        calendarLayout.state().edit()
            .setFirstDayOfWeek(DayOfWeek.MONDAY)
            .setMinimumDate(
                CalendarDay.from(
                    minDate.get(Calendar.YEAR),
                    minDate.get(Calendar.MONTH) + 1,
                    minDate.get(Calendar.DATE)
                )
            )
            .setMaximumDate(
                CalendarDay.from(
                    maxDate.get(Calendar.YEAR),
                    maxDate.get(Calendar.MONTH) + 1,
                    maxDate.get(Calendar.DATE)
                )
            )
            .setCalendarDisplayMode(CalendarMode.MONTHS)
            .commit()
        calendarLayout.addDecorator(ViewModelDayDecorator(viewModel))
        calendarLayout.postDelayed(
            TaskRunnable(
                8,
                this@TestDriveBookingActivity,
                calendarLayout
            ), 1000
        )
        // A non-empty bookingID is treated as a reschedule of an existing booking, and a different
        // pair of tracking names is sent in that case.
        if (!TextUtils.isEmpty(viewModel.serviceInfo?.bookingID)) {
            NissanApplication.instance?.adobeTracker?.trackState("S&M_Reschedule_Date")
            NissanApplication.instance?.adobeTracker?.trackEvent(
                "S&M_Reschedule_Calendar_Edit",
                "SERVICE & MAINTENANCE"
            )
        } else {
            NissanApplication.instance?.adobeTracker?.trackState("S&M_Book_Date")
            NissanApplication.instance?.adobeTracker?.trackEvent(
                "S&M_Book_Calendar_Edit",
                "SERVICE & MAINTENANCE"
            )
        }
    }

    /**
     * Listener: User click closes the current view and goes back to the list of car models.
     */
    fun carModelEditNavigation(view: View?) {
        // Returns RESULT_OK with td_change_car_model_tag instead of td_refresh_landing_page, and
        // unlike finishWithResult it does not clear the saved service info.
        val intent = Intent()
        intent.putExtra("td_change_car_model_tag", true)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Listener: User can call the dealer before submitting the booking request.
     */
    fun callDealer(v: View) {
        NissanApplication.instance?.adobeTracker?.trackEvent(
            "TestDrive_Book_Calendar_CallDealer", "TEST DRIVE")
        // Uses the selected dealer's contact number; if any part of the chain is null or the
        // number is empty, nothing is dialed.
        val phoneNumber = viewModel.serviceInfo?.dealerInfo?.address?.contactNumber ?: ""
        if (!TextUtils.isEmpty(phoneNumber)) {
            dialPhone(phoneNumber)
        }
    }

    /**
     * Listener: User opt not to specify the time frame to purchase. The button action continue to create the booking
     * request.
     */
    fun skipBtnClick(view: View?) {
        NissanApplication.instance?.adobeTracker?.trackEvent(
            "TestDrive_Book_PurchaseTime_Skip", "TEST DRIVE")
        // Skipping sends the request at once; whatever purchaseHorizon is already saved in
        // serviceInfo is still included.
        submitBooking()
    }

    /**
     * Listener: Pops-up the list of selection for the purchased horizon.
     */
    fun showPurchaseHorizon() {
        NissanApplication.instance?.adobeTracker?.trackState("TestDrive_Book_PurchaseTime")
        var configResponse: ConfigResponse? =
            NissanApplication.instance?.preferences?.configResponse
        resetToolbarTitle()

        var purchaseHorizon = ArrayList<String>()

        // The options come from the stored config response; each non-null entry contributes its
        // English text, with a null text becoming an empty string, and a null list leaves the
        // options empty.
        if (configResponse?.testDrive?.purchaseHorizon != null) {
            AppUtils.isArabicLanguage()
            purchaseHorizon = configResponse.testDrive?.purchaseHorizon?.run {
                ArrayList<String>().apply {
                    this@run.forEach {
                        if (it != null) {
                            add(it.en ?: "")
                        }
                    }
                }
            } ?: ArrayList<String>()
        }

        val list = ArrayList<PurchaseHorizon>()
        list.clear()

        // Reloads serviceInfo from preferences so the saved choice below reflects the latest
        // stored selection.
        viewModel.serviceInfo = NissanApplication.instance?.preferences?.serviceInfo
        var _timeFrame = ""
        viewModel.serviceInfo?.purchaseHorizon?.let {
            _timeFrame = it
        }

        val layoutContactList: TdPurchaseHorizonSelectionLayoutBinding =
            TdPurchaseHorizonSelectionLayoutBinding.inflate(
                LayoutInflater.from(this),
                null,
                false
            )
        layoutContactList.lifecycleOwner = this

        // With no configured options, the panel is not added and the flow goes straight to the
        // review panel.
        if (purchaseHorizon.size > 0) {
            val linearLayoutManager = LinearLayoutManager(this)

            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            layoutContactList.list.layoutManager = linearLayoutManager

            for (i in 0 until purchaseHorizon.size) {
                // Both sides are lowercased with Locale.ROOT before comparison, so a saved "Within
                // 3 Months" marks an option "within 3 months" as selected; at most the matching
                // entries are flagged and the rest start unselected.
                if (_timeFrame.lowercase(Locale.ROOT).equals(
                        purchaseHorizon[i].lowercase(Locale.ROOT), false
                    )
                ) {
                    list.add(
                        PurchaseHorizon(
                            purchaseHorizon[i],
                            true
                        )
                    )
                } else {
                    list.add(
                        PurchaseHorizon(
                            purchaseHorizon[i],
                            false
                        )
                    )
                }
            }
            val multiViewAdapter = MultiViewAdapter2(1)
            multiViewAdapter.items = list
            // The selection listener receives the same option list, wrapped in a Ref holder, along
            // with the activity and the panel binding.
            multiViewAdapter.owner =
                PurchaseHorizonSelectListener(
                    kotlin.jvm.internal.Ref.ObjectRef<List<PurchaseHorizon>>().also { it.element = list },
                    this@TestDriveBookingActivity,
                    layoutContactList
                )
            layoutContactList.list.adapter = multiViewAdapter

            layoutContactList.actionButton.setOnClickListener(
                ViewRemovalClickListener(
                    this@TestDriveBookingActivity,
                    2
                )
            )
            // This panel becomes the last child of slotContainer, after the calendar panel.
            binding.slotContainer.addView(layoutContactList.root)
        } else showReviewBooking()

    }

    /**
     * Shows the review panel and changes the toolbar title; resetToolbarTitle undoes both.
     */
    fun showReviewBooking() {
        NissanApplication.instance?.adobeTracker?.trackState("TestDrive_Book_Review")
        binding.reviewLayout.visibility = View.VISIBLE
        binding.toolbarLayout.titleView.text = getString(R.string.label_review_booking)
    }

    /*
    * Back press asks the user whether to discard the unsaved booking
    */
    override fun onBackPressed() {
        // Back never closes the screen directly; it opens the unsaved-changes dialog, and the
        // screen finishes only through dismissOnSelect.
        showUnSavedPopup(binding.continueButton)
    }

    /**
     * The up button opens the same dialog and still passes the item to super, whose result is
     * returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            showUnSavedPopup(binding.continueButton)
            super.onOptionsItemSelected(item)
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Method to display the unsaved popup
     *
     * @param v
     */
    fun showUnSavedPopup(v: View) {
        NissanApplication.instance?.adobeTracker?.trackEvent(
            "TestDrive_Book_Cancel", "TEST DRIVE")
        val titleText = getString(R.string.unsaved_changes)
        val messageText = getString(R.string.unsaved_details_alert_msg)
        showDialog(
            R.id.dialog_sb_cancel_without_book,
            R.drawable.ic_info, titleText,
            messageText, R.string.action_save_changes, R.string.action_discard
        )
    }

    /**
     * Any open dialog is dismissed first, so at most one confirmation dialog is shown through
     * activeDialog at a time.
     */
    fun showDialog(
        id: Int, iconId: Int, titleText: String,
        messageText: String?, positiveActionLabelResId: Int, negativeActionLabelResId: Int
    ) {
        dismissDialog()
        val config = DialogConfig(
            id, iconId, titleText,
            messageText, positiveActionLabelResId, negativeActionLabelResId
        )
        activeDialog = ConfirmationDialog2(this, config, this)
            .create()
        activeDialog!!.show()
    }

    /**
     * Only a selection in the unsaved-changes dialog ends the screen; selections in other dialogs
     * just close them.
     */
    override fun dismissOnSelect(id: Int) {
        dismissDialog()
        if (id == R.id.dialog_sb_cancel_without_book) {
            finishWithResult()
        }
    }

    override fun dismissOnResult(widgetId: Int, data: Any?) {
        dismissDialog()
        // Only the booking success dialog finishes the screen on a result; any other dialog just
        // closes.
        if (widgetId == R.id.dialog_td_booking_success) {
            NissanApplication.instance
                ?.adobeTracker?.trackEvent(
                "TestDrive_Book_Success_Pop_GoHome",
                "TEST DRIVE"
            )
            finishWithResult()
        }

    }


    /**
     * Listener: To confirm and submit the booking request.
     */
    fun confirmBtnClick(view: View?) {
        NissanApplication.instance?.adobeTracker?.trackEvent(
            "TestDrive_Book_Confirm", "TEST DRIVE"
        )
        submitBooking()
    }

    fun finishWithResult() {
        // Clears the saved booking state so the next booking starts empty, then returns RESULT_OK
        // with td_refresh_landing_page for the caller.
        NissanApplication.instance?.preferences?.saveServiceInfo(null)

        val intent = Intent()
        intent.putExtra(
            "td_refresh_landing_page",
            true
        )
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Method:Once user book the service call the api and then go to dashboard
     */
    fun submitBooking() {
        // Without a network connection no request is built and the no-internet dialog is shown
        // instead.
        if (isNetworkConnected()) {
            try {
                val serviceInfo = viewModel.serviceInfo
                // Without a dealer the method returns quietly, with no request and no message.
                if (serviceInfo?.dealerInfo != null) {
                    var purchaseHorizon: String = ""
                    var cusCity: String = ""
                    // Both values fall back to an empty string, so the request never carries a
                    // null city or purchase horizon.
                    cusCity = if (TextUtils.isEmpty(
                            serviceInfo.cusCity
                        )
                    ) ""
                    else serviceInfo.cusCity ?: ""
                    purchaseHorizon = if (TextUtils.isEmpty(
                            serviceInfo
                                .purchaseHorizon
                        )
                    ) ""
                    else serviceInfo
                        .purchaseHorizon ?: ""
                    AppUtils.isArabicLanguage()
                    // If the repository has no Retrofit instance, the safe calls skip the request,
                    // so nothing is sent and no dialog appears.
                    val apiViewModel = viewModel.repository
                    (apiViewModel.retrofit?.create(APIInterface::class.java)?.bookTestDrive(
                        TDBookRequest(
                            serviceInfo.dealerInfo?.branchId ?: "",
                            serviceInfo.selectedDate ?: "",
                            serviceInfo.selectedTime ?: "",
                            serviceInfo.carModel ?: "",
                            "Home Test Drive",
                            cusCity,
                            purchaseHorizon,
                            "",
                            ArrayList()
                        )
                    ) as retrofit2.Call<Any?>?)?.enqueue(object : retrofit2.Callback<Any?> {
                        // Each response and failure is first forwarded to TestDriveCallback; the
                        // success dialog is added on top of that only for HTTP 2xx responses.
                        val delegate = TestDriveCallback(apiViewModel, 0)
                        override fun onResponse(call: retrofit2.Call<Any?>, response: retrofit2.Response<Any?>) {
                            delegate.onResponse(call, response)
                            if (response.isSuccessful) showBookingSuccess()
                        }

                        override fun onFailure(call: retrofit2.Call<Any?>, t: Throwable) {
                            delegate.onFailure(call, t)
                        }
                    })
                }
            } catch (e: Exception) {
                // A failure while building or queueing the request is handled here, and no
                // success dialog is shown.
                app.callbacks3.CallbackDispatcher.logThrowable(e)
            }
        } else {
            showNoInternetDialog()
        }
    }

    private fun showBookingSuccess() {
        // The response can arrive after the activity has started finishing, in which case no
        // dialog is shown.
        if (isFinishing) return
        NissanApplication.instance?.adobeTracker?.trackState("TestDrive_Book_Success_Pop")
        // success pop
        val userData = NissanApplication.instance?.preferences?.userData
        var name = ""
        // Uses the user's first name when present; otherwise the name is empty and the title ends
        // with the trailing space from the concatenation.
        if (!TextUtils.isEmpty(userData?.firstName)) {
            name = userData!!.firstName ?: ""
        }
        val titleText: String = StringHelpers.concatThree(
            getString(R.string.booking_thanks), " ", name
        )
        val messageText = getString(R.string.test_drive_booking_success_desc_1)
        // The negative label is 0, and this dialog's result is handled by dismissOnResult, which
        // finishes the screen.
        showDialog(
            R.id.dialog_td_booking_success,
            R.drawable.ic_success_tick, titleText,
            messageText, R.string.label_go_to_home, 0
        )
    }

}
