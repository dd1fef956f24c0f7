/*
 * Backs a RecyclerView of picker rows, each with a title and an optional icon taken from the
 * item's drawableId. setItemArrayList replaces the list and redraws every row. bindData writes the
 * title and the icon state on every bind so recycled rows get fresh values. Taps are forwarded to
 * the AdapterListener with the bound position and item.
 */
package com.tortavex.uicomponents.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortavex.uicomponents.databinding.PickerItemIconListLayoutBinding
import com.tortavex.uicomponents.listener.AdapterListener
import com.tortavex.uicomponents.model.BottomPickerContentItemObj

class BottomPickerListIconAdapter(
    private val listener: AdapterListener
) : RecyclerView.Adapter<BottomPickerListIconAdapter.ViewHolder>() {

    /**
     * Null until a list is set, and getItemCount reports 0 while it is null.
     */
    private var list: List<BottomPickerContentItemObj>? = null

    private lateinit var ctx: Context

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val obj = list?.get(position)
        holder.bindData(obj, this.listener, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        ctx = parent.context
        val binding = PickerItemIconListLayoutBinding.inflate(
            LayoutInflater.from(ctx), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Swaps in a whole new list, where null means empty, and rebinds all visible rows.
     */
    fun setItemArrayList(list: List<BottomPickerContentItemObj>?) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: PickerItemIconListLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(obj: BottomPickerContentItemObj?, listener: AdapterListener, position: Int) {
            obj?.let {

                if (!TextUtils.isEmpty(obj.title)) {
                    binding.titleTextView.text = obj.title
                } else {
                    // Cleared when the title is empty, so a reused row drops the previous item's
                    // title.
                    binding.titleTextView.text = ""
                }

                // Rows with a drawable show it. Rows without one hide the icon view.
                if (obj.drawableId != null) {
                    binding.contentImageView.visibility = View.VISIBLE
                    binding.contentImageView.setImageDrawable(obj.drawableId)
                } else {
                    // INVISIBLE rather than GONE keeps the icon's space in the layout, and the
                    // view's old drawable is left on it but not shown.
                    binding.contentImageView.visibility = View.INVISIBLE
                }

                // The click reports the position captured at bind time together with the item.
                binding.parentLayout.setOnClickListener {
                    listener.onItemClickListener(position, obj as Any)
                }
            }
        }
    }
}
