/*
 * Recycler view holder that wraps an icon-text item binding and keeps the dashboard adapter as
 * listener2.
 */
package app.ui.holder2

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.DashboardListAdapter
import app.databinding.IconTextItemBinding

class ItemViewHolder(
    val listener2: DashboardListAdapter,
    val binding: IconTextItemBinding,
    mContext: Context,
) : RecyclerView.ViewHolder(binding.root)
