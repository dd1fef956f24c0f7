/*
 * Wraps a toggle row's binding and keeps the row's click listener as an AdapterListener, so a
 * checked-change handler can reach it through the holder.
 */
package app.adapters

import androidx.recyclerview.widget.RecyclerView
import app.alerts.AlertItemClickListener
import app.alerts.viewmodel.AlertViewModel
import app.databinding.ToggleBinding
import com.tortavex.uicomponents.listener.AdapterListener

class SurveyItemViewHolder(
    val binding: ToggleBinding,
    viewModel: AlertViewModel,
    listener: AlertItemClickListener?
) : RecyclerView.ViewHolder(binding.root) {
    val listener: AdapterListener?

    init {
        this.listener = listener
    }
}
