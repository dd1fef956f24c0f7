/*
 * On a list menu tap, records a tracking event with the item's title, then passes the title and
 * action link to the fragment's openLinkOrDial.
 */
package app.dashboard.cards

import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.dashboard.model.MenuItem
import com.tortavex.uicomponents.listener.AdapterListener

class MenuListClickListener(private val fragment: HomeFragment) : AdapterListener {

    override fun onItemClickListener(position: Int, `object`: Any) {
        // An object that is not a MenuItem throws ClassCastException before any tracking.
        val item = `object` as MenuItem
        NissanApplication.getInstance()?.adobeTracker?.trackActivity(
            "Dashboard_Landing_ListMenu",
            "Data",
            item.title,
            "DASHBOARD"
        )
        fragment.openLinkOrDial(item.title, item.actionLink)
    }
}
