package clicks

import android.view.View
import com.elsanix.brilator.myaccount.activity.MyCarProfileActivity
import app.servicelist.ViewClickListener

/** Toolbar action of the car profile (kind 1, Save): uploads the picked image (ViewClickListener kind 1); its upload listener saves the profile. */
class ToolbarActionClickListener(private val activity: MyCarProfileActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 1 && v != null) ViewClickListener(activity, 1).onClick(v)
    }
}
