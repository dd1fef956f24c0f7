package carprofile

import android.view.View
import com.elsanix.brilator.myaccount.activity.MyCarProfileActivity

/** The edit button on the car's profile image opens the image source picker. */
class ProfileImageClickListener(private val activity: MyCarProfileActivity) : View.OnClickListener {
    override fun onClick(v: View?) = MyCarProfileActivity.onProfileImageUpdate(activity)
}
