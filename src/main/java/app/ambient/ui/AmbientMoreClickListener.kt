/*
 * Handles a row's menu tap. It hands the row's favorite to the adapter's item listener when one is
 * set, then reports a page view through the application's tracker when both the app instance and
 * the tracker exist.
 */
package app.ambient.ui

import android.view.View
import app.picker.SingleClickListener
import com.elsanix.brilator.ambientlight.model.Favorite
import com.elsanix.brilator.application.NissanApplication

class AmbientMoreClickListener(private val adapter: AmbientFavoritesAdapter, private val fav: Favorite) :
    SingleClickListener() {
    override fun onSingleClick(v: View) {
        if (adapter.listener != null) adapter.listener.onItemClick(fav)
        var app = NissanApplication.instance
        if (app != null) {
            var adobeTracker = app.adobeTracker
            adobeTracker?.trackPage("Ambient_Fav_More", "AMBIENT LAMP")
        }
    }

}
