package servicelog

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ServiceLogListItemAdapterBinding

/** Row of the service log list (layout service_log_list_item_adapter); [context] resolves its strings. */
class ServiceLogViewHolder(val context: Context, val binding: ServiceLogListItemAdapterBinding) : RecyclerView.ViewHolder(binding.root)
