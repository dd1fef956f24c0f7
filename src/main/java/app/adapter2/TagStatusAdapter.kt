/*
 * Serves two unrelated lists, chosen by which constructor ran: mode 0 shows recharge amounts as
 * selectable chips, and mode 1 shows a numbered case status timeline. The same fields change
 * meaning between modes. payload is a StatusCallback in mode 0 but an optional String in mode 1,
 * and extra is a Context in mode 0 but a String in mode 1. Mode 0 colours appear only after
 * onCreateViewHolder has stored the Context in extra.
 */
package app.adapter2

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemDetailBinding
import app.databinding.SimpleTextBinding
import app.picker.StatusCallback
import com.brilator.turkey.R
import rsastatus.RsaCaseStatusViewHolder

class TagStatusAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    var items: List<String>? = null
    /**
     * Chooses the layout and binding for every row; RecyclerView's own type argument is ignored.
     */
    private var viewType: Int = 0
    /**
     * In mode 0 this is the zero-based index of the tapped chip, paired with selected. In mode 1
     * it is the one-based step in progress, compared with position + 1.
     */
    var selectedPosition: Int = 0
    var selected: Boolean = false
    var payload: Any? = null
    var extra: Any? = null

    constructor (listener: StatusCallback) : super() {
        this.payload = listener
        this.items = ArrayList()
        this.viewType = 0
    }

    /**
     * Timeline mode: status is the current step, liveData is the text for row 1, inProgress picks
     * the towing label for row 5, and extra starts empty, so row 2 shows no value.
     */
    constructor (statusList: List<String>, status: Int, liveData: String?, inProgress: Boolean) : super() {
        this.items = statusList
        this.extra = ""
        this.selectedPosition = status
        this.payload = liveData
        this.selected = inProgress
        this.viewType = 1
    }

    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> items?.size ?: 0
            else -> items?.size ?: 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val viewHolder = holder as ItemViewHolder
                items?.let {
                    val value = it[position]
                    value?.let { `val` ->
                        val active: Boolean = selected && position == selectedPosition
                        val context = extra as Context?
                        val binding = viewHolder.binding
                        binding.textView.text = `val`
                        // A chip counts as active only once a tap has set selected, so before that
                        // even index 0 stays plain.
                        context?.let { ctx ->
                            val bkg: Int
                            val textView: AppCompatTextView = binding.textView
                            if (active) {
                                textView.setTextColor(ctx.getColor(R.color.whiteColor))
                                bkg = R.drawable.bg_tab_recharge_selected
                            } else {
                                textView.setTextColor(ctx.getColor(com.tortavex.uicomponents.R.color.blackColor))
                                bkg = R.drawable.bg_tab_recharge
                            }
                            textView.background = ContextCompat.getDrawable(ctx, bkg)
                        }
                    }
                }
                // A fresh click listener is attached on every bind, so it captures this holder.
                viewHolder.itemView.setOnClickListener(RechargeAmountClickListener(this, viewHolder))
            }

            else -> {
                val viewHolder = holder as RsaCaseStatusViewHolder
                val items = items!![position]
                val current = position + 1
                val context: Context = viewHolder.context
                var visibility = View.GONE
                val binding = viewHolder.binding
                // Rows are numbered from 1. Row 1 shows the payload text when it is non-empty, and
                // row 5 replaces its label with the towing or in-progress string, depending on
                // selected. Other rows hide their value.
                if (current == 1) {
                    payload?.let {
                        val value: String = it as String
                        if (!TextUtils.isEmpty(value)) {
                            binding.valueView.visibility = View.VISIBLE
                            binding.valueView.text = value
                        }
                    }
                    binding.unitView.text = items
                }
                else if (current == 5) {
                    binding.unitView.text = context.getString(if (selected) R.string.in_towing else R.string.work_inprogress)
                    binding.valueView.visibility = View.INVISIBLE
                }
                else {
                    binding.valueView.visibility = View.INVISIBLE
                    binding.unitView.text = items
                }
                
                if (current == 2) {
                    // Row 2 reads extra through the holder's adapter. With the constructor's empty
                    // string, the value view stays as set above.
                    viewHolder.adapter.extra?.let {
                        val value: String = it as String
                        if (!TextUtils.isEmpty(value)) {
                            binding.valueView.visibility = View.VISIBLE
                            binding.valueView.text = value
                        }
                    }
                }
                val color: Int
                // The comparison uses the holder's selectedPosition. Example: with 3, rows 1 and 2
                // get the completed icon, row 3 gets the blue progress icon with labelView shown,
                // and rows 4 and later get the incomplete icon.
                when {
                    current == viewHolder.selectedPosition -> {
                        binding.iconView.setImageResource(R.drawable.ic_status_progress)
                        color = ContextCompat.getColor(context, R.color.fixedBlue)
                        binding.unitView.setTextColor(color)
                        visibility = View.VISIBLE
                    }
                    current > viewHolder.selectedPosition -> {
                        binding.iconView.setImageResource(R.drawable.ic_status_incomplete)
                        color = ContextCompat.getColor(context, R.color.status_incomplete_color)
                        binding.unitView.setTextColor(color)
                    }
                    else -> {
                        binding.iconView.setImageResource(R.drawable.ic_status_completed)
                        color = ContextCompat.getColor(context, com.tortavex.uicomponents.R.color.blackColor)
                        binding.unitView.setTextColor(color)
                    }
                }
                // titleView is hidden only on the last row, where the holder's size equals the
                // step number. detailView is hidden only on the first row.
                binding.titleView.visibility = if (viewHolder.size == current) View.INVISIBLE else View.VISIBLE
                binding.labelView.visibility = visibility
                binding.detailView.visibility = if (current != 1) View.VISIBLE else View.INVISIBLE
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                // Mode 0 stores the parent Context in extra so onBindViewHolder can resolve
                // colours and drawables.
                extra = parent.context
                val layoutInflater = LayoutInflater.from(parent.context)
                val binder: SimpleTextBinding = SimpleTextBinding.inflate(layoutInflater, parent, false)
                val rowRoot: View = binder.root
                val holder = ItemViewHolder(rowRoot)
                holder.binding = binder
                return holder

            }

            else -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binder: ItemDetailBinding = ItemDetailBinding.inflate(layoutInflater, parent, false)
                // The holder receives this adapter, the item count and selectedPosition, which
                // binding uses for the last-row test and the step colouring.
                return RsaCaseStatusViewHolder(
                    this, binder, parent.context, items!!.size, selectedPosition
                )

            }
        }
    }

}
