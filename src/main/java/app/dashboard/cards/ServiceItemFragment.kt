/*
 * Renders one dashboard reminder card, picked by the "position" argument, from the reminder list
 * of whichever dashboard activity hosts the fragment. Owner dashboards read reminderItems from
 * ServiceBookingReminderViewModel, and guest dashboards read the current reminders value from
 * MainViewModel; both view models are scoped to the activity. The reminder's deeplinkId decides
 * which of four layout sections is shown and filled, each wired to a ReminderClickListener in its
 * own mode. If the companion sharedViewModel is set, its progress LiveData can then hide the card
 * and later restore the section choice made during binding.
 */
package app.dashboard.cards

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.config.CarImageConfigHolder
import app.databinding.ServiceCardsBindingBase
import app.login.handlers.FunctionObserver
import core.TierInfo
import app.reminders.ServiceBookingReminderViewModel
import app.text.StringHelpers
import app.text.StringUtils2
import androidx.core.content.ContextCompat as ContextColors
import app.ui.state.SurveyViewModel
import app.viewmodel.main.MainViewModel
import com.elsanix.brilator.dashboard.activity.OwnerDashboardActivity
import com.elsanix.brilator.dashboard.model.ReminderViewData
import com.elsanix.brilator.guest.activity.GuestDashboardActivity
import com.brilator.turkey.R

class ServiceItemFragment : Fragment() {
    /**
     * Index into the reminder list, read from arguments in onCreate; Bundle.getInt gives 0 when
     * the key is absent.
     */
    var position = 0
    var pivotX = 0f
    var pivotY = 0f

    /**
     * ViewModelProvider on the activity returns one shared instance to every fragment of that
     * activity, so all cards read the same list; any other host gets null.
     */
    fun getGuestDashboardViewModel(): MainViewModel? {
        return if (requireActivity() is GuestDashboardActivity)
            ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        else null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        if (arguments != null) {
            position = requireArguments().getInt("position")
        }

    }
    /**
     * Same pattern as the guest getter, but for OwnerDashboardActivity; at most one of the two can
     * be non-null for a given host.
     */
    fun getOwnerDashboardViewModel(): ServiceBookingReminderViewModel? {
        return if (requireActivity() is OwnerDashboardActivity)
            ViewModelProvider(requireActivity()).get(ServiceBookingReminderViewModel::class.java)
        else null
    }

    /**
     * The card is bound once per view here, from the list as it is at this moment; after that,
     * only the progress observer below changes the card.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ServiceCardsBindingBase>(
            inflater,
            R.layout.dashboard_service_item, container, false
        )
        var reminderList: MutableList<ReminderViewData>?
        reminderList = ArrayList()
        // The owner view model is checked first. When neither activity type matches, the list
        // stays empty and no section is set up, so the layout keeps its inflated visibilities.
        if (getOwnerDashboardViewModel() != null) reminderList =
            getOwnerDashboardViewModel()!!.reminderItems
        else if (getGuestDashboardViewModel() != null) {
            // A null reminders value makes the list null, which the next check then skips.
            reminderList = getGuestDashboardViewModel()!!.reminders.value?.toMutableList()
        }
        // Only emptiness is checked, so the caller must pass a position below the list size, or
        // the index read throws.
        if (reminderList != null && reminderList.size > 0) {
            if (reminderList[position] != null) {
                val reminder = reminderList[position]
                if (reminder != null) {
                    // Every branch below sets the visibility of all four sections, so the result
                    // does not depend on the layout defaults. An id that matches no branch changes
                    // nothing.
                    if (reminder.deeplinkId == "QB001") {
                        binding.qiblaLayout.visibility = View.GONE
                        binding.loyaltyArrow.visibility = View.GONE
                        binding.serviceItem.visibility = View.GONE
                        binding.qiblaItem.visibility = View.VISIBLE
                        // Only qiblaItem is visible in this case, and its listener uses mode 0.
                        binding.qiblaItem.setOnClickListener(ReminderClickListener(reminder, 0))
                    } else if (reminder.deeplinkId == "SB001" || reminder.deeplinkId == "DL_NP_001" || reminder.deeplinkId == "QR001") {
                        binding.qiblaLayout.visibility = View.VISIBLE
                        binding.qiblaItem.visibility = View.GONE
                        binding.loyaltyArrow.visibility = View.GONE
                        binding.serviceItem.visibility = View.GONE

                        //Show dynamic button
                        val btnName = reminder.btnName ?: ""
                        // A null btnName gives an empty button label.
                        binding.dynamicBtnView.setText(btnName)
                        binding.dynamicBtnView.setOnClickListener(
                            ReminderClickListener(
                                reminder,
                                1
                            )
                        )

                        // Repeats the two visibilities already set at the top of this branch; the
                        // result is the same.
                        binding.qiblaLayout.visibility = View.VISIBLE
                        binding.qiblaItem.visibility = View.GONE
                        // Only an exact Boolean TRUE counts here; null and false both take the
                        // arrow-image path.
                        val isNotificationWidget =
                            (reminder.isNotificationWidget == java.lang.Boolean.TRUE)
                        // Notification widgets show serviceImage in tdImageView and make imgArrow
                        // INVISIBLE, so the arrow still takes its layout space. Other reminders
                        // put serviceImage into imgArrow and remove tdImageView with GONE.
                        if (isNotificationWidget) {
                            binding.tdImageView.setImageResource(reminder.serviceImage)
                            binding.tdImageView.visibility = View.VISIBLE
                            binding.imgArrow.visibility = View.INVISIBLE
                        } else {
                            binding.tdImageView.visibility = View.GONE
                            binding.imgArrow.visibility = View.VISIBLE
                            binding.imgArrow.setImageResource(reminder.serviceImage)
                        }
                        // Only an explicit FALSE builds the two-colour status line; true or null
                        // shows serviceDescription as plain text instead.
                        if (java.lang.Boolean.FALSE == reminder.isForServiceDue) {
                            val boldPart = requireActivity().getString(R.string.service_update)
                            var serviceName = ""
                            if (!TextUtils.isEmpty(reminder.serviceName)) {
                                serviceName = reminder.serviceName
                            }
                            // The status colour defaults to the widget status colour and is
                            // swapped for green when StringUtils2.equals matches serviceName
                            // against label_service_active.
                            var span: ForegroundColorSpan?
                            span = ForegroundColorSpan(
                                ContextColors.getColor(
                                    requireActivity(),
                                    R.color.dashboard_widget_sb_status_color
                                )
                            )
                            if (StringUtils2.equals(
                                    serviceName,
                                    getString(R.string.label_service_active),
                                    true
                                )
                            ) {
                                span = ForegroundColorSpan(
                                    ContextColors.getColor(
                                        requireActivity(),
                                        R.color.sb_landing_active_green
                                    )
                                )
                            }
                            // The spans assume text starts with boldPart: the first colours
                            // boldPart.length characters black, and the second colours everything
                            // after that up to text.length. A 7-character boldPart gives spans
                            // 0..7 and 7..end, so the separator takes the status colour.
                            val text = StringHelpers.concatThree(boldPart, " ", serviceName)
                            val spannable = SpannableString(text)
                            spannable.setSpan(
                                ForegroundColorSpan(
                                    ContextColors.getColor(
                                        requireActivity(),
                                        com.tortavex.uicomponents.R.color.blackColor
                                    )
                                ),
                                0,
                                boldPart.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannable.setSpan(
                                span,
                                boldPart.length,
                                text.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            binding.viewQiblaTextView.text = spannable
                        } else {
                            // A null or empty description shows empty text.
                            binding.viewQiblaTextView.text =
                                if (TextUtils.isEmpty(reminder.serviceDescription)) "" else reminder.serviceDescription
                        }
                    } else if (reminder.deeplinkId == "TD001") {
                        binding.qiblaLayout.visibility = View.GONE
                        binding.qiblaItem.visibility = View.GONE
                        binding.serviceItem.visibility = View.GONE
                        // TD001 shows only loyaltyArrow. serviceName goes into the description
                        // view and serviceDescription into the title view, and the listener uses
                        // mode 2.
                        binding.loyaltyArrow.visibility = View.VISIBLE
                        binding.loyaltyProgramDescription.text = reminder.serviceName
                        binding.loyaltyProgramTitleTextView.text = reminder.serviceDescription
                        binding.loyaltyArrow.setOnClickListener(
                            ReminderClickListener(
                                reminder,
                                2
                            )
                        )
                    } else if (reminder.deeplinkId == "LP001") {
                        //Loyalty Program
                        val currentTierNo =
                            if (reminder.currentTierNo != null) reminder.currentTierNo else 0
                        // Null tier numbers become 0. A 0 in either tier skips the badge and takes
                        // the plain loyalty-label branch further down.
                        val nextTierNO =
                            if (reminder.nextTierNO != null) reminder.nextTierNO else 0
                        // Both tiers must be non-zero to draw the tier badge and the points text.
                        if (currentTierNo != 0 && nextTierNO != 0) {
                            val tierConfig = CarImageConfigHolder.carImageConfig
                            val context: Context = requireActivity()
                            val tierInfo: TierInfo
                            // Tiers 1 to 4 map to the bronze, silver, gold and platinum name with
                            // solid and stroke colour ids; any other number, for example 5 or -1,
                            // falls back to bronze. first, second and third are read below as
                            // name, solid colour and stroke colour.
                            tierInfo = when (currentTierNo) {
                                1 -> {
                                    val tierBronzeSolidColor =
                                        R.color.tier_bronze_solid
                                    val tierBronzeStrokeColor =
                                        R.color.tier_bronze_stroke
                                    TierInfo(
                                        context.getString(R.string.label_bronze),
                                        tierBronzeSolidColor,
                                        tierBronzeStrokeColor
                                    )
                                }

                                2 -> {
                                    val tierSilverSolidColor =
                                        R.color.tier_silver_solid
                                    val tierSilverStrokeColor =
                                        R.color.tier_silver_stroke
                                    TierInfo(
                                        context.getString(R.string.label_silver),
                                        tierSilverSolidColor,
                                        tierSilverStrokeColor
                                    )
                                }

                                3 -> {
                                    val tierGoldSolidColor =
                                        R.color.tier_gold_solid
                                    val tierGoldStrokeColor =
                                        R.color.tier_gold_stroke
                                    TierInfo(
                                        context.getString(R.string.label_gold),
                                        tierGoldSolidColor,
                                        tierGoldStrokeColor
                                    )
                                }

                                4 -> {
                                    val tierPlatinumSolidColor =
                                        R.color.tier_platinum_solid
                                    val tierPlatinumStrokeColor =
                                        R.color.tier_platinum_stroke
                                    TierInfo(
                                        context.getString(R.string.label_platinum),
                                        tierPlatinumSolidColor,
                                        tierPlatinumStrokeColor
                                    )
                                }

                                else -> {
                                    val tierBronzeSolidColor2 =
                                        R.color.tier_bronze_solid
                                    val tierBronzeStrokeColor2 =
                                        R.color.tier_bronze_stroke
                                    TierInfo(
                                        context.getString(R.string.label_bronze),
                                        tierBronzeSolidColor2,
                                        tierBronzeStrokeColor2
                                    )
                                }
                            }
                            // 1 dp in pixels from the system density, truncated: at density 2.75
                            // this gives 2 px.
                            val strokeWidth =
                                (1 * Resources.getSystem().displayMetrics.density).toInt()

                            // Set stroke color programmatically
                            val drawable =
                                binding.tdHeaderTextView.getBackground() as GradientDrawable
                            // The cast above throws ClassCastException unless the tdHeaderTextView
                            // background is a GradientDrawable, and tierInfo.third!! throws if the
                            // stroke id is null. The drawable is changed in place.
                            drawable.setStroke(
                                strokeWidth,
                                ContextColors.getColor(
                                    requireActivity(),
                                    tierInfo.third!!
                                )
                            ) // Set stroke width and color
                            // Set solid color programmatically
                            drawable.setColor(
                                ContextColors.getColor(
                                    requireActivity(),
                                    tierInfo.second!!
                                )
                            ) // Set background color
                            // Set corner radius programmatically
                            var cornerRadius =
                                (3 * Resources.getSystem().displayMetrics.density).toInt()
                            // The 3 dp radius is truncated to whole pixels before the float
                            // conversion: at density 2.75, 8.25 becomes 8 and then 8f.
                            drawable.cornerRadius = cornerRadius.toFloat() // Set corner radius
                            var pointText: String? = ""
                            val formattedText =
                                String.format(
                                    requireActivity().getString(R.string.label_tier_highligh),
                                    tierInfo.first
                                )
                            // label_tier_highligh is a format string that is filled with the tier
                            // name from tierInfo.first.
                            binding.tdHeaderTextView.text =
                                formattedText
                            // Only next tiers 2, 3 and 4 get a name. Next tier 1, or any value
                            // above 4, leaves the empty_str text in the points line.
                            var tierName = requireActivity().getString(R.string.empty_str)
                            if (nextTierNO == 2) {
                                tierName = requireActivity().getString(R.string.label_silver)
                            } else if (nextTierNO == 3) {
                                tierName = requireActivity().getString(R.string.label_gold)
                            } else if (nextTierNO == 4) {
                                tierName = requireActivity().getString(R.string.label_platinum)
                            }

                            //Service Items
                            val servicePoints = reminder.servicePoints
                            // A null nextTierValue is shown as 0 in the points text.
                            val nextTierPoints =
                                if (reminder.nextTierValue != null) reminder.nextTierValue else 0
                            // Equal tiers show the top-level text. A lower current tier fills
                            // label_tier_point with the next tier's name and points: for example,
                            // current 2 and next 3 give the gold name and nextTierValue. A current
                            // tier above the next tier leaves pointText empty.
                            if (currentTierNo == nextTierNO) {
                                pointText = getString(R.string.label_tier_top_level)
                            } else if (currentTierNo!! < nextTierNO!!) {
                                val formatString =
                                    requireActivity().getString(R.string.label_tier_point)
                                pointText =
                                    String.format(formatString, tierName, nextTierPoints)
                            }
                            binding.serviceHeader.text = pointText
                            // A null, empty or "0" servicePoints hides the description. Any other
                            // value is formatted into label_service_point, and serviceStatus is
                            // then hidden.
                            if (!TextUtils.isEmpty(servicePoints) && servicePoints != "0") {
                                val formatPointString =
                                    getString(R.string.label_service_point)
                                binding.tdDescription.text =
                                    String.format(formatPointString, servicePoints)
                                binding.tdDescription.visibility = View.VISIBLE
                                binding.serviceStatus.visibility = View.GONE
                            } else {
                                binding.tdDescription.visibility = View.GONE
                            }
                        } else {
                            // INVISIBLE keeps the header and points rows in the layout, so the
                            // plain loyalty label does not shift the card.
                            binding.tdHeaderTextView.visibility = View.INVISIBLE
                            binding.serviceHeader.visibility = View.INVISIBLE
                            binding.serviceStatus.text = getString(R.string.loyalty_program)
                            binding.serviceStatus.visibility = View.VISIBLE
                        }
                        // Listener mode 3 is attached in both the badge case and the plain-label
                        // case, and serviceItem becomes the only visible section.
                        binding.serviceItem.setOnClickListener(
                            ReminderClickListener(
                                reminder,
                                3
                            )
                        )
                        binding.qiblaLayout.visibility = View.GONE
                        binding.loyaltyArrow.visibility = View.GONE
                        binding.serviceItem.visibility = View.VISIBLE
                        binding.qiblaItem.visibility = View.GONE
                    }
                }
            }
        }

        // Any positive progress hides all four sections. Zero or less shows again the sections that
        // the deeplinkId chose above. A null value throws on the !!. The fragment view is the
        // lifecycle owner here.
        val picked = arrayOf(binding.qiblaLayout.visibility, binding.loyaltyArrow.visibility, binding.serviceItem.visibility, binding.qiblaItem.visibility)
        // Observing with viewLifecycleOwner drops the subscription when this view is destroyed, so
        // each new view adds its own observer. LiveData delivers an already set value on observe,
        // so an existing positive progress hides the card at once.
        if (sharedViewModel != null) {
            sharedViewModel!!.progress
                .observe(viewLifecycleOwner, Observer { flAnim: Float? ->
                    if (flAnim!! > 0) {
                        binding.qiblaLayout.visibility = View.GONE
                        binding.loyaltyArrow.visibility = View.GONE
                        binding.serviceItem.visibility = View.GONE
                        binding.qiblaItem.visibility = View.GONE
                    } else {
                        binding.qiblaLayout.visibility = picked[0]
                        binding.loyaltyArrow.visibility = picked[1]
                        binding.serviceItem.visibility = picked[2]
                        binding.qiblaItem.visibility = picked[3]
                    }
                })
        }
        return binding.root
    }

    companion object {
        var widgetData: app.dashboard.adapter.ReminderClickListener? = null
        /**
         * Read once in each onCreateView; setting it later does not wire views that already exist.
         * Both fields are shared by every instance.
         */
        var sharedViewModel: SurveyViewModel? = null
    }
}
