package servicelog

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DataBindingBase

/** Cost row of a service log detail; [context] resolves the fonts of the total row. */
class ServiceDetailCostViewHolder(val context: Context, val binding: DataBindingBase) : RecyclerView.ViewHolder(binding.getRoot())
