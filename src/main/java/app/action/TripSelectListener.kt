/*
 * Handles a click on a trip entry. It looks up the clicked id in the activity's view-model map and
 * stores the match on the application. The trip screen opens only when a match exists.
 */
package app.action

import android.content.Intent
import android.text.TextUtils
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.smartdrivescore.activity.SmartDriveScoreActivity
import com.elsanix.brilator.smartdrivescore.activity.SmartDriveScoreTripActivity
import com.elsanix.brilator.smartdrivescore.model.FenlaNorResponse
import com.tortavex.uicomponents.listener.AdapterListener

class TripSelectListener(val activity: SmartDriveScoreActivity) : AdapterListener {

    override fun onItemClickListener(position: Int, obj: Any) {
        // A non-String obj makes this cast throw, and an empty id skips all the work below.
        val id = obj as String
        if (!TextUtils.isEmpty(id)) {
            val intent = Intent(activity, SmartDriveScoreTripActivity::class.java)
            intent.putExtra("selected_trip_id", id)
            var hashMap: HashMap<String, FenlaNorResponse>? = activity.viewModel.toastEvent.value
            // With no map yet, an empty one makes the lookup yield null, so no screen opens.
            if (hashMap == null) {
                hashMap = HashMap()
            }
            NissanApplication.instance?.selectedFenlaNorResponse = hashMap?.get(id)
            // The tracking call below runs even when no activity is started.
            if (NissanApplication.instance?.selectedFenlaNorResponse != null) {
                activity.startActivity(intent)
            }
            NissanApplication.instance?.adobeTracker?.trackPage("SDS_List_Select", "SDS")
        }
    }
}
