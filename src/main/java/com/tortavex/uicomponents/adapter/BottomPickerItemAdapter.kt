/*
 * Backs a RecyclerView of picker entries, showing each one in one of two sub-layouts chosen by the
 * item's isVertical flag. A caller passes the whole list through setItemArrayList, which redraws
 * every row. onCreateViewHolder stores the parent's context so that bindData can hand it to Glide.
 * Taps go to the AdapterListener with the bound position and item. Both layout branches set
 * visibility, image and title on every bind, so these values from a recycled row are always
 * overwritten.
 */
package com.tortavex.uicomponents.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tortavex.uicomponents.databinding.BottomPickerItemLayoutBinding
import com.tortavex.uicomponents.listener.AdapterListener
import com.tortavex.uicomponents.model.BottomPickerContentItemObj

class BottomPickerItemAdapter(
    private val listener: AdapterListener
) : RecyclerView.Adapter<BottomPickerItemAdapter.ViewHolder>() {

    private var list: List<BottomPickerContentItemObj>? = null

    /**
     * Set in onCreateViewHolder, which RecyclerView runs for a holder before it binds it, so
     * bindData can use it.
     */
    private lateinit var ctx: Context

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This is null only when no list has been set, and getItemCount then reports 0.
        val obj = list?.get(position)
        holder.bindData(obj, this.listener, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        ctx = parent.context
        val binding = BottomPickerItemLayoutBinding.inflate(
            LayoutInflater.from(ctx), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Replaces the whole data set, and null empties it. notifyDataSetChanged rebinds every visible
     * row instead of animating single changes.
     */
    fun setItemArrayList(list: List<BottomPickerContentItemObj>?) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: BottomPickerItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(obj: BottomPickerContentItemObj?, listener: AdapterListener, position: Int) {
            obj?.let {
                // The flag picks which sub-layout is visible, and the other is set to GONE so it
                // takes no space.
                if (obj.isVertical) {
                    binding.verticalView.visibility = View.VISIBLE
                    binding.horizontalView.visibility = View.GONE
                    if (!TextUtils.isEmpty(obj.imgUrl)){
                        Glide.with(ctx).load(obj.imgUrl).into(binding.contentImageView)
                    } else {
                        // Clearing cancels any Glide load still pending on this recycled view, so
                        // an earlier URL cannot replace the drawable set on the next line.
                        Glide.with(ctx).clear(binding.contentImageView)
                        binding.contentImageView.setImageDrawable(obj.drawableId)
                    }

                    if (!TextUtils.isEmpty(obj.title)) {
                        binding.titleTextView.text = obj.title
                    } else {
                        // Reset to empty so that a recycled row does not keep the previous item's
                        // title.
                        binding.titleTextView.text = ""
                    }
                } else {
                    binding.verticalView.visibility = View.GONE
                    binding.horizontalView.visibility = View.VISIBLE
                    if (!TextUtils.isEmpty(obj.imgUrl)){
                        Glide.with(ctx).load(obj.imgUrl).into(binding.contentImage)
                    } else {
                        Glide.with(ctx).clear(binding.contentImage)
                        binding.contentImage.setImageDrawable(obj.drawableId)
                    }
                    if (!TextUtils.isEmpty(obj.title)) {
                        binding.titleText.text = obj.title
                    } else {
                        binding.titleText.text = ""
                    }
                }
                // The listener gets the position captured at bind time and the item itself.
                binding.parentLayout.setOnClickListener {
                    listener.onItemClickListener(position, obj as Any)
                }
            }
        }
    }
}
