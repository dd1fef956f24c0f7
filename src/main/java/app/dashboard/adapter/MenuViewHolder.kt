package app.dashboard.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SummaryRowBinding

/** Row of the dashboard menu list; its binding is attached right after the row is inflated. */
class MenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var binding: SummaryRowBinding
}
