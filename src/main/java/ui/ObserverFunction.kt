package ui

import android.view.View
import com.bumptech.glide.d_2
import com.elsanix.brilator.ixmelin.activity.LocationMapActivity
import com.brilator.turkey.R

/**
 * kind 0 shows the toolbar action while the flag is true. Any other kind shows or hides the
 * loading dialog.
 */
class ObserverFunction(val activity: LocationMapActivity, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> activity.binding.actionBar.toolbarAction.visibility = if (value == true) View.VISIBLE else View.GONE
            else -> if (value == true) d_2.showProgressDialog(activity.supportFragmentManager, activity.getText(R.string.loading))
            else d_2.dismissProgressDialog(activity.supportFragmentManager)
        }
        return Unit
    }
}
