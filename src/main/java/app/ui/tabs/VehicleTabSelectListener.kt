/*
 * Tracks selections on the vehicle status tabs: position 0 records the car page, and any other
 * position records the health page.
 */
package app.ui.tabs

import com.google.android.material.tabs.TabLayout
import com.elsanix.brilator.application.NissanApplication

class VehicleTabSelectListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Nothing is tracked when the application instance or its tracker is absent, which also
        // keeps the !! calls below from throwing.
        if (NissanApplication.instance?.adobeTracker == null) return
        if (tab.position == 0) NissanApplication.instance!!.adobeTracker!!.trackPage(
            "VehicleStatus_Car_Select",
            "VEHICLE STATUS"
        )
        else NissanApplication.instance!!.adobeTracker!!.trackPage(
            "VehicleStatus_Health_Select",
            "VEHICLE STATUS"
        )
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
