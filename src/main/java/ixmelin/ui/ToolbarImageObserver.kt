/*
 * Hides the toolbar's action icon when the observed flag is true and shows it otherwise, casting
 * the icon to AppCompatImageView; the non-null assertion throws if the toolbar binding is null.
 */
package ixmelin.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import com.elsanix.brilator.ixmelin.activity.ExpenseReportActivity

class ToolbarImageObserver(private val activity: ExpenseReportActivity) : Observer<Boolean> {
    override fun onChanged(isHidden: Boolean) {
        if (isHidden) {
            (activity.binding.toolbar!!.actionIcon as AppCompatImageView).visibility = View.GONE
        } else {
            (activity.binding.toolbar!!.actionIcon as AppCompatImageView).visibility = View.VISIBLE
        }
    }
}
