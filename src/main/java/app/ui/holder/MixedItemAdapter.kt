/*
 * Shows one of three row kinds in a RecyclerView, picked once by which constructor runs: coupons
 * (mode 0), TaltaZo payment statuses (mode 1) or pollutants (mode 2). The mode then steers all
 * three adapter callbacks. onCreateViewHolder picks the layout and holder class, getItemCount
 * decides whether a null list counts as empty, and onBindViewHolder casts both the holder and the
 * item to the mode's types. Because items is an untyped list, only those casts check that its
 * elements fit the mode.
 */
package app.ui.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.ListItemHolder
import app.sytelio.favourites.PollutantViewHolder
import androidx.core.content.ContextCompat
import app.config.CarImageConfigHolder
import app.databinding.BreathingBinding
import app.databinding.IconTextBinding
import app.databinding.SummaryRowsBinding
import app.dialog.ViewClickListener
import app.text.StringHelpers
import com.elsanix.brilator.base.model.response.Sytelio.Pollutants
import com.elsanix.brilator.taltazo.model.TaltazoPaymentStatus
import com.elsanix.brilator.pmp.model.Coupon
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import java.text.SimpleDateFormat
import java.util.Locale

class MixedItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0: coupons, 1: TaltaZo payment statuses, 2: pollutants
    val mode: Int
    /**
     * The element type must match the mode (Coupon, TaltazoPaymentStatus or Pollutants). The casts
     * in onBindViewHolder throw ClassCastException otherwise.
     */
    var items: List<*>?
    val context: Context

    /**
     * Coupon mode. A null list is allowed and shows zero rows, because mode 0 reads items with ?.
     * in both getItemCount and onBindViewHolder.
     */
    constructor(context: Context, items: List<Coupon?>?) {
        this.mode = 0
        this.context = context
        this.items = items
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    }
    /**
     * Payment-status mode starts with an empty mutable list, so no rows appear until items is
     * reassigned to a list of TaltazoPaymentStatus.
     */
    constructor(
        contex: Context
    ) {
        mode = 1
        items = mutableListOf<TaltazoPaymentStatus>()
        context = contex
    }

    /**
     * Pollutant mode. The list must be non-null by the time RecyclerView asks for the count,
     * because getItemCount reads items!! in this mode.
     */
    constructor(list: List<Pollutants>?, context: Context) {
        this.mode = 2
        this.context = context
        this.items = list
    }


    /**
     * viewType is ignored, because every row in one adapter uses the single holder type chosen by
     * mode; the else branch serves mode 2.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (mode) {
        1 -> {

            // attachToRoot is false so RecyclerView can add the view itself, and the null last
            // argument means no DataBindingComponent is supplied.
            ListItemHolder(
                DataBindingUtil.inflate<IconTextBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.taltazo_transaction_detail_item,
                    parent,
                    false,
                    null
                )
            )

        }

        0 -> {
            ItemViewHolder(
                DataBindingUtil.inflate<SummaryRowsBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.pmp_redemption_history_adapter,
                    parent,
                    false,
                    null
                )
            )
        }

        else -> {
            PollutantViewHolder(
                DataBindingUtil.inflate<BreathingBinding>(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.pollutant_layout,
                    parent,
                    false,
                    null
                )
            )
        }
    }

    /**
     * Only mode 0 treats a null list as 0 rows; the other modes throw NullPointerException on a
     * null list.
     */
    override fun getItemCount(): Int = when (mode) {
        0 -> items?.size ?: 0
        1 -> items!!.size
        else -> items!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                val holder1 = holder as ItemViewHolder
                // A null list, or a null coupon at this position, sets nothing, so a recycled row
                // keeps whatever it showed before.
                items?.let { it ->
                    val coupon = it[position] as Coupon?
                    coupon?.let { coupon ->
                        val count = context.getString(R.string.coupon_count_label, position + 1)
                        val binding = holder1.binding
                        binding.fifthLabel.text = count
                        val status = coupon.status
                        // Only status 2, which shows the expiration date and pmp_expired, and
                        // status 3, which hides the date and shows used, touch these labels. Any
                        // other status leaves secondLabel and fourthLabel as an earlier bind set
                        // them.
                        when (status) {
                            2 -> {
                                binding.secondLabel.text = coupon.expirationDate
                                binding.secondLabel.visibility = View.VISIBLE
                                binding.fourthLabel.text = context.getString(R.string.pmp_expired)
                            }

                            3 -> {
                                binding.secondLabel.visibility = View.GONE
                                binding.fourthLabel.text = context.getString(R.string.used)
                            }
                        }
                        binding.firstLabel.text = coupon.kilometer
                        // A null reason falls back to the label_na string.
                        binding.thirdLabel.text = coupon.reason ?: context.getString(R.string.label_na)
                    }
                }
            }


            1 -> {
                val holder1 = holder as ListItemHolder
                val status = items?.get(position) as TaltazoPaymentStatus
                val binding = holder1.binding

                // The first row hides leftIcon and every later row shows it. Both branches must
                // set visibility because a holder can be rebound at another position.
                if (position == 0) {
                    binding.leftIcon.visibility = View.GONE

                } else {
                    binding.leftIcon.visibility = View.VISIBLE

                }
                binding.rightLabel.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.tortavex.uicomponents.R.color.blackColor
                    )
                )
                binding.rightLabel.text = status.statusHeader
                binding.rightIcon.setImageResource(status.imgRes)
                // leftLabel is shown only for a non-null, non-empty description. An empty
                // description is hidden by the else branch, and a null one by the ?: run branch.
                status.statusDescription?.let {
                    if (it.isNotEmpty()) {
                        binding.leftLabel.text = status.statusDescription
                        binding.leftLabel.visibility = View.VISIBLE
                    } else {
                        binding.leftLabel.visibility = View.GONE

                    }
                }
                    ?: run {
                        binding.leftLabel.visibility = View.GONE

                    }
            }

            else -> {
                // This cast throws if the element is null or not a Pollutants.
                val pollutants = items?.get(position) as Pollutants
                run {
                    val pollutant = pollutants.displayName
                    val fullName = pollutants.fullName
                    // The concentration value is turned into text and joined with its units twice.
                    // The collapsed label uses concatTwo, and the expanded label passes a newline
                    // between the value and the units.
                    val rhs = java.lang.String.valueOf(pollutants.concentration.value)
                    val c = StringHelpers.concatTwo(rhs, pollutants.concentration.units)
                    val str = "\n"
                    val rhs23 = java.lang.String.valueOf(pollutants.concentration.value)
                    val rhs3 = StringHelpers.concatThree(rhs23, str, pollutants.concentration.units)
                    val binding = (holder as PollutantViewHolder).binding
                    binding.tvElement.text = pollutant
                    binding.tvElementExpanded.text = pollutant
                    binding.elementName.text = fullName
                    binding.elementNameExpanded.text = fullName
                    binding.elementValue.text = c
                    binding.elementValueExpanded.text = rhs3
                    binding.sourceDesc.text = pollutants.sources
                    binding.effectsDesc.text = pollutants.effects
                    val carImageConfig = CarImageConfigHolder.carImageConfig
                    AppUtils.getSelectedCarColour()
                    binding.groupCollapsed.visibility = View.VISIBLE
                    // Each bind installs a new ViewClickListener holding this holder, the context
                    // and the current Pollutants, so a click acts on the item now bound rather
                    // than on one the holder showed before.
                    binding.element.setOnClickListener(
                        ViewClickListener(
                            holder,
                            context,
                            pollutants,
                            4
                        )
                    )
                }
            }
        }

    }




}
