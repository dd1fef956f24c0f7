package app.callbacks

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import com.elsanix.brilator.myaccount.activity.MyCarProfileActivity

/** "Call us" link in the warranty text: opens the dialer with the customer care number. */
class ProfileLinkSpan(private val activity: MyCarProfileActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${activity.customerCareNumber}")))
    }
}
