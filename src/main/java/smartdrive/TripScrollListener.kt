package smartdrive

import androidx.recyclerview.widget.RecyclerView
import com.elsanix.brilator.smartdrivescore.activity.SmartDriveScoreActivity

/** When the trip list comes to rest, loads the details of listed trips not fetched yet. [kind] names the merged callback it came from. */
class TripScrollListener(private val activity: SmartDriveScoreActivity, val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) activity.fetchMissingTrips()
    }
}
