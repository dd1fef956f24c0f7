/*
 * Handles taps on a point-of-interest detail page in one of two modes fixed at construction. Mode
 * 0 opens a maps search for the item's coordinates. Any other mode builds a plain-text share
 * intent and shows a chooser. The two constructors take the same arguments in swapped order, and
 * that order alone picks the mode. Each tap first records a tracking page, then launches an
 * activity through the owning fragment.
 */
package poi.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.poi.model.POICustomItemObject
import com.brilator.turkey.R

class PoiActionListener : View.OnClickListener {

    /**
     * Set to 0 for directions or 1 for share by whichever constructor runs, and never changed
     * afterwards.
     */
    val mode: Int
    val poiItem: POICustomItemObject?
    val fragment: PoiDetailFragment

    /**
     * Get direction click listener constructor
     */
    constructor(poiItem: POICustomItemObject?, fragment: PoiDetailFragment) {
        this.mode = 0
        this.poiItem = poiItem
        this.fragment = fragment
    }

    /**
     * Share option click listener constructor
     */
    constructor(fragment: PoiDetailFragment, poiItem: POICustomItemObject?) {
        this.mode = 1
        this.poiItem = poiItem
        this.fragment = fragment
    }

    override fun onClick(view: View) {
        if (mode == 0) {
            NissanApplication.getInstance()?.adobeTracker?.trackPage("POI_Landing_GetDirection", "POI")

            val uri = "https://maps.google.com/maps?q=" + poiItem?.latitude + "," + poiItem?.longitude
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        } else {
            NissanApplication.getInstance()?.adobeTracker?.trackPage("POI_Landing_Share", "POI")

            val subjectShare = fragment.activity?.getString(R.string.sharing_option)
                    ?: ""
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"

            val userData = NissanApplication.getInstance()?.preferences?.userData
            // With no stored user data, no subject extra is added at all. A missing first name
            // leaves only the sharing text as the subject.
            if (userData != null) {
                val firstName = userData.firstName
                if (firstName != null) {
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, firstName + " " + subjectShare)
                } else {
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subjectShare)
                }
            }

            sharingIntent.putExtra(Intent.EXTRA_TEXT, poiItem?.title + " " + Uri.parse("https://maps.google.com/maps?q=" + poiItem?.latitude + "," + poiItem?.longitude))
            fragment.startActivity(Intent.createChooser(sharingIntent, fragment.getString(R.string.sharing_option)))
        }
    }
}
