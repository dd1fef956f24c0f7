/*
 * Backs a RecyclerView of text-only picker rows, using the same item model as the other picker
 * adapters. setItemArrayList swaps in a whole list and redraws every row. Each bind writes the
 * title and sets a click handler that reports the position and item to the AdapterListener.
 */
package com.tortavex.uicomponents.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortavex.uicomponents.databinding.BottomPickerItemListLayoutBinding
import com.tortavex.uicomponents.listener.AdapterListener
import com.tortavex.uicomponents.model.BottomPickerContentItemObj

class BottomPickerListAdapter(
    private val listener: AdapterListener
) : RecyclerView.Adapter<BottomPickerListAdapter.ViewHolder>() {

    /**
     * Null until setItemArrayList is first called, and getItemCount reports 0 while it is null.
     */
    private var list: List<BottomPickerContentItemObj>? = null

    private lateinit var ctx: Context

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val obj = list?.get(position)
        holder.bindData(obj, this.listener, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        ctx = parent.context
        val binding = BottomPickerItemListLayoutBinding.inflate(
            LayoutInflater.from(ctx), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Replaces the whole list, and null empties it. Every visible row is then rebound.
     */
    fun setItemArrayList(list: List<BottomPickerContentItemObj>?) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: BottomPickerItemListLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(obj: BottomPickerContentItemObj?, listener: AdapterListener, position: Int) {
            obj?.let {

                if (!TextUtils.isEmpty(obj.title)) {
                    binding.titleTextView.text = obj.title
                } else {
                    // An empty title clears the text, so a recycled row does not show the title of
                    // the item it held before.
                    binding.titleTextView.text = ""
                }

                // A new listener is set on each bind, so a recycled row reports only its current
                // position and item.
                binding.parentLayout.setOnClickListener {
                    listener.onItemClickListener(position, obj as Any)
                }
            }
        }
    }
}
