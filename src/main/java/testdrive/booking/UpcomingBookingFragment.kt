/*
 * Builds the test-drive booking card from the static bookingInfo, which must be set before the
 * view is created. When it is null, only the fixed layout changes apply. The code hides the cost,
 * cancel and reschedule parts and tints the icon. It then fills the model name, date, time,
 * status, dealer and booking id. Finally it wires the call and directions taps to
 * DealerActionListener, which reads the same static booking when tapped.
 */
package testdrive.booking

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.AdviserBinding
import app.picker.BaseFragment
import androidx.core.content.ContextCompat
import com.elsanix.brilator.testdrive.model.BookingInfo
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.uicomponents.listener.AdapterListener
import java.util.Date

class UpcomingBookingFragment: BaseFragment(){

    companion object {
        @JvmField
        var adapterListener: AdapterListener?=null

        @JvmField
        var bookingInfo: BookingInfo?=null

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: AdviserBinding = AdviserBinding.inflate(
            inflater,
            container,
            false
        )
        binding.costLayout.visibility = View.GONE;
        binding.cancelButton.visibility = View.GONE;
        val imageView = binding.serviceIconImageView
        imageView.setImageResource(R.drawable.ic_book_a_test_drive)
        imageView.setColorFilter(
            ContextCompat.getColor(imageView.context,R.color.sb_landing_tab_icon_color),
            PorterDuff.Mode.SRC_ATOP)


        binding.costDivView.visibility = View.GONE
        binding.rescheduleLayout.visibility = View.GONE;
        // The local copy allows a smart cast on the mutable static field and keeps one snapshot
        // for the whole bind.
        val upcomingBooking = bookingInfo
        if (null != upcomingBooking) {
            // A missing status becomes -1, which matches none of the codes below, so the date,
            // time and status views keep their inflated state.
            val bookingStatus = upcomingBooking.status ?: -1
            val mBookingId = upcomingBooking.id ?: ""
            // set model Name
            binding.serviceTypeTextView.text = String.format(getString(R.string.label_nissan_car_name), upcomingBooking.modelName ?: "")
            // set status
            if (bookingStatus == 1
                    || bookingStatus == 2
                    || bookingStatus == 3
                    || bookingStatus == 7
                    || bookingStatus == 5) {
                // set Service Date
                val serviceDate = upcomingBooking.bookingDate ?: ""
                val serviceTime = upcomingBooking.bookingTime ?: ""
                // Characters up to and including space are trimmed from both ends before parsing
                // with the yyyy-MM-dd pattern. The date is then shown as "MMM dd, yyyy".
                val date = AppUtils.parseDate(
                    serviceDate.trim { it <= ' ' },
                    "yyyy-MM-dd")
                val formattedDate = AppUtils.formatDate(
                    "MMM dd, yyyy",
                    date)
                // formatDate may return null, and that is shown as empty text.
                binding.dateValueTextView.text = formattedDate ?: "";
                binding.timeValueTextView.text = serviceTime;
                //Set status
                val deviceDateStr = AppUtils.formatDate(
                    "yyyy-MM-dd", Date())
                val deviceDate = AppUtils.parseDate(deviceDateStr ?: "",
                    "yyyy-MM-dd")
                // If either parse fails, the status text and colour stay unset.
                if (deviceDate != null && date != null) {
                    val bookingDate = date
                    val timeResult = deviceDate.compareTo(bookingDate)
                    // A positive result means today is after the booking date, so the booking is
                    // shown as missed; the same day or a later date shows active.
                    if (timeResult > 0){
                        binding.serviceStatusTextView.setTextColor(ContextCompat.getColor(requireActivity(),R.color.dashboard_widget_sb_status_color))
                        binding.serviceStatusTextView.text = getString(R.string.test_drive_missed)
                    }else{
                        binding.serviceStatusTextView.setTextColor(ContextCompat.getColor(requireActivity() ,R.color.sb_landing_active_green))
                        binding.serviceStatusTextView.text = getString(R.string.label_active)

                    }
                }


            }

            // Dealer Info
            val dealerName = upcomingBooking.dealerInfo?.let {
                // The name defaults to empty. A non-empty branch id is appended in parentheses
                // with a trailing space, so name "North" and branch "12" give "North (12) ".
                var result = "" // by default
                it.name?.let {
                    result = it
                }
                // check if dealer branch id is not null, then concat the result
                if (!TextUtils.isEmpty(it.branchId)) {
                    result = it.branchId?.let { it1 -> "$result (${it1}) " } ?:result
                }
                result
            }?:""
            binding.dealerValueTextView.text = dealerName
            val number = upcomingBooking.dealerInfo?.address?.contactNumber
            // With no number the call button is dimmed to half opacity. It still gets a listener,
            // but that listener ignores an empty number.
            if (TextUtils.isEmpty(number)){
                binding.callDealerLayout.alpha = 0.5f
            }else{
                binding.callDealerLayout.alpha = 1f
            }
            // Each listener keeps this fragment so it can dial or start an activity later.
            binding.callDealerLayout.setOnClickListener(DealerActionListener(this, DealerActionListener.CALL_BUTTON_CLICK))

            binding.dealerDirectionLayout.setOnClickListener(DealerActionListener(this, DealerActionListener.DIRECTION_BUTTON_CLICK))

            binding.callDealerParentLayout.visibility = View.VISIBLE
            binding.bookingIdValueTextView.text = mBookingId

        }

        return binding.root
    }

}
