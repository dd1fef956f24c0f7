package app.dashboard

import android.view.View
import com.brilator.turkey.R
import com.elsanix.brilator.dashboard.activity.OwnerDashboardActivity

/**
 * Tap on the new-feature info popup: closes it and opens the tab it points at (0 my car,
 * 1 utility, any other value shop at home).
 */
class CheckedChangeListener(private val type: Int, private val activity: OwnerDashboardActivity, isVisible: Boolean) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.scNotiInfo.visibility = View.GONE
        activity.binding.navigationBar.setItemSelected(
            when (type) {
                0 -> R.id.carTab
                1 -> R.id.utilityTab
                else -> R.id.shopAtHomeTab
            }
        )
    }
}
