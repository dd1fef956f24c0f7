/*
 * Each callback casts the target according to kind and writes either the end address or its
 * fallback text. The two screen kinds also drive their model's progress indicator; the row kind
 * has none.
 */
package app.common

import android.text.TextUtils
import app.servicelist.LocationItemViewHolder
import com.brilator.turkey.R
import com.elsanix.brilator.smartdrivescore.activity.SmartDriveScoreActivity
import com.elsanix.brilator.smartdrivescore.activity.SmartDriveScoreTripActivity
import com.tortavex.acvgooglemapskit.listeners.ACVPlaceDetailListener
import com.tortavex.acvgooglemapskit.model.ACVAddressDetail

/**
 * Reverse-geocoded end of a trip: kind 1 fills the score screen's end address, kind 4 the end address
 * of a trip list row, any other kind the trip screen's. Only the first result is used; none or an empty one gives no_starting_address.
 */
class EndPlaceCallback(private val target: Any, private val kind: Int) : ACVPlaceDetailListener {
    override fun onPlaceDetailSuccessCallBack(list: List<ACVAddressDetail?>, errorMsg: String) {
        // firstOrNull covers both an empty list and a null first entry, and TextUtils.isEmpty
        // treats a null address as empty, so each of these cases falls back to
        // no_starting_address.
        val address = list.firstOrNull()?.getAddress()
        when (kind) {
            1 -> (target as SmartDriveScoreActivity).let {
                it.viewModel.hideProgress()
                // endAddress is reached through a safe call, so a model without it only has its
                // progress hidden.
                it.viewModel.endAddress?.value = if (TextUtils.isEmpty(address)) it.getString(R.string.no_starting_address) else address
            }
            4 -> (target as LocationItemViewHolder).let {
                it.binding.nameTextView.text = if (TextUtils.isEmpty(address)) it.context.getString(R.string.no_starting_address) else address
            }
            else -> (target as SmartDriveScoreTripActivity).let {
                it.viewModel.hideProgress()
                it.viewModel.endAddress?.value = if (TextUtils.isEmpty(address)) it.getString(R.string.no_starting_address) else address
            }
        }
    }

    /**
     * The error object and message go unread; each kind gets the fallback text, as it would on an
     * empty result.
     */
    override fun onPlaceDetailErrorCallBack(o: Any, errorMsg: String) {
        when (kind) {
            1 -> (target as SmartDriveScoreActivity).let {
                it.viewModel.hideProgress()
                it.viewModel.endAddress?.value = it.getString(R.string.no_starting_address)
            }
            4 -> (target as LocationItemViewHolder).let {
                it.binding.nameTextView.text = it.context.getString(R.string.no_starting_address)
            }
            else -> (target as SmartDriveScoreTripActivity).let {
                it.viewModel.hideProgress()
                it.viewModel.endAddress?.value = it.getString(R.string.no_starting_address)
            }
        }
    }

    /**
     * Only a true flag is acted on; the progress is hidden by the success or error callback, not
     * by a false flag.
     */
    override fun onPlaceDetailProgressCallBack(flag: Boolean) {
        when (kind) {
            1 -> if (flag) (target as SmartDriveScoreActivity).viewModel.showProgress()
            4 -> {}
            else -> if (flag) (target as SmartDriveScoreTripActivity).viewModel.showProgress()
        }
    }
}
