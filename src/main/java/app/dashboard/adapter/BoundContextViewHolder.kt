/*
 * Row holder over an ImageTextBinding that also carries the activity, exposed as a plain Context,
 * and an optional checked flag.
 */
package app.dashboard.adapter

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBinding

class BoundContextViewHolder(
        ctx: FragmentActivity,
        val binding: ImageTextBinding,
        val checked: Boolean?
) : RecyclerView.ViewHolder(binding.root) {

    val context: Context = ctx
}
