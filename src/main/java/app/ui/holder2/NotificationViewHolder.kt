package app.ui.holder2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NotificationBaseBinding

/** One notification row of the notification list. */
class NotificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var binding: NotificationBaseBinding
}
