/*
 * Displays a list of bottom sheet entries, each drawn either as a vertical block with image, title
 * and content or as a single horizontal text cell, chosen per item by isVertical. setItemArrayList
 * supplies the items and redraws every row, onCreateViewHolder inflates one binding per holder,
 * and bindData fills it. The adapter-level disableItem flag, set through setEnableClick, is shared
 * by all holders. It decides whether rows react to clicks and how horizontal cells look. Clicks
 * are passed to the AdapterListener with the bound position and item.
 */
package com.tortavex.uicomponents.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tortavex.uicomponents.R
import com.tortavex.uicomponents.databinding.BottomSheetItemLayoutBinding
import com.tortavex.uicomponents.listener.AdapterListener
import com.tortavex.uicomponents.model.BottomSheetContentItemObj

class BottomSheetItemAdapter(private val listener: AdapterListener) :
    RecyclerView.Adapter<BottomSheetItemAdapter.ViewHolder>() {

    /**
     * Null until setItemArrayList is called; getItemCount then reports 0, so no row is ever bound
     * against a null list.
     */
    private var list: List<BottomSheetContentItemObj>? = null
    private lateinit var ctx: Context
    /**
     * True means rows take no clicks; the flag is read only when a row is bound.
     */
    private var disableItem: Boolean = false

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list?.get(position), listener, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        ctx = parent.context
        val bottomSheetLayoutBinding = BottomSheetItemLayoutBinding.inflate(
            LayoutInflater.from(ctx), parent, false
        )
        return ViewHolder(bottomSheetLayoutBinding, ctx)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /************Methods to set Data *************/
    fun setEnableClick(disableItem: Boolean) {
        // Passing true disables clicks. No refresh is requested here, so rows already on screen
        // keep their state until they are rebound, for example by a later setItemArrayList.
        this.disableItem = disableItem
    }

    fun setItemArrayList(list: List<BottomSheetContentItemObj>?) {
        this.list = list
        // Rebinds every visible row, which also applies the current disableItem value to all of
        // them.
        notifyDataSetChanged()
    }

    /************Holder Method*********************/
    inner class ViewHolder(private val binding: BottomSheetItemLayoutBinding, val ctx: Context) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(obj: BottomSheetContentItemObj?, listener: AdapterListener, position: Int) {
            // A null item binds nothing and leaves the holder's views as they were.
            obj?.let {
                if (obj.isVertical) {

                    binding.verticalList.visibility = View.VISIBLE
                    binding.horizontalTextView.visibility = View.GONE

                    if (obj.drawableId != null) {
                        // Clearing cancels any Glide load still pending from the item this
                        // recycled holder showed before, so that load cannot replace the drawable
                        // afterwards.
                        Glide.with(ctx).clear(binding.contentImageView)
                        binding.contentImageView.setImageDrawable(obj.drawableId)
                    } else if (!TextUtils.isEmpty(obj.imgUrl)) {
                        Glide.with(ctx).load(obj.imgUrl).into(binding.contentImageView)
                    } else {
                        Glide.with(ctx).clear(binding.contentImageView)
                        binding.contentImageView.setImageDrawable(null)
                    }

                    if (!TextUtils.isEmpty(obj.title)) {
                        binding.titleTextView.visibility = View.VISIBLE
                        binding.titleTextView.text = obj.title
                    } else {
                        binding.titleTextView.visibility = View.GONE
                    }

                    if (obj.isSelected) {
                        binding.titleTextView.setTextColor(ContextCompat.getColor(ctx, R.color.bottom_sheet_item_header_text_selected_color))
                    } else {
                        binding.titleTextView.setTextColor(ContextCompat.getColor(ctx, R.color.bottom_sheet_item_header_text_color))
                    }

                    if (!TextUtils.isEmpty(obj.content)) {
                        binding.contentTextView.visibility = View.VISIBLE
                        binding.contentTextView.text = obj.content
                    } else {
                        binding.contentTextView.visibility = View.GONE
                    }

                    // Both dimensions are set only when iconHeight is non-zero; for example,
                    // iconHeight 48 and iconWidth 32 give an image 32 wide and 48 high.
                    if (obj.iconHeight != 0) {
                        // Resize the icon to the size given by the item
                        val layoutParams = binding.contentImageView.layoutParams
                        layoutParams.height = obj.iconHeight
                        layoutParams.width = obj.iconWidth
                        binding.contentImageView.layoutParams = layoutParams
                    }
                } else {
                    binding.verticalList.visibility = View.GONE
                    binding.horizontalTextView.visibility = View.VISIBLE

                    // An empty or null title shows as empty text rather than hiding the cell.
                    binding.horizontalTextView.text = if (!TextUtils.isEmpty(obj.title)) obj.title else ""


                    // With disableItem true the cell is disabled and drawn at half opacity;
                    // otherwise it is enabled and fully opaque.
                    if (disableItem) {
                        binding.horizontalTextView.isEnabled = false
                        binding.horizontalTextView.alpha = .5f
                    } else {
                        binding.horizontalTextView.isEnabled = true
                        binding.horizontalTextView.alpha = 1f
                    }

                    if (obj.isSelected) {
                        binding.horizontalTextView.background = ContextCompat.getDrawable(ctx, R.drawable.bottom_grid_bg_selected)
                        binding.horizontalTextView.setTextColor(ContextCompat.getColor(ctx, R.color.whiteColor))
                    } else {
                        binding.horizontalTextView.background = ContextCompat.getDrawable(ctx, R.drawable.bottom_grid_bg)
                        binding.horizontalTextView.setTextColor(ContextCompat.getColor(ctx, R.color.colorPrimary))
                    }
                }

                // Every bind either sets or removes the listener, because a recycled holder would
                // otherwise keep the listener of the item it showed before.
                if (!disableItem) {
                    binding.parentLayout.setOnClickListener {
                        // position is the value captured at bind time, and obj is the item bound
                        // then, not looked up again at click time.
                        listener.onItemClickListener(position, obj)
                    }
                } else {
                    binding.parentLayout.setOnClickListener(null)
                }
            }
        }
    }
}
