/*
 * Grid cell holder over a car grid binding. It keeps the given GridMenuClickListener, exposed as
 * the broader AdapterListener type that the adapter's click handlers call.
 */
package app.dashboard.adapter

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.cards.GridMenuClickListener
import app.databinding.DashboardNonConnectCarGridAdapterBinding
import com.tortavex.uicomponents.listener.AdapterListener

class CarGridViewHolder(
        ctx: FragmentActivity,
        val binding: DashboardNonConnectCarGridAdapterBinding,
        listener: GridMenuClickListener
) : RecyclerView.ViewHolder(binding.root) {

    val listener: AdapterListener = listener
}
