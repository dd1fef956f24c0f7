package app.expense.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProviderListItemBinding

/** Row of the fuel provider list; its binding is set right after creation. */
class ExpenseProviderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var binding: ProviderListItemBinding
}
