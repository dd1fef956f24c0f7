/*
 * On a row tap, marks the favorite at the tapped position as selected in the favorite fragment's
 * view model and pushes that favorite into the model's brightness state. Nothing happens when the
 * adapter has no controller.
 */
package app.ambient.ui

import ambient.picker.FavoriteFragment
import android.view.View
import app.picker.SingleClickListener
import com.elsanix.brilator.ambientlight.model.Favorite

class FavoriteItemClickListener(private val adapter: AmbientFavoritesAdapter,private val position: Int) : SingleClickListener() {

    override fun onSingleClick(v: View) {
            if (adapter.controller != null) {
                val fragment = adapter.controller.delegate as FavoriteFragment
                val viewModel = fragment.viewModel!!
                viewModel.updateFavoriteSelection(position)

                // The list is read after the selection is updated, and it is indexed by the
                // position captured when the row was bound.
                if (viewModel.favoriteList.value != null) {
                    val size = viewModel.favoriteList.value!!.size
                    if (size > 0) {
                        val state = viewModel.favoriteList.value!![position] as Favorite?
                        if (state != null) {
                            viewModel.brightnessState.setValue(state)
                        }
                    }
                }
            }
    }

}
