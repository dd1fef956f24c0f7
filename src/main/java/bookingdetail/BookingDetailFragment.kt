/*
 * Fills the booking detail screen from the booking stored in the companion's bookingData, setting
 * up an inflated AdviserBinding in a single pass through onCreateView. It reads the booking field
 * by field to pick the service icon, format the date and dealer line, and choose a status label
 * and color from the numeric service status. It then shows or hides the cost and advisor sections.
 * When the advisor has a picture, it starts a presigned URL request and passes this fragment, the
 * binding and the advisor id to a BookingDetailCallback. bookingData must be set before the view
 * is created; if it is null, the layout is returned unfilled.
 */
package bookingdetail

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.picker.BaseFragment
import com.elsanix.brilator.base.model.S3PreSignedURLData
import com.elsanix.brilator.servicebooking.model.servicelanding.BookingDetailResponse
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.uicomponents.SheetClickListener
import com.tortavex.uicomponents.listener.AdapterListener
import app.databinding.AdviserBinding
import app.fragments.adviser.BookingDetailCallback
import app.retrofit.UploadService
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class BookingDetailFragment : BaseFragment() {

    /**
     * Class-level state shared by every instance of the fragment. onCreateView reads bookingData
     * only once, so assigning it later does not change a view that was already built.
     */
    companion object {
        @JvmField
        var bookingData: BookingDetailResponse.Data? = null

        @JvmField
        var listener: AdapterListener? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding is not attached to container here; the returned root is what the fragment
        // shows.
        val binding = AdviserBinding.inflate(inflater, container, false)

        if (bookingData != null) {

            val serviceTypeID = bookingData?.serviceTypeId

            var serviceTypeIcon = R.drawable.ic_inspection
            // serviceTypeId is turned into text before matching, so a null id becomes "null" and
            // matches no branch. It keeps the inspection icon, as does any id other than 1, 2 or
            // 3.
            when (serviceTypeID.toString()) {
                "1" -> serviceTypeIcon = R.drawable.ic_periodic_service
                "2" -> serviceTypeIcon = R.drawable.ic_general_repair
                "3" -> serviceTypeIcon = R.drawable.ic_body_repair
            }

            val dateString = bookingData?.bookingDate ?: ""
            // The date is parsed with the yyyy-MM-dd pattern and shown with MMM dd, yyyy. A null
            // result from formatDate leaves the date row empty.
            val date = AppUtils.parseDate(dateString.trim(), "yyyy-MM-dd")
            val date_df = AppUtils.formatDate("MMM dd, yyyy", date) ?: ""

            val timeSlot = bookingData?.bookedTimeSlotStartTime ?: ""
            var dealerCity = bookingData?.dealerName ?: ""
            val dealerCounty = bookingData?.dealerAddress?.county ?: ""
            // A county is appended only when non-empty, joined by a comma with no space; otherwise
            // only the dealer name is shown.
            if (!TextUtils.isEmpty(dealerCounty)) {
                dealerCity = "$dealerCity,$dealerCounty"
            }

            binding.serviceIconImageView.setImageResource(serviceTypeIcon)
            binding.serviceIconImageView.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.sb_selected_icon_color))
            binding.serviceTypeTextView.setText(AppUtils.getServiceTypeName(requireActivity(), serviceTypeID.toString()))
            binding.dateValueTextView.setText(date_df)
            // The time slot text is shown as given, only lowercased, with no parsing.
            binding.timeValueTextView.setText(timeSlot.lowercase())
            binding.dealerValueTextView.setText(dealerCity)
            // The reschedule and cancel views both carry the booking id as their tag, set before
            // their SheetClickListener instances are attached.
            binding.rescheduleLayout.setTag(bookingData?.bookingId)
            binding.cancelButton.setTag(bookingData?.bookingId)
            binding.cancelButton.setOnClickListener(SheetClickListener(3))
            binding.rescheduleLayout.setOnClickListener(SheetClickListener(4))
            var status: String? = null
            val serviceStatus = bookingData?.serviceStatus
            val bookingDate = bookingData?.bookingDate
            // These are the defaults for a status that matches no branch below: status stays null,
            // so setText shows empty text, the color stays low-health, and the action layout stays
            // visible.
            var statusColor = R.color.connect_car_health_low
            var hideHealthCheckData = 0
            // Open and assigned bookings show a past or active label in the status row
            var showStatus = true
            // Statuses 1 and 2 show a past or active label chosen from the booking date. A null or
            // unreadable booking date throws, which is caught
            // and shows an empty status in the default color.
            when (serviceStatus) {
                1, 2 -> {
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    try {
                        val serviceDate: Date = sdf.parse(bookingDate)
                        val currentDate = Date()
                        // A booking counts as past only when now is after the booking date by at
                        // least one whole day. The parsed date is midnight at the start of the
                        // booking day, so at any time on that day the difference is under a day
                        // and the label is active. From the next midnight on, toDays returns 1 and
                        // the label is past. A future date is never before now, so it is also
                        // active.
                        if (currentDate.after(serviceDate)
                            && TimeUnit.MILLISECONDS.toDays(currentDate.time - serviceDate.time) >= 1
                        ) {
                            // The past label keeps the default low-health color, unlike the active
                            // label.
                            status = getString(R.string.past_open_service_title)
                        } else {
                            statusColor = R.color.sb_landing_active_green
                            status = getString(R.string.label_service_active)
                        }
                        showStatus = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                        status = ""
                    }
                }
                // Statuses 4, 5 and 6 share the emergency color and hide the action layout; only
                // their labels differ.
                4 -> {
                    status = getString(R.string.service_canceled_by_dealer)
                    statusColor = R.color.connect_car_health_emergency
                    hideHealthCheckData = 1
                }
                5 -> {
                    status = getString(R.string.service_canceled_by_user)
                    statusColor = R.color.connect_car_health_emergency
                    hideHealthCheckData = 1
                }
                6 -> {
                    status = getString(R.string.service_canceled_by_auto)
                    statusColor = R.color.connect_car_health_emergency
                    hideHealthCheckData = 1
                }
                // The in-service statuses from here on keep the default color but all hide the
                // action layout.
                10 -> {
                    status = getString(R.string.service_in_queue_for_service)
                    hideHealthCheckData = 1
                }
                11 -> {
                    status = getString(R.string.service_in_progress)
                    hideHealthCheckData = 1
                }
                20 -> {
                    status = getString(R.string.service_booking_customer_approval_title)
                    hideHealthCheckData = 1
                }
                22 -> {
                    status = getString(R.string.service_booking_warranty_pre_approval_title)
                    hideHealthCheckData = 1
                }
                21 -> {
                    status = getString(R.string.service_booking_insurance_approval_title)
                    hideHealthCheckData = 1
                }
                23 -> {
                    status = getString(R.string.service_booking_spare_part)
                    hideHealthCheckData = 1
                }
                12 -> {
                    status = getString(R.string.service_vehicle_in_final_insp)
                    hideHealthCheckData = 1
                }
                14 -> {
                    status = getString(R.string.service_vehicle_is_under_road_test)
                    hideHealthCheckData = 1
                }
                13 -> {
                    status = getString(R.string.service_vehicle_is_getting_wash)
                    hideHealthCheckData = 1
                }
                15 -> {
                    status = getString(R.string.service_vehicle_is_ready_for_deli)
                    hideHealthCheckData = 1
                }
            }

            if (showStatus) {
                binding.serviceStatusTextView.setText(status)

                val colorCode = ContextCompat.getColor(requireActivity(), statusColor)
                binding.serviceStatusTextView.setTextColor(colorCode)

                // hideHealthCheckData works as a 0/1 flag, and only 1 hides actionLayout.
                binding.actionLayout.setVisibility(if (hideHealthCheckData == 1) View.GONE else View.VISIBLE)
            }

            // A reschedule count of three or more dims the reschedule row, its arrow and text to
            // half alpha. The click listener set earlier stays attached. A null count skips this
            // step.
            if (bookingData?.rescheduleCount != null && (bookingData?.rescheduleCount ?: 0) > 2) {
                binding.rescheduleLayout.setAlpha(0.5f)
                binding.rescheduleArrowImageView.setAlpha(0.5f)
                binding.changeCarTextView.setAlpha(0.5f)
            }

            // A null or empty kilometer value hides both the cost row and its divider.
            if (!TextUtils.isEmpty(bookingData?.kilometer)) {
                binding.costLayout.setVisibility(View.VISIBLE)
                binding.costDivView.setVisibility(View.VISIBLE)
                binding.kmValueTextView.setText(bookingData?.kilometer ?: "")
                // A null estimated cost shows the currency prefix with nothing after it.
                val tExpectedCost = bookingData?.totalEstimatedCost?.toString() ?: ""
                binding.estimateCostValueTextView.setText("E£ $tExpectedCost")
            } else {
                binding.costLayout.setVisibility(View.GONE)
                binding.costDivView.setVisibility(View.GONE)
            }

            // The advisor row is shown only when advisorDetail, its advisorId and its name are all
            // present and non-empty. Otherwise advisorLayout keeps whatever visibility the layout
            // gives it.
            if (bookingData?.advisorDetail != null) {
                val advisorId = bookingData?.advisorDetail?.advisorId
                if (!TextUtils.isEmpty(advisorId)) {
                    val nameStr = bookingData?.advisorDetail?.name
                    if (!TextUtils.isEmpty(nameStr)) {
                        binding.advisorLayout.setVisibility(View.VISIBLE)
                        binding.advisorDivView.setVisibility(View.VISIBLE)
                        binding.advisorNameTextView.setText(bookingData?.advisorDetail?.name ?: "")
                        // A gender of exactly 1 picks the female icon; any other value, null
                        // included, picks the male icon.
                        val isFemale = bookingData?.advisorDetail?.gender == 1
                        binding.advisorImageView.setImageResource(if (isFemale) R.drawable.ic_advisor_fe_male else R.drawable.ic_advisor_male)
                        val context = binding.root.context
                        val consultantType = bookingData?.advisorDetail?.designation ?: ""
                        // A designation of "1" picks the service advisor label; anything else,
                        // including an empty value, picks the damage consultant label.
                        binding.advisorDescTextView.setText(
                            context.resources.getString(
                                if (consultantType == "1") R.string.label_service_advisor else R.string.desc_damage_consultant
                            )
                        )
                        val assignedToId = bookingData?.advisorDetail?.advisorId ?: ""
                        if (!TextUtils.isEmpty(assignedToId)) {
                            var isPicAvailable = false
                            val advisorObject = bookingData?.advisorDetail
                            if (advisorObject != null) {
                                // A null isPicAvailable is treated as false, so no picture request
                                // is made.
                                val isAvailable = advisorObject.isPicAvailable
                                if (isAvailable != null) {
                                    isPicAvailable = isAvailable
                                }
                            }

                            if (isPicAvailable) {
                                val advisorDetail = bookingData?.advisorDetail
                                // The lock on the advisor object is held only while the presigned
                                // data is built and the request is handed to UploadService.
                                synchronized(advisorDetail!!) {
                                    val uploadService = UploadService()
                                    val headers = HashMap<String, String>()
                                    val preSignedData = S3PreSignedURLData(2, 5, assignedToId)
                                    uploadService.requestPresignedUrl(
                                        preSignedData,
                                        BookingDetailCallback(this, binding, assignedToId)
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // A null booking id shows as empty text.
            val bookingId = bookingData?.bookingId ?: ""
            binding.bookingIdValueTextView.setText(bookingId)
        }
        return binding.root
    }
}
