/*
 * Orders list elements for sorting. The integer sortKind, fixed at construction, picks both the
 * element type and the sort key. Each call casts both arguments to the type its branch expects, so
 * a caller must pass only matching elements or the cast throws. Most branches go through
 * compareValues, which puts null keys before non-null ones. Branches that pass the second item
 * first reverse this, giving descending order with nulls last. Date-based branches turn text into
 * comparable values through AppUtils.parseDate before comparing.
 */
package app.action

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.c_2
import app.dialog.AlertButtonData
import com.elsanix.brilator.base.model.WebLinkMenu
import com.elsanix.brilator.campaign.model.ActionList
import com.elsanix.brilator.campaign.model.CampaignDatum
import com.elsanix.brilator.dashboard.model.PendingBookingDetailsItem
import com.elsanix.brilator.dashboard.model.ReminderViewData
import com.elsanix.brilator.dashboard.model.connectedcar.VehicleStatusViewHolderData
import com.elsanix.brilator.ixmelin.model.ExpenseType
import com.elsanix.brilator.ixmelin.model.reports.CostByType
import com.elsanix.brilator.taltazo.model.Bank
import com.elsanix.brilator.myaccount.model.WarrantyDetail
import com.elsanix.brilator.alnonia.model.AlertDetail
import com.elsanix.brilator.rsa.model.RSACaseOrderModel
import com.elsanix.brilator.servicebooking.model.servicelanding.BookingDetailResponse
import com.elsanix.brilator.smartdrivescore.model.FenlaNorList
import com.elsanix.brilator.smartdrivescore.model.FenlaNorResponse
import com.elsanix.brilator.utils.AppUtils
import coroutine.ValueHolder
import holder.ItemHolder
import ordering.OrderedItem
import java.util.Comparator

/**
 * sortKind is read on every compare call and never checked, so any value other than the KIND_
 * constants falls through to the CampaignDatum ordering in the else branch.
 */
class SortingComparator(val sortKind: Int) : Comparator<Any?> {

    override fun compare(any1: Any?, any2: Any?): Int {
        return when (sortKind) {
            // Descending by id, because the second item's id is passed first: for ids 3 and 7,
            // compareValues(7, 3) is positive, so 7 sorts ahead of 3.
            KIND_ECO_SCORE_LIST -> {
                val model1 = any1 as FenlaNorResponse
                val model2 = any2 as FenlaNorResponse
                compareValues(model2.id, model1.id)
            }
            // Same descending id order, for FenlaNorList elements.
            KIND_ECO_SCORE_ITEM -> {
                val model1 = any1 as FenlaNorList
                val model2 = any2 as FenlaNorList
                compareValues(model2.id, model1.id)
            }
            // Joins the booking date and time slot with a space and trims leading and trailing
            // spaces and control characters. The result is parsed with a minute-precision pattern,
            // and the parsed values are compared ascending. An empty date leaves a leading space
            // that the trim removes, so only the time reaches the parser.
            KIND_PENDING_BOOKINGS_1 -> {
                val model1 = any1 as PendingBookingDetailsItem
                val model2 = any2 as PendingBookingDetailsItem
                compareValues(
                    AppUtils.parseDate(
                        "${model1.bookingDate} ${model1.bookedTimeSlot}".trim { it <= ' ' },
                        "yyyy-MM-dd HH:mm"),
                    AppUtils.parseDate(
                        "${model2.bookingDate} ${model2.bookedTimeSlot}".trim { it <= ' ' },
                        "yyyy-MM-dd HH:mm"))
            }
            // Same parsing and ascending order as the previous branch, but with the slot start
            // time field; KIND_DASHBOARD_API_BOOKINGS repeats this ordering exactly.
            KIND_PENDING_BOOKINGS_2 -> {
                val model1 = any1 as BookingDetailResponse.Data
                val model2 = any2 as BookingDetailResponse.Data
                compareValues(
                    AppUtils.parseDate(
                        "${model1.bookingDate} ${model1.bookedTimeSlotStartTime}".trim { it <= ' ' },
                        "yyyy-MM-dd HH:mm"),
                    AppUtils.parseDate(
                        "${model2.bookingDate} ${model2.bookedTimeSlotStartTime}".trim { it <= ' ' },
                        "yyyy-MM-dd HH:mm"))
            }
            // Ascending by type, with null types first.
            KIND_WARRANTY_ITEM -> {
                val model1 = any1 as WarrantyDetail
                val model2 = any2 as WarrantyDetail
                compareValues(model1.type, model2.type)
            }
            // Ascending by id, with null ids first.
            KIND_ALERT_ITEM -> {
                val model1 = any1 as AlertDetail
                val model2 = any2 as AlertDetail
                compareValues(model1.id, model2.id)
            }
            // Largest amount first: amounts 50 and 200 make compareValues(200, 50) positive, so
            // the 50 item goes after the 200 one. The next three expense kinds use this same
            // ordering.
            KIND_EXPENSE_DASHBOARD_ITEM -> {
                val model1 = any1 as ExpenseType
                val model2 = any2 as ExpenseType
                compareValues(model2.amount, model1.amount)
            }
            KIND_EXPENSE_DASHBOARD_OVERALL -> {
                val model1 = any1 as ExpenseType
                val model2 = any2 as ExpenseType
                compareValues(model2.amount, model1.amount)
            }
            KIND_EXPENSE_LIST -> {
                val model1 = any1 as ExpenseType
                val model2 = any2 as ExpenseType
                compareValues(model2.amount, model1.amount)
            }
            KIND_EXPENSE_REPORT -> {
                val model1 = any1 as ExpenseType
                val model2 = any2 as ExpenseType
                compareValues(model2.amount, model1.amount)
            }
            // Descending by cost, ordered the same way as the expense amounts above.
            KIND_EXPENSE_REPORT_VIEW -> {
                val model1 = any1 as CostByType
                val model2 = any2 as CostByType
                compareValues(model2.cost, model1.cost)
            }
            // Ascending by name, with null names first.
            KIND_TALTAZO_BANK_LIST -> {
                val model1 = any1 as Bank
                val model2 = any2 as Bank
                compareValues(model1.name, model2.name)
            }
            // The nullable casts let null entries through, and a null entry's type reads as null.
            // Because the arguments are swapped for descending type order, null entries and null
            // types both end up last.
            KIND_BUTTONS -> {
                val model1 = any1 as AlertButtonData?
                val model2 = any2 as AlertButtonData?
                compareValues(model2?.type, model1?.type)
            }
            // Ascending by dashboardOrderIndex, with null indexes first.
            KIND_DASHBOARD_WEB_MENU -> {
                val model1 = any1 as WebLinkMenu
                val model2 = any2 as WebLinkMenu
                compareValues(model1.dashboardOrderIndex, model2.dashboardOrderIndex)
            }
            // Ascending through the sign of the difference: orders 3 and 5 give -2, so 3 comes
            // first.
            KIND_ORDER_ITEM -> {
                val model1 = any1 as OrderedItem
                val model2 = any2 as OrderedItem
                model1.order - model2.order
            }
            // Ascending by priorityId; KIND_REMINDER_ITEM_2 orders the same way.
            KIND_REMINDER_ITEM_1 -> {
                val model1 = any1 as ReminderViewData
                val model2 = any2 as ReminderViewData
                compareValues(model1.priorityId, model2.priorityId)
            }
            KIND_REMINDER_ITEM_2 -> {
                val model1 = any1 as ReminderViewData
                val model2 = any2 as ReminderViewData
                compareValues(model1.priorityId, model2.priorityId)
            }
            // Ascending by priority with null priorities first, unlike the else branch, which
            // treats a missing priority as a tie.
            KIND_CAMPAIGN_ITEM -> {
                val model1 = any1 as CampaignDatum
                val model2 = any2 as CampaignDatum
                compareValues(model1.priority, model2.priority)
            }
            // ViewCompat.getZ returns 0 on platform levels without Z support, so there every pair
            // ties and compare returns 0.
            KIND_DASHBOARD_BUTTONS -> {
                val model1 = any1 as View
                val model2 = any2 as View
                // Only the two views' Z values decide the order.
                val value1 = ViewCompat.getZ(model1)
                val value2 = ViewCompat.getZ(model2)
                // the view with the higher value comes first
                if (value1 > value2) -1 else if (value1 < value2) 1 else 0
            }
            // Ascending by the difference of each item's b.
            KIND_DASHBOARD_BUTTONS_2 -> {
                val model1 = any1 as c_2
                val model2 = any2 as c_2
                model1.b - model2.b
            }
            // Natural order of the held values, nulls first. A non-null value that is not
            // Comparable makes the cast throw.
            KIND_VALUE_HOLDERS -> {
                val model1 = any1 as ValueHolder<*>
                val model2 = any2 as ValueHolder<*>
                compareValues(model1.value as Comparable<*>?, model2.value as Comparable<*>?)
            }
            // Only length counts: a 4-byte array sorts before a 10-byte one, and arrays of equal
            // length tie whatever their contents.
            KIND_BYTE_LIST -> {
                val model1 = any1 as ByteArray
                val model2 = any2 as ByteArray
                model1.size - model2.size
            }
            // Ascending by btnType, with nulls first.
            KIND_CAR_JSON_DATA_BUTTONS -> {
                val model1 = any1 as ActionList
                val model2 = any2 as ActionList
                compareValues(model1.btnType, model2.btnType)
            }
            // Parses createdAt with a seconds-precision pattern, without the trimming used for
            // bookings, and compares the results ascending.
            KIND_RSA_OPEN_REQUESTS -> {
                val model1 = any1 as RSACaseOrderModel
                val model2 = any2 as RSACaseOrderModel
                compareValues(
                    AppUtils.parseDate(
                        model1.createdAt,
                        "yyyy-MM-dd HH:mm:ss"),
                    AppUtils.parseDate(
                        model2.createdAt,
                        "yyyy-MM-dd HH:mm:ss"))
            }
            // Ascending by indexedValue; KIND_CAR_STATUS_INTEGER_2 is identical.
            KIND_CAR_STATUS_INTEGER_1 -> {
                val model1 = any1 as VehicleStatusViewHolderData
                val model2 = any2 as VehicleStatusViewHolderData
                compareValues(model1.indexedValue, model2.indexedValue)
            }
            KIND_CAR_STATUS_INTEGER_2 -> {
                val model1 = any1 as VehicleStatusViewHolderData
                val model2 = any2 as VehicleStatusViewHolderData
                compareValues(model1.indexedValue, model2.indexedValue)
            }
            // Identical to KIND_PENDING_BOOKINGS_2: date plus slot start time, trimmed, parsed and
            // compared ascending.
            KIND_DASHBOARD_API_BOOKINGS -> {
                val model1 = any1 as BookingDetailResponse.Data
                val model2 = any2 as BookingDetailResponse.Data
                compareValues(
                    AppUtils.parseDate(
                        "${model1.bookingDate} ${model1.bookedTimeSlotStartTime}".trim { it <= ' ' },
                        "yyyy-MM-dd HH:mm"),
                    AppUtils.parseDate(
                        "${model2.bookingDate} ${model2.bookedTimeSlotStartTime}".trim { it <= ' ' },
                        "yyyy-MM-dd HH:mm"))
            }
            // Delegates to the first item's own compareTo. A null in either argument fails the
            // cast to a non-null Comparable.
            KIND_COMPARABLE -> {
                val comparable = any1 as Comparable<Any?>
                comparable.compareTo(any2 as Comparable<Any?>)
            }
            // Ascending by position, through the sign of the difference.
            KIND_WORK_INFO_ITEM -> {
                val model1 = any1 as ItemHolder
                val model2 = any2 as ItemHolder
                model1.position - model2.position
            }
            else -> {
                // Any other sortKind treats items as CampaignDatum. A null item, a null second
                // priority or a null first priority all yield 0, so only pairs whose priorities
                // are both present are actually ordered.
                val model1 = any1 as CampaignDatum?
                val model2 = any2 as CampaignDatum?
                if (model1 != null && model2 != null && model2.priority != null) {
                    model1.priority?.compareTo(model2.priority!!) ?: 0
                } else 0
            }
        }
    }

    companion object {
        /**
         * The constants cover each value from 0 to 28 exactly once, and any value outside that
         * range reaches the else branch.
         */
        const val KIND_CAMPAIGN_ITEM = 17
        const val KIND_ECO_SCORE_LIST = 0
        const val KIND_ECO_SCORE_ITEM = 1
        const val KIND_PENDING_BOOKINGS_1 = 2
        const val KIND_PENDING_BOOKINGS_2 = 3
        const val KIND_WARRANTY_ITEM = 4
        const val KIND_ALERT_ITEM = 5
        const val KIND_EXPENSE_DASHBOARD_ITEM = 6
        const val KIND_EXPENSE_DASHBOARD_OVERALL = 7
        const val KIND_EXPENSE_LIST = 8
        const val KIND_EXPENSE_REPORT = 9
        const val KIND_EXPENSE_REPORT_VIEW = 10
        const val KIND_TALTAZO_BANK_LIST = 11
        const val KIND_BUTTONS = 12
        const val KIND_DASHBOARD_WEB_MENU = 13
        const val KIND_ORDER_ITEM = 14
        const val KIND_REMINDER_ITEM_1 = 15
        const val KIND_REMINDER_ITEM_2 = 16
        const val KIND_DASHBOARD_BUTTONS = 18
        const val KIND_DASHBOARD_BUTTONS_2 = 19
        const val KIND_VALUE_HOLDERS = 20
        const val KIND_BYTE_LIST = 21
        const val KIND_CAR_JSON_DATA_BUTTONS = 22
        const val KIND_RSA_OPEN_REQUESTS = 23
        const val KIND_CAR_STATUS_INTEGER_1 = 24
        const val KIND_CAR_STATUS_INTEGER_2 = 25
        const val KIND_DASHBOARD_API_BOOKINGS = 26
        const val KIND_COMPARABLE = 27
        const val KIND_WORK_INFO_ITEM = 28
    }
}
