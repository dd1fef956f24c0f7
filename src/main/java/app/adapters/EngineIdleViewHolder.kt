package app.adapters

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.alerts.viewmodel.AlnoNiaViewModel
import app.databinding.ConstraintTextBinding

/** Engine idle timing */
class EngineIdleViewHolder(val context: Context, val binding: ConstraintTextBinding, viewModel: AlnoNiaViewModel) : RecyclerView.ViewHolder(binding.root)
