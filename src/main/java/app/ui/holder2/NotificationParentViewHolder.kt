package app.ui.holder2

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ServiceItemBinding2

/** Month header row of the notification list. */
class NotificationParentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var binding: ServiceItemBinding2? = null
    var context: Context? = null
}
