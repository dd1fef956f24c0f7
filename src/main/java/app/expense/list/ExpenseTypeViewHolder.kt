package app.expense.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HeaderBinding

/** Row of the expense-type grid; its binding is set right after creation. */
class ExpenseTypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var binding: HeaderBinding
}
