package app.listeners

import app.base.BaseActivity
import app.campaign.GuestHomeFragment
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.listener.FavoriteVehicleHandler
import com.brilator.turkey.R

/**
 * Favourite icon of a guest vehicle card: remembers the card and asks the user to confirm marking
 * or unmarking it; the answer comes back to the fragment as R.id.dialog_req_fav_vehicle.
 */
class ItemActionListener(private val fragment: GuestHomeFragment, kind: Int) : FavoriteVehicleHandler {
    override fun onStatus(position: Int) {
        fragment.viewModel?.selectedVehiclePosition?.k(position)
        val activity = fragment.requireActivity() as BaseActivity
        if (!activity.isNetworkConnected()) {
            activity.showNoInternetDialog()
            return
        }
        fragment.dismissDialog()
        val config = DialogConfig(
            R.id.dialog_req_fav_vehicle,
            0,
            fragment.getString(if (fragment.isSelectedVehicleNotFavorite()) R.string.req_fav_vehicle_dialog_txt else R.string.req_unfav_vehicle_dialog_txt),
            null,
            R.string.action_yes,
            R.string.label_cancel
        )
        fragment.progressDialog = ConfirmationDialog2(activity, config, fragment).create()
        fragment.progressDialog?.show()
    }
}
