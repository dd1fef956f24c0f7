/*
 * Handles taps on a favourites row for SytelioActivity. In select mode it loads the stored
 * favourite at the row's position into the activity's search field and view model, and in delete
 * mode it records the position and shows a confirmation dialog built on the same activity.
 */
package app.sytelio.favourites

import android.location.Location
import android.view.View
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.sytelio.activity.SytelioActivity
import com.elsanix.brilator.sytelio.model.BreezoFavouriteLocation
import com.brilator.turkey.R

/**
 * Mode 0 selects the favourite at position, and any other mode asks to delete it. In both modes
 * the adapter's listener is cast to SytelioActivity, so any other listener type throws here.
 */
class FavouriteItemClickListener internal constructor(private val adapter: FavouritesAdapter, private val position: Int, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                NissanApplication.getInstance()?.adobeTracker?.trackPage("W&AQ_Fav_List_Select", "WEATHER & AIRQUALITY")
                val breezoActivityRef = adapter.listener as SytelioActivity
                // The favourites are read from the app preferences, not from the adapter's items,
                // so position must be a valid index there; if the application or list is null,
                // only the tracking and the error reset run.
                val favourites = NissanApplication.getInstance()?.preferences?.favouriteSpots?.favourites

                val selectedIndex = position
                val viewModel = breezoActivityRef.viewModel

                // hasError is cleared before anything else, even when no favourites list is found.
                viewModel.hasError.value = false // reset

                favourites?.let {
                    val favouriteSpot: BreezoFavouriteLocation = it.get(selectedIndex)
                    breezoActivityRef.lastQuery = favouriteSpot.city
                    breezoActivityRef.viewModel.errorEvent.value = true

                    breezoActivityRef.binding.searchInput.setText(favouriteSpot.address)
                    val location = Location("")
                    // Latitude and longitude must both be set, or !! throws before
                    // locationLiveData or the selection changes.
                    location.setLatitude(favouriteSpot.latitude!!)
                    location.setLongitude(favouriteSpot.longitude!!)

                    breezoActivityRef.viewModel.locationLiveData.value = location

                    breezoActivityRef.selectFavourite(it, selectedIndex)
                }
            }
            else -> {
                val breezoActivityRef3 = adapter.listener as SytelioActivity

                NissanApplication.getInstance()?.adobeTracker?.trackState("W&AQ_Fav_Delete_Pop")

                val index = position
                val viewModel2 = breezoActivityRef3.viewModel

                // Stores the position in the view model, then dismisses the current dialog before
                // the new one becomes activeDialog, so only the latest dialog is tracked.
                viewModel2.lastIndex = index
                breezoActivityRef3.dismissDialog()

                val confirmationDialog = ConfirmationDialog2(
                    breezoActivityRef3,
                    DialogConfig(
                        R.id.dialog_confirm_delete_favorite, R.drawable.ic_dialog_ambient_fav_delete, breezoActivityRef3.getString(R.string.req_unfav_location_dialog_txt), "", R.string.action_yes, R.string.action_no
                    ),
                    breezoActivityRef3
                ).create()
                breezoActivityRef3.activeDialog = confirmationDialog
                confirmationDialog.show()
            }
        }
    }
}
