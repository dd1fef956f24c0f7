/*
 * Lets the user pick a service date within a 30-day window and a time slot for it. After the
 * calendar bounds are set, it requests adviser and slot availability for that date range, and the
 * answer lands in timeSlotResult. Picking a date filters that response down to the matching day's
 * slots in timeSlotList, and an observer passes them to ServiceScreenResults. Choosing a slot
 * saves its time and advisors into serviceInfo, persists serviceInfo and opens
 * ServiceAdvisorActivity; a RESULT_OK from that screen closes this one too.
 */
package com.elsanix.brilator.servicebooking.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.servicebooking.model.dealersearch.AvailableTimeSlotItem
import com.elsanix.brilator.servicebooking.model.timeslots.AdvisorListReq
import com.elsanix.brilator.servicebooking.model.timeslots.TimeSlotAvailableResponse
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.uicomponents.calendarview.CalendarDay
import com.tortavex.uicomponents.calendarview.CalendarMode
import com.tortavex.uicomponents.calendarview.MaterialCalendarView
import com.tortavex.uicomponents.calendarview.OnDateSelectedListener
import org.threeten.bp.DayOfWeek
import app.config.CarImageConfigHolder
import app.databinding.ServiceDateActivityBinding
import app.pincode.LiveDataCallback
import app.servicebooking.callbacks.ServiceResultCallback
import app.servicebooking.callbacks.ServiceScreenResults
import app.servicelist.ServiceListAdapter
import app.service.CalendarViewModel
import java.util.Calendar

class ServiceDateActivity : BaseActivity(), OnDateSelectedListener {
    lateinit var binding: ServiceDateActivityBinding
    lateinit var viewModel: CalendarViewModel
    var helper: ServiceListAdapter? = null
    /**
     * Closes the date step only when the advisor step reports RESULT_OK.
     */
    private val dateLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            finish()
        }
    }

    @SuppressLint("StringFormatInvalid")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.service_date_activity)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this)[CalendarViewModel::class.java]
        binding.setViewModel(viewModel)
        (binding.toolbar.toolbarTitle as AppCompatTextView).text =
            getString(R.string.label_service_book)
        setSupportActionBar(binding.toolbar.toolbar as Toolbar?)
        title = null
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        viewModel.serviceLive?.observe(this) { }
        // These observers are registered before the request further down is enqueued, so its
        // result reaches validateTimeSlotRes.
        viewModel.timeSlotResult
            .observe(this, ::validateTimeSlotRes)
        viewModel.timeSlotList
            .observe(this, ::loadTimeSlotAdapter)
        // Falls back to the serviceInfo saved in preferences when the view model has none, as the
        // advisor screen does.
        if (viewModel.serviceInfo == null) {
            viewModel.serviceInfo = NissanApplication.getInstance()?.preferences?.serviceInfo
        }
        if (viewModel.serviceInfo != null) {
            binding.subtitleText.text = String.format(
                getString(R.string.label_service_cost_desc),
                viewModel.serviceInfo?.vehicleName
            )
            binding.icon.setImageResource(viewModel.serviceInfo?.serviceTypeIcon!!)
            binding.dateText.text = viewModel.serviceInfo?.serviceTypeName
            binding.titleText.text = viewModel.serviceInfo?.dealerInfo?.displayName
        }
        binding.calendar.setOnDateChangedListener(this)
        binding.calendar.setShowOtherDates(4)
        // Earliest bookable day: tomorrow, or the day after once the cutoff hour has passed
        val instance1 = Calendar.getInstance()
        if (Calendar.getInstance()[Calendar.HOUR_OF_DAY] < viewModel.cutoffHour) {
            instance1.add(Calendar.DAY_OF_MONTH, 1)
        } else {
            instance1.add(Calendar.DAY_OF_MONTH, 2)
        }

        // Skip forward past days that are already booked
        if (viewModel.bookedDates != null && (viewModel.bookedDates?.size ?: 0) > 0) {
            // Makes bookedDates.size passes and advances one day only when the current yyyy-MM-dd
            // date is booked. This steps over a run of consecutive booked days, at most as many
            // days as there are entries. Once a free day is reached, later passes recheck that
            // same day and stop advancing. For example, an earliest day D with D and D+1 booked
            // becomes D+2.
            for (i in 0 until viewModel.bookedDates!!.size) {
                val displayDate = instance1.time
                val carImageConfig = CarImageConfigHolder.carImageConfig
                val currentDate = AppUtils.formatDate("yyyy-MM-dd", displayDate)
                if (!TextUtils.isEmpty(currentDate) && viewModel.bookedDates!!.contains(currentDate)) {
                    instance1.add(Calendar.DAY_OF_MONTH, 1)
                }
            }
        }
        // The window end is computed from the unskipped earliest day plus 29. An earliest day D
        // gives a maximum of D+29, so skipped booked days shorten the window from its start.
        val instance = Calendar.getInstance()
        if (Calendar.getInstance()[Calendar.HOUR_OF_DAY] < viewModel.cutoffHour) {
            instance.add(Calendar.DAY_OF_MONTH, 1)
        } else {
            instance.add(Calendar.DAY_OF_MONTH, 2)
        }
        instance.add(Calendar.DAY_OF_MONTH, 29)
        // Calendar.MONTH is zero-based, hence the +1 when building each CalendarDay.
        binding.calendar
            .state()
            .edit()
            .setFirstDayOfWeek(DayOfWeek.MONDAY)
            .setMinimumDate(
                CalendarDay.from(
                    instance1[Calendar.YEAR],
                    instance1[Calendar.MONTH] + 1,
                    instance1[Calendar.DAY_OF_MONTH]
                )
            )
            .setMaximumDate(
                CalendarDay.from(
                    instance[Calendar.YEAR],
                    instance[Calendar.MONTH] + 1,
                    instance[Calendar.DAY_OF_MONTH]
                )
            )
            .setCalendarDisplayMode(CalendarMode.MONTHS)
            .commit()
        viewModel.loadData()

        // The availability request is sent only when the dealer has a non-empty dealerId. It
        // covers the range from the skipped minimum date to the window end.
        if (viewModel.serviceInfo != null) {
            if (viewModel.serviceInfo?.dealerInfo != null) {
                if (!TextUtils.isEmpty(viewModel.serviceInfo?.dealerInfo?.dealerId)) {
                    val advisorData = AdvisorListReq()
                    advisorData.dealerId = viewModel.serviceInfo?.dealerInfo?.dealerId
                    advisorData.branchId = viewModel.serviceInfo?.dealerInfo?.branchId
                    val carImageConfig = CarImageConfigHolder.carImageConfig
                    advisorData.dateFrom = AppUtils.formatDate(
                        "yyyy-MM-dd", instance1.time
                    )
                    advisorData.dateTo = AppUtils.formatDate("yyyy-MM-dd", instance.time)
                    val apiClient = viewModel.apiClient
                    // The response goes through LiveDataCallback into timeSlotResult, which fires
                    // validateTimeSlotRes.
                    apiClient.retrofit!!.create(APIInterface::class.java)
                        .getKSAAdviserList(advisorData)
                        ?.enqueue(LiveDataCallback(viewModel.timeSlotResult))
                }
            }
        }
        // One second after setup, if no slots have been published, any calendar selection is
        // cleared and the decorators are redrawn.
        binding.calendar.postDelayed({
            if (viewModel.timeSlotList.value.isNullOrEmpty()) {
                binding.calendar.selectedDate = null
                binding.calendar.invalidateDecorators()
            }
        }, 1000)
    }

    private fun validateTimeSlotRes(res: DataWrapper<*>?) {
        // After the callback handles the response, a date already selected is filtered again, so a
        // selection made before the response arrived still gets its slots.
        ServiceResultCallback(1, this, ServiceDateActivity::class.java, "validateTimeSlotRes", "", 0, 6).invoke(res)
        val selected = binding.calendar.selectedDate
        if (res != null && selected != null) {
            loadAvailableTimeSlots(selected.date.toString())
        }
    }

    override fun onBackPressed() {
        // While backPressed holds false, the first back press calls k(true) instead of leaving;
        // otherwise the default back handling runs.
        if (viewModel.backPressed.value == false) {
            viewModel.backPressed.k(true)
        } else {
            super.onBackPressed()
        }
    }

    private fun loadTimeSlotAdapter(data: List<AvailableTimeSlotItem>?) {
        ServiceScreenResults(this).onTimeSlotsLoaded(data)
    }

    fun loadAvailableTimeSlots(date: String) {
        // timeSlotResult must already hold a value here. The slot list is emptied first, so a date
        // with no matching entry shows no slots.
        val timeSlotResponse = viewModel.timeSlotResult.value!!
        viewModel.timeSlotList.k(ArrayList())
        if (timeSlotResponse.data != null) {
            if ((timeSlotResponse.data as TimeSlotAvailableResponse?)?.availableSlots != null && ((timeSlotResponse.data as TimeSlotAvailableResponse?)
                    ?.availableSlots?.size
                    ?: 0) > 0
            ) {
                // bookedDates is replaced with an empty list each time the response has slots.
                viewModel.bookedDates = ArrayList()
                for (item in (timeSlotResponse.data as TimeSlotAvailableResponse?)?.availableSlots!!) {
                    // Only the first entry with a non-empty date that equals date, ignoring case,
                    // and has at least one slot is published. Later matches are ignored.
                    if (!TextUtils.isEmpty(item.date) && !TextUtils.isEmpty(date) &&
                        item.date.equals(date, ignoreCase = true)
                    ) {
                        if (item.availableTimeSlot != null && (item.availableTimeSlot?.size ?: 0) > 0) {
                            viewModel.timeSlotList.k(item.availableTimeSlot)
                            break
                        }
                    }
                }
            }
        }
    }

    override fun onDateSelected(
        widget: MaterialCalendarView,
        date: CalendarDay,
        selected: Boolean
    ) {
        // Only selections are handled. The date is stored as its ISO yyyy-MM-dd string, which is
        // compared with item.date in loadAvailableTimeSlots. Exceptions are printed, for example a
        // NullPointerException from the !! when no response has arrived yet.
        if (selected) {
            try {
                if (!TextUtils.isEmpty(viewModel.serviceInfo?.bookingID)) {
                } else {
                }
                viewModel.serviceInfo?.selectedDate = date.date.toString()
                loadAvailableTimeSlots(date.date.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Keeps the chosen slot's time and advisors in the booking and goes on to the advisor step. */
    fun onTimeSlotSelected(item: AvailableTimeSlotItem) {
        // Stores the slot's start time and its advisor list in serviceInfo, persists it and opens
        // the advisor step.
        viewModel.serviceInfo?.selectedTime = item.startTime
        viewModel.serviceInfo?.availableAdvisorList = item.availableAdvisorList
        NissanApplication.getInstance()?.preferences?.saveServiceInfo(viewModel.serviceInfo)
        dateLauncher.launch(Intent(this, ServiceAdvisorActivity::class.java))
    }

    fun callDealer(v: View) {
        // A missing contact number becomes "", so the dialer opens only for a non-empty number.
        val dealerPhoneNumber = viewModel.serviceInfo?.dealerInfo?.address?.contactNumber ?: ""
        if (!TextUtils.isEmpty(dealerPhoneNumber)) {
            dialPhone(dealerPhoneNumber)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow goes through the two-stage onBackPressed above.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
