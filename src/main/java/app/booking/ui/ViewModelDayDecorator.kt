/*
 * Marks calendar days as disabled when the day, written as year-month-day with zero-padded parts,
 * appears in a list of strings held by a view model. The view model and the mode are fixed at
 * construction. shouldDecorate casts the view model to the type the mode expects and looks up the
 * formatted day, and decorate then applies the disabled state to the days that matched. The
 * one-argument constructor fixes mode 0 with ServiceBookingViewModel. The two-argument one takes
 * mode 1 with ServiceBookingViewModel2 or any other mode with CalendarViewModel, and a mismatched
 * pair fails the cast on the first check.
 */
package app.booking.ui

import app.ui.state.SurveyViewModel
import app.service.CalendarViewModel
import app.service.ServiceBookingViewModel2
import app.servicebooking.ServiceBookingViewModel
import com.tortavex.uicomponents.calendarview.CalendarDay
import com.tortavex.uicomponents.calendarview.DayViewDecorator
import com.tortavex.uicomponents.calendarview.DayViewFacade

/**
 * Disables the calendar days listed by the view model; [mode] selects the view model type and its date list.
 */
class ViewModelDayDecorator : DayViewDecorator {
    /**
     * Held as the shared supertype and cast to the concrete type chosen by mode in shouldDecorate.
     */
    val viewModel: SurveyViewModel

    val mode: Int

    constructor(viewModel: ServiceBookingViewModel) {
        mode = 0
        this.viewModel = viewModel
    }

    override fun decorate(view: DayViewFacade) {
        when (mode) {
            0 -> view.setDaysDisabled(true)
            1 -> view.setDaysDisabled(true)
            else -> view.setDaysDisabled(true)
        }
    }

    /**
     * Zero-pads month and day so the string can equal a list entry exactly: year Y, month 3, day 7
     * gives Y-03-07, so an entry written without padding would never match. A null or empty list
     * means no day is decorated.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean =
        when (mode) {
            0 -> {
                val month = day.month
                val dayOfMonth = day.day
                val monthStr = if (month < 10) "0$month" else month.toString()
                val dayStr = if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString()
                val dateStr = day.year.toString() + "-" + monthStr + "-" + dayStr
                // Mode 0 reads availableDates from ServiceBookingViewModel, and the days found in
                // this list are the ones disabled.
                val unavailableDates = (viewModel as ServiceBookingViewModel).availableDates
                unavailableDates != null &&
                    unavailableDates.size != 0 &&
                    unavailableDates.contains(dateStr)
            }

            1 -> {
                val month = day.month
                val dayOfMonth = day.day
                val monthStr = if (month < 10) "0$month" else month.toString()
                val dayStr = if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString()
                val dateStr = day.year.toString() + "-" + monthStr + "-" + dayStr
                // Mode 1 checks the holidays list of ServiceBookingViewModel2.
                val holidays = (viewModel as ServiceBookingViewModel2).holidays
                holidays != null &&
                    holidays.size != 0 &&
                    holidays.contains(dateStr)
            }

            else -> {
                val month = day.month
                val dayOfMonth = day.day
                val monthStr = if (month < 10) "0$month" else month.toString()
                val dayStr = if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString()
                val dateStr = day.year.toString() + "-" + monthStr + "-" + dayStr
                // Any mode other than 0 and 1 reads availableDates from CalendarViewModel.
                val disabledDates: List<String?> = (viewModel as CalendarViewModel).availableDates
                disabledDates != null &&
                    disabledDates.size != 0 &&
                    disabledDates.contains(dateStr)
            }
        }

    constructor(viewModel: SurveyViewModel, mode: Int) {
        this.mode = mode
        this.viewModel = viewModel
    }
}
