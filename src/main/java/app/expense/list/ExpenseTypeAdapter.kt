/*
 * Binds a list of ExpenseModel entries into a RecyclerView using one of two layouts, picked once
 * for the whole adapter by the constructor's viewType: 0 inflates expense_type_item through
 * HeaderBinding, and any other value inflates the provider list item. onCreateViewHolder stores
 * the parent's context in the context field, which binding then needs to resolve drawables and
 * colors. A single selectedPosition highlights one row, and a tap on any row reports its position
 * to listener.onStatus.
 */
package app.expense.list

import androidx.databinding.DataBindingUtil
import app.databinding.HeaderBinding
import app.databinding.ProviderListItemBinding
import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elsanix.brilator.ixmelin.model.ExpenseModel
import com.brilator.turkey.R
import app.picker.StatusCallback
import androidx.core.content.ContextCompat

class ExpenseTypeAdapter(
    val listener: StatusCallback,
    val expenseList: ArrayList<ExpenseModel>,
    val viewType: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set each time a view holder is created; while it is null, binding sets only the label text
     * and leaves the icon, background and color untouched.
     */
    var context: Context? = null
    /**
     * Index of the highlighted row, or null for none; a change only shows once the affected rows
     * are bound again.
     */
    var selectedPosition: Int? = null
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val viewHolder = holder as ExpenseTypeViewHolder
                val contextHelper = expenseList[position]
                val rs = context
                // With selectedPosition = 2, only the row bound at position 2 gets the selected
                // look, and null selects nothing.
                val isSelected = selectedPosition != null && (position == selectedPosition)
                viewHolder.binding.apply {
                    if (rs != null) {
                        if (isSelected) {
                            container.background = ContextCompat.getDrawable(rs, R.drawable.bg_rounded_corner_shadow_selected)
                            // The selected row swaps to the model's drawableSelected icon and a
                            // blue label, while the others keep drawable and a black label.
                            val selectedImages = ContextCompat.getDrawable(rs, contextHelper.drawableSelected)

                            icon.setImageDrawable(selectedImages)
                            label.setTextColor(rs.getColor(com.tortavex.uicomponents.R.color.btn_blue_color))
                        } else {
                            container.background = ContextCompat.getDrawable(rs, R.drawable.bg_rounded_corner)
                            val drawableImage = ContextCompat.getDrawable(rs, contextHelper.drawable)
                            icon.setImageDrawable(drawableImage)
                            label.setTextColor(rs.getColor(com.tortavex.uicomponents.R.color.blackColor))
                        }
                    }
                    label.text = contextHelper.type

                }

                viewHolder.itemView.setOnClickListener {
                    // Reports the position this row had when it was bound, not a fresh lookup.
                    listener.onStatus(position)
                }
            }
            else -> {
                val viewHolder = holder as ExpenseProviderViewHolder
                val contextHelper = expenseList[position]
                val rs = context
                val isSelected = selectedPosition != null && (position == selectedPosition)
                viewHolder.binding.apply {
                    if (rs != null) {

                        // In the provider layout the icon is the same whether the row is selected
                        // or not; only text color and background follow the selection.
                        iconImageView.setImageDrawable(ContextCompat.getDrawable(rs, contextHelper.drawable))
                        if (isSelected) {
                            typeTextView.setTextColor(ContextCompat.getColor(rs, com.tortavex.uicomponents.R.color.blackColor))
                            typeContainer.background = ContextCompat.getDrawable(rs, R.drawable.bg_rounded_corner_shadow_selected)
                        } else {
                            typeTextView.setTextColor(ContextCompat.getColor(rs, R.color.chart_label_color)
                            )
                            typeContainer.background = ContextCompat.getDrawable(rs, R.drawable.bg_rounded_corner)
                        }
                    }
                    typeTextView.text = contextHelper.type
                }
                viewHolder.itemView.setOnClickListener {
                    listener.onStatus(position)
                }
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Switches on the adapter's own viewType rather than the parameter, so every row of one
        // adapter uses the same layout.
        return when (this.viewType) {
            0 -> {
                context = parent.context
                val binding: HeaderBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.expense_type_item, parent, false
                )
                val viewHolder = ExpenseTypeViewHolder(binding.root)
                viewHolder.binding = binding
                viewHolder
            }
            else -> {
                context = parent.context
                val binding = ProviderListItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                val viewHolder = ExpenseProviderViewHolder(binding.root)
                viewHolder.binding = binding
                viewHolder
            }
        }

    }

    /**
     * Both branches return the list size, so the count does not depend on the layout.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> {
                expenseList.size
            }
            else -> {
                expenseList.size
            }
        }

    }
}
