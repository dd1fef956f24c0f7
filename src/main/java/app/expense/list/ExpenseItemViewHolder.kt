package app.expense.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardBindingBase

/** Row of the expense timeline: amount, expense name, type icon and date. */
class ExpenseItemViewHolder(val binding: CardBindingBase) : RecyclerView.ViewHolder(binding.root)
