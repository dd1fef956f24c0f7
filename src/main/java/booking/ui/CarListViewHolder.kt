/*
 * Keeps a row's binding together with the Context its images and drawables are loaded with.
 */
package booking.ui

import app.databinding.ItemBindingBase

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

class CarListViewHolder(val binding: ItemBindingBase, mContext: Context) : RecyclerView.ViewHolder(binding.root) {
  val context: Context = mContext
}
