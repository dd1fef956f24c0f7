/*
 * Shows a row of health-status icons in which the icon whose statusId matches selectedStatusId is
 * highlighted. setItemArrayList sets the selected status and the list together, then redraws.
 * bindData draws each icon from a drawable resource and tints it according to whether it is
 * selected. A tap makes that item's status the selected one, tells the AdapterListener, and
 * rebinds every row so the highlight moves.
 */
package com.tortavex.uicomponents.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tortavex.uicomponents.R
import com.tortavex.uicomponents.databinding.BottomSheetHealthItemLayoutBinding
import com.tortavex.uicomponents.listener.AdapterListener
import com.tortavex.uicomponents.model.BottomSheetHealthItemContentObj

class BottomSheetHealthItemAdapter(
    private val listener: AdapterListener
) : RecyclerView.Adapter<BottomSheetHealthItemAdapter.ViewHolder>() {

    private var list: List<BottomSheetHealthItemContentObj>? = null

    private lateinit var ctx: Context

    var lastItemSelectedPos = -1

    /**
     * The statusId currently highlighted. Every item with this statusId is drawn as selected, so
     * two items that share an id are both highlighted.
     */
    var selectedStatusId = 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val obj = list?.get(position)
        holder.bindData(obj, this.listener, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        ctx = parent.context
        val binding = BottomSheetHealthItemLayoutBinding.inflate(
            LayoutInflater.from(ctx), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * The selected status is stored before the list, so the single notifyDataSetChanged binds
     * every row against the new selection.
     */
    fun setItemArrayList(
        selectedStatusId: Int,
        arrayList: List<BottomSheetHealthItemContentObj>?) {
        this.selectedStatusId = selectedStatusId
        this.list = arrayList
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: BottomSheetHealthItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(
            obj: BottomSheetHealthItemContentObj?,
            listener: AdapterListener,
            position: Int
        ) {
            obj?.let {

                // carListHealthImage is used as a drawable resource id and resolved through the
                // adapter's context.
                binding.contentImageView.setImageDrawable(
                    ContextCompat.getDrawable(ctx,
                        obj.carListHealthImage))

                // For example, with selectedStatusId 2 and items whose statusIds are 1, 2 and 3,
                // only the second item is drawn at alpha 1.0 with the selected colour, and the
                // other two at 0.6 with the non-selected colour.
                if (selectedStatusId == obj.statusId) {
                    binding.contentImageView.alpha = 1.0f
                    // SRC_IN keeps the icon's shape from its alpha channel and paints it entirely
                    // in the tint colour.
                    binding.contentImageView.setColorFilter(
                        ContextCompat.getColor(binding.root.context, R.color.health_recycler_selected),
                        PorterDuff.Mode.SRC_IN
                    )
                } else {
                    binding.contentImageView.alpha = 0.6f
                    binding.contentImageView.setColorFilter(
                        ContextCompat.getColor(binding.root.context, R.color.health_recycler_non_selected),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                binding.parentLayout.setOnClickListener {
                    // The selection is updated before the listener runs, so the listener already
                    // sees the new selectedStatusId. notifyDataSetChanged then redraws every row
                    // so the previous highlight is removed.
                    selectedStatusId = obj.statusId
                    listener.onItemClickListener(position, obj)
                    notifyDataSetChanged()
                }
            }
        }
    }
}
