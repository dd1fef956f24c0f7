package carprofile

import android.view.View
import com.elsanix.brilator.myaccount.activity.MyCarProfileActivity

/** The placeholder shown while the car has no profile image opens the image source picker. */
class AddProfileImageClickListener(private val activity: MyCarProfileActivity) : View.OnClickListener {
    override fun onClick(v: View?) = MyCarProfileActivity.onProfileImageUpdate(activity)
}
