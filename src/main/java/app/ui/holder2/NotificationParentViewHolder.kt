/*
 * View holder of a month header row; its binding and context are not set here and start as null.
 */
package app.ui.holder2

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NotificationParentViewBinding

/** Month header row of the notification list. */
class NotificationParentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var binding: NotificationParentViewBinding? = null
    var context: Context? = null
}
