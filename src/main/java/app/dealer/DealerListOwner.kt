package app.dealer

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContentBinding
import com.elsanix.brilator.base.model.UserData

/** One dealer row of the dealer list; the flags come from the adapter that made it. */
class DealerListOwner(
    val binding: ContentBinding,
    val selectedFlag: Boolean?,
    val favouriteFlag: Boolean?,
    val userData: UserData?
) : RecyclerView.ViewHolder(binding.root) {

    fun dialPhone(mobileNumber: String?) {
        try {
            val number = if (TextUtils.isEmpty(mobileNumber)) "" else mobileNumber
            itemView.context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
