/*
 * Receives favorites LiveData updates for FavoriteFragment and keeps its RecyclerView adapter and
 * add button in step. Kind 0 attaches an adapter when the recycler view lacks one and a non-null
 * list arrives, then sets the button's visibility and listener and refreshes the rows. Kind 1
 * copies its value into an existing adapter. Other kinds ignore their value and reread
 * favoriteList from the view model.
 */
package ambient.picker

import android.view.View
import app.ambient.ui.AmbientFavoritesAdapter
import app.dispatch2.DispatchAdapter
import com.elsanix.brilator.ambientlight.model.Favorite

class FavoritesObserver(private val owner: FavoriteFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val favorites = value as List<Favorite>?
                if (owner.adapter == null || owner.binding!!.recyclerView.getAdapter() == null) {
                    if (favorites != null) {
                        // The adapter takes the view model's sendStep and two DispatchAdapter
                        // callbacks bound to this fragment.
                        owner.adapter = AmbientFavoritesAdapter(owner.requireActivity(), owner.viewModel!!.sendStep, DispatchAdapter(owner, 20), DispatchAdapter(owner, 15))
                        owner.binding!!.recyclerView.setAdapter(owner.adapter)
                    }
                }
                // The add button is hidden once 10 favorites exist.
                owner.binding!!.fab.setVisibility(if (favorites != null && favorites.size >= 10) View.GONE else View.VISIBLE)
                // A null list is passed to the adapter too, and the adapter is notified either
                // way.
                owner.adapter?.favorites = favorites
                owner.adapter?.notifyDataSetChanged()
                // The listener is reattached on every update. FavoriteMenuClickListener kind 0
                // handles the add click.
                owner.binding!!.fab.setOnClickListener(FavoriteMenuClickListener(owner, 0))
            }
            1 -> {
                // This cast is to a non-null list, so this kind expects a non-null value.
                val favorites2 = value as List<Favorite>
                if (owner.adapter != null) {
                    owner.adapter!!.favorites = favorites2
                    owner.adapter!!.notifyDataSetChanged()
                }
            }
            else -> {
                // Nothing happens until both the adapter and a list exist. For example, 10
                // favorites in the list hide the button.
                if (owner.adapter != null && owner.viewModel!!.favoriteList.getValue() != null) {
                    val favoriteList = owner.viewModel!!.favoriteList.getValue() as List<Favorite>
                    owner.binding!!.fab.setVisibility(if (favoriteList.size >= 10) View.GONE else View.VISIBLE)
                    owner.adapter!!.favorites = owner.viewModel!!.favoriteList.getValue() as List<Favorite>?
                    owner.adapter!!.notifyDataSetChanged()
                }
            }
        }
    }
}
