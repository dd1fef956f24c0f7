package app.callbacks

import android.view.View
import com.elsanix.brilator.myaccount.activity.MyPersonalDetailsActivity

/** Profile photo taps: the avatar (kind 0) and the edit button (kind 1) both start the photo update. */
class PhotoActionClickListener(private val activity: MyPersonalDetailsActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.uploadProfileImage(view)
            else -> activity.uploadProfileImage(view)
        }
    }
}
