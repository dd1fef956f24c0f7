/*
 * A RecyclerView adapter with two fixed modes, chosen by which constructor runs: mode 0 shows
 * payment transactions as cards with a status line, icon, date and amount, and mode 1 shows web
 * link menu entries with a theme-dependent icon loaded through Glide. The mode field is set once
 * and drives item count, holder creation and binding alike, so all three always agree on the
 * holder type. Transaction rows report clicks through a DispatchingClickListener built on this
 * adapter, and menu rows through a ClickHandler2 built on the stored listener.
 */
package app.adapter2

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ClickHandler2
import app.databinding.AbstractCardBinding
import app.databinding.IconTextItemBinding
import app.document.adapter.DispatchingClickListener
import app.ui.holder2.ItemViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elsanix.brilator.base.model.WebLinkMenu
import com.elsanix.brilator.taltazo.model.StatusData
import com.elsanix.brilator.taltazo.model.Transaction
import com.brilator.turkey.R
import events.ValueListener

class DashboardListAdapter :  RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Suppress("UNCHECKED_CAST")
    constructor(mContext: Context, list:ArrayList<*>,listener:Any ){
        this.context=mContext
        items=list as List<Any>
        this.listener=listener as ValueListener
        itemViewType=1

    }
    /**
     * Mode 0 starts with an empty list, so nothing is shown until items is replaced and the
     * adapter is notified.
     */
    constructor(listener:ValueListener) {
        items= ArrayList()
        itemViewType=0
        this.listener=listener
    }


    override fun getItemCount(): Int {
        return when (itemViewType) {
            // Mode 0 throws if items has been set to null, while mode 1 reports zero rows instead.
            0 -> items!!.size
            else ->  return items?.size ?: 0

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (itemViewType) {
            0 -> {
                val holder = holder as DateHolder
                val item = items!![position] as Transaction
                with(holder) {
                    // The date and the slot are formatted from the same createdAt value and shown
                    // together in the subtitle, separated by a space.
                    val date_ = DateHolder.formatDate(3, item.createdAt)
                    val slot = DateHolder.formatDate(2, item.createdAt)
                    var status: String
                    var drawableId: Int
                    // The status is resolved in layers, and each later match overwrites the
                    // earlier one: payment status first, then payout status only after a
                    // successful payment, then refund 9, then refund 99. For example, payment 2,
                    // payout 13 and refund 9 with isRefund false ends as "Refund initiated" with
                    // the progress icon. An unknown payment status gives empty text with the
                    // progress icon.
                    when (item.paymentStatusId) {
                        0, 6, 8 -> {
                            status = "Payment cancelled"
                            drawableId = R.drawable.ic_failed
                        }

                        3, 7, 9 -> {
                            status = "Payment failed"
                            drawableId = R.drawable.ic_failed
                        }

                        1, 4, 5 -> {
                            status = "Payment in progress"
                            drawableId = R.drawable.ic_progress
                        }

                        2 -> {
                            status = "Payment successful"
                            drawableId = R.drawable.ic_recharge_successful
                        }

                        else -> {
                            status = ""
                            drawableId = R.drawable.ic_progress
                        }
                    }
                    if (item.paymentStatusId == 2) {
                        val pstatus = item.payoutStatusId
                        // A payout status not listed below keeps "Payment successful".
                        when (pstatus) {

                            1, 11, 0, 2 -> {
                                status = "Recharge in progress"
                                drawableId = R.drawable.ic_progress
                            }

                            15 -> {
                                status = "Recharge successful"
                                drawableId = R.drawable.ic_recharge_successful
                            }

                            13, 12, 16, 99 -> {
                                status = "Recharge failed"
                                drawableId = R.drawable.ic_failed
                            }
                        }
                    }
                    item.refundStatus?.let { refundStatus ->
                        when (refundStatus) {
                            9 -> {
                                if (item.isRefund) {
                                    status = "Refund success"
                                    drawableId = R.drawable.ic_recharge_successful
                                } else {
                                    status = "Refund initiated"
                                    drawableId = R.drawable.ic_progress
                                }
                            }
                        }
                    }
                    // Refund status 99 is checked last, so "Refund failed" wins over every earlier
                    // result.
                    item.refundStatus?.let {
                        when (item.refundStatus) {
                            99 -> {
                                status = "Refund failed"
                                drawableId = R.drawable.ic_failed
                            }
                        }
                    }
                    val statusData = StatusData(status = status, drawable = drawableId)

                    binding.run {
                        detail.text = statusData.status
                        val drawable = ContextCompat.getDrawable(context, statusData.drawable)
                        icon.setImageDrawable(drawable)
                        subtitle.text = "$date_ $slot"
                        // toInt drops the fraction, so an amount of 149.99 is shown as 149 after
                        // the rupee symbol.
                        title.text = "${context.getString(R.string.rupee_symbol)}${item.orderAmount.toInt()}"
                        // The position is captured at bind time and passed with the code 6.
                        itemView.setOnClickListener(
                            DispatchingClickListener(
                                position,
                                6,
                                this@DashboardListAdapter
                            )
                        )
                    }

                }}
            else -> {
                val itemViewHolder = holder as ItemViewHolder
                val item = items!![position] as WebLinkMenu

                val listener = listener
                val binding = itemViewHolder.binding
                // When the night bits are undefined, the theme lookup below yields an empty string
                // and the generic icon URL is used.
                val uiMode = itemViewHolder.listener2.context.resources.configuration.uiMode
                val darkModeFlag = uiMode and Configuration.UI_MODE_NIGHT_MASK

                var icon = when (darkModeFlag) {
                    Configuration.UI_MODE_NIGHT_NO -> {
                        item.lightIconUrl ?: ""
                    }
                    Configuration.UI_MODE_NIGHT_YES -> {
                        item.darkIconUrl ?: ""
                    }
                    else -> {
                        ""
                    }
                }

                // Fall back to the generic icon when no theme-specific one is set
                if (TextUtils.isEmpty(icon)) icon = item.iconUrl ?: ""

                // Only a non-empty, well-formed URL is loaded. Glide shows the app logo while the
                // image loads and also if the load fails.
                if (!TextUtils.isEmpty(icon) && URLUtil.isValidUrl(icon)) {
                    Glide.with(itemViewHolder.listener2.context)
                        .load(icon)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.app_logo)
                        .error(R.drawable.app_logo)
                        .into(binding.iconImage)
                } else {
                    // Clearing cancels any Glide request still attached to this recycled view, so
                    // a late result cannot replace the logo set next.
                    Glide.with(itemViewHolder.listener2.context).clear(binding.iconImage)
                    binding.iconImage.setImageResource(R.drawable.app_logo)
                }
                binding.titleText.text = item.title
                // The listener, position and menu item are handed to ClickHandler2 with the code
                // 1.
                binding.root.setOnClickListener(
                    ClickHandler2(
                        listener,
                        position,
                        item,
                        1
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // getItemViewType is not overridden, so viewType is always 0 and is ignored, and the
        // holder kind comes from the mode field.
        return when (itemViewType) {
            0 ->{
                // In mode 0 the context is only set here. Binding reads it, which works because
                // RecyclerView creates a holder before binding it.
                context = parent.context
                val binding =
                    AbstractCardBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ),
                        parent,
                        false
                    )
                DateHolder(binding)
            }
            else ->{
                val binding =
                    IconTextItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ),
                        parent,
                        false
                    )
                // In mode 1 the context passed here is the one given to the first constructor.
                ItemViewHolder(this, binding, context)
            }
        }
    }

    /**
     * This is set only by the first constructor or by mode 0 holder creation, and reading it
     * before either runs throws.
     */
    lateinit var context:Context
    var items: List<Any>? = null
    var listener: ValueListener
    /**
     * 0 selects transaction cards, and any other value selects menu items.
     */
    val itemViewType:Int
}
