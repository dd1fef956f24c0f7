/*
 * Handles a tap on a health-issue carousel item by recording a tracking event, storing the tapped
 * issue id on the application, and then opening the vehicle health status screen.
 */
package app.dashboard.cards

import android.content.Intent
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.healthstatus.activity.VehicleHealthStatusActivity
import com.tortavex.uicomponents.listener.AdapterListener

class HealthIssueClickListener(val fragment: HomeFragment) : AdapterListener {
    override fun onItemClickListener(position: Int, obj: Any) {
        NissanApplication.instance?.adobeTracker?.trackPage(
            "Dashboard_Landing_AlertWidget_Button", "DASHBOARD"
        )
        // obj must be the issue's Int id, and any other type throws ClassCastException.
        val healthId = obj as Int
        NissanApplication.instance?.dashboardSelectedHealthIssueId = healthId

        // When the fragment is detached, requireActivity would throw, so the screen is not opened,
        // but the id has already been stored.
        if (fragment.isAdded) {
            val intent = Intent(fragment.requireActivity(), VehicleHealthStatusActivity::class.java)
            intent.putExtra("is_vehicle_health_navigation", true)
            fragment.requireActivity().startActivity(intent)
        }
    }
}
