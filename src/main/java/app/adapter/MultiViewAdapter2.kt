/*
 * Adapts one of three kinds of list to a RecyclerView, chosen once by mAdapterType: plain strings
 * as contact rows, purchase horizon options with a selected outline, or service cost label and
 * value rows. Since items and owner are untyped, onCreateViewHolder and onBindViewHolder cast them
 * for each type. Both methods branch on mAdapterType rather than the view type, so every row of
 * one adapter uses the same holder class. owner must hold the right object before the first holder
 * is created: a SecondaryContactClickListener for type 0, a Context for the service cost type.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.SecondaryContactClickListener
import app.databinding.ContactItemBindingBase
import app.databinding.DataBindingBase
import app.databinding.TextRowBinding
import booking.ui.PurchaseHorizonViewHolder
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.servicelog.model.ServiceDetailCostObj
import com.elsanix.brilator.testdrive.model.PurchaseHorizon
import com.brilator.turkey.R
import servicelog.ServiceDetailCostViewHolder

class MultiViewAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0 = secondary contacts, 1 = purchase horizon, anything else = service cost
    val mAdapterType: Int

    // Click listener for type 0, context for the service cost type
    var owner: Any? = null
    var items: List<*>? = null

    /**
     * Leaves owner and items null, and getItemCount returns 0 for every type until items is set.
     */
    constructor(mAdapterType: Int) {
        this.mAdapterType = mAdapterType
    }

    /**
     * Sets type 2, which takes the service cost branch everywhere, with ctx as owner so
     * onCreateViewHolder can pass it to each ServiceDetailCostViewHolder.
     */
    constructor(ctx: Context, itemsData: ArrayList<ServiceDetailCostObj>?) {
        this.mAdapterType = 2
        this.owner = ctx
        this.items = itemsData
    }

    /**
     * For every type other than 1, items must be an ArrayList or null, because the cast throws
     * ClassCastException on any other List.
     */
    override fun getItemCount(): Int {
        return when (mAdapterType) {
            0 -> {
                (items as ArrayList<*>?)?.size ?: 0
            }
            1 -> {
                items?.size ?: 0
            }
            else -> {
                (items as ArrayList<*>?)?.size ?: 0
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mAdapterType) {
            0 -> {
                val listenerViewHolder: ListenerViewHolder = holder as ListenerViewHolder
                // A null items list and a null entry both bind as an empty title, and the title is
                // also stored as the row's view tag.
                val title = (items as ArrayList<String?>?)?.get(position) ?: ""
                holder.itemView.tag = title
                listenerViewHolder.binding.arrowButton.text = title
                listenerViewHolder.binding.contactLayout.setOnClickListener(ClickHandler2(listenerViewHolder, position, title, 0))
            }
            1 -> {
                val myViewHolder: PurchaseHorizonViewHolder = holder as PurchaseHorizonViewHolder
                val adapter = myViewHolder.adapter
                // Reads the label from the holder's adapter items, not from this adapter's field,
                // so those items must be PurchaseHorizon objects at every bound position.
                myViewHolder.binding.textView.text = (adapter.items!![position] as PurchaseHorizon).label
                myViewHolder.binding.container.setOnClickListener {
                    myViewHolder.onItemClick(position)
                }
                // The background is assigned on every bind, a blue outline when selected and gray
                // otherwise, so a recycled view never keeps the outline of the row it showed
                // before.
                myViewHolder.binding.container.background =
                    ContextCompat.getDrawable(
                        NissanApplication.getInstance()!!.applicationContext,
                        if ((adapter.items!![position] as PurchaseHorizon).isSelected) R.drawable.blue_stroke_white_bg else R.drawable.gray_stroke_white_bg
                    )
            }
            else -> {
                val mViewHolder: ServiceDetailCostViewHolder = holder as ServiceDetailCostViewHolder
                val list = items as ArrayList<ServiceDetailCostObj>
                val serviceDetailCostObj: ServiceDetailCostObj = list.get(position)
                // Only the last entry is visible, in bold, and every earlier row is set GONE. With
                // three entries, positions 0 and 1 are hidden and position 2 shows its label and
                // value.
                val isLast: Boolean = (position == list.size - 1)
                val binding = mViewHolder.binding
                binding.titleView.text = serviceDetailCostObj.label
                binding.subtitleView.text = serviceDetailCostObj.value
                val context = mViewHolder.context
                if (isLast) {
                    binding.titleView.typeface = ResourcesCompat.getFont(context, com.tortavex.uicomponents.R.font.nissan_brand_bold)
                    binding.subtitleView.typeface = ResourcesCompat.getFont(context, com.tortavex.uicomponents.R.font.nissan_brand_bold)
                    binding.root.visibility = View.VISIBLE
                } else {
                    binding.root.visibility = View.GONE
                    // Typefaces are reset in both branches because a recycled row may have been
                    // the bold last row before.
                    binding.titleView.typeface = ResourcesCompat.getFont(context, com.tortavex.uicomponents.R.font.roboto_regular)
                    binding.subtitleView.typeface = ResourcesCompat.getFont(context, com.tortavex.uicomponents.R.font.roboto_regular)
                }
            }
        }
    }

    /**
     * viewType is ignored, and the holder class follows mAdapterType alone.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mAdapterType) {
            0 -> {
                val binding = ContactItemBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
                // A null owner gives a holder with a null listener, while a non-null owner of
                // another type throws ClassCastException.
                ListenerViewHolder(binding, owner as SecondaryContactClickListener?)
            }
            1 -> {
                val mBinder = DataBindingUtil.inflate<TextRowBinding>(LayoutInflater.from(parent.context),
                    R.layout.purchase_horizon_adapter, parent, false) as TextRowBinding
                PurchaseHorizonViewHolder(this, mBinder)
            }
            else -> {
                val mBinder = DataBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
                // The non-null cast throws if owner is null or not a Context, so the one-argument
                // constructor needs owner set to a Context before any row of this type is created.
                ServiceDetailCostViewHolder(owner as Context, mBinder)
            }
        }
    }
}
