/*
 * Backs a grid of bottom-sheet entries in which only items with isVertical set show their card;
 * other items have the card GONE. setItemArrayList replaces the list and redraws every cell. The
 * context stored in onCreateViewHolder is also passed to each ViewHolder. bindData fills the image
 * from a drawable or a URL, shows or hides the title, picks selected or unselected colours, and
 * optionally resizes the icon. Every item, whether shown or not, gets a click handler that reports
 * its position and item to the AdapterListener.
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
import com.tortavex.uicomponents.databinding.BottomSheetGridItemLayoutBinding
import com.tortavex.uicomponents.listener.AdapterListener
import com.tortavex.uicomponents.model.BottomSheetContentItemObj

class BottomSheetGridItemAdapter(
    private val listener: AdapterListener
) : RecyclerView.Adapter<BottomSheetGridItemAdapter.ViewHolder>() {

    /**
     * Null until setItemArrayList runs, and getItemCount reports 0 while it is null.
     */
    private var list: List<BottomSheetContentItemObj>? = null

    private lateinit var ctx: Context

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val obj = list?.get(position)
        holder.bindData(obj, this.listener, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        ctx = parent.context
        val binding = BottomSheetGridItemLayoutBinding.inflate(
            LayoutInflater.from(ctx), parent, false
        )
        // The holder receives the context as its own ctx property, which it reads in bindData
        // instead of the adapter's field.
        return ViewHolder(binding, ctx)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Replaces the whole list, where null means empty, and redraws all cells.
     */
    fun setItemArrayList(list: List<BottomSheetContentItemObj>?) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: BottomSheetGridItemLayoutBinding, val ctx: Context) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(obj: BottomSheetContentItemObj?, listener: AdapterListener, position: Int) {
            obj?.let {
                if (obj.isVertical) {
                    binding.verticalList.visibility = View.VISIBLE
                    // A drawable takes precedence over imgUrl. If an item has neither, no image
                    // call is made on this bind.
                    if (obj.drawableId != null) {
                        binding.contentImageView.setImageDrawable(obj.drawableId)
                    } else if (!TextUtils.isEmpty(obj.imgUrl)){
                        Glide.with(ctx).load(obj.imgUrl).into(binding.contentImageView)
                    }
                    if (!TextUtils.isEmpty(obj.title)) {
                        // The title view is hidden, not emptied, when there is no title, so the
                        // card has no blank text line.
                        binding.titleTextView.visibility = View.VISIBLE
                        binding.titleTextView.text = obj.title
                    } else {
                        binding.titleTextView.visibility = View.GONE
                    }

                    // Selection changes both the title colour and the card background:
                    // blue_stroke_white_bg when selected, gray_stroke_white_bg otherwise.
                    if (obj.isSelected) {
                        binding.titleTextView.setTextColor(
                            ContextCompat.getColor(ctx,
                                R.color.bottom_sheet_item_header_text_selected_color))
                        binding.verticalList.background =
                            ContextCompat.getDrawable(ctx, R.drawable.blue_stroke_white_bg)
                    } else {
                        binding.titleTextView.setTextColor(
                            ContextCompat.getColor(ctx,
                                R.color.bottom_sheet_item_header_text_color))
                        binding.verticalList.background =
                            ContextCompat.getDrawable(ctx, R.drawable.gray_stroke_white_bg)
                    }

                    // Resizing happens only when iconHeight is non-zero. For example, iconHeight
                    // 48 and iconWidth 64 set the image view to 48 by 64 pixels, with iconWidth
                    // applied as given.
                    if (obj.iconHeight != 0) {
                        val height = obj.iconHeight
                        val width = obj.iconWidth
                        val params: ViewGroup.LayoutParams? =
                            binding.contentImageView.layoutParams
                        // Changes the height and width to the specified *pixels*
                        params!!.height = height
                        params.width = width
                        binding.contentImageView.layoutParams = params
                    }
                } else {
                    // For non-vertical items only the card is hidden, and the click listener below
                    // is still attached.
                    binding.verticalList.visibility = View.GONE
                }
                // Set for every item, shown or not, and it reports the position captured at bind
                // time.
                binding.parentLayout.setOnClickListener {
                    listener.onItemClickListener(position, obj as Any)
                }
            }
        }
    }
}
