/*
 * Shows the saved ambient favorites and applies rename and delete results from the dialogs.
 * onCreate must run before onCreateView, because the binding and every observer dereference the
 * view model fetched there. favoriteList, modeState and sendState changes reach FavoritesObserver
 * kinds 0, 1 and 2, which build or refresh the adapter. Deletes and renames are queued as tasks on
 * AmbientDatabase's executor instead of running on the calling thread.
 */
package ambient.picker

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elsanix.brilator.ambientlight.activity.AmbientLightActivity
import com.elsanix.brilator.ambientlight.database.AmbientDao
import com.elsanix.brilator.ambientlight.database.AmbientDatabase
import com.elsanix.brilator.ambientlight.model.Favorite
import com.elsanix.brilator.application.NissanApplication
import com.brilator.turkey.R
import app.ambient.AmbientViewModel
import ambient.repository.AmbientSaveTask
import app.ambient.ui.AmbientFavoritesAdapter
import app.observer.LiveDataObserver
import app.databinding.CheckableListBinding
import app.tasks.IdRepositoryTask
import ambientlight.ui.RenameCallback

class FavoriteFragment : Fragment(), RenameCallback {

    /**
     * Null until onCreateView. The observers dereference it with !!.
     */
    var binding: CheckableListBinding? = null
    var viewModel: AmbientViewModel? = null
    /**
     * Created by FavoritesObserver when a non-null list arrives and the recycler view has no
     * adapter.
     */
    var adapter: AmbientFavoritesAdapter? = null
    /**
     * The delete menu path also dismisses this before opening its confirmation.
     */
    var renameDialog: androidx.appcompat.app.AlertDialog? = null
    /**
     * Set by FavoriteMenuClickListener when the delete prompt is shown and dismissed by
     * FavoriteDeleteCallback.
     */
    var confirmDialog: AlertDialog? = null
    /**
     * Every FavoriteMenuClickListener kind except 0 dismisses this sheet.
     */
    var optionsSheet: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope returns the same instance to every fragment of that activity, so its
        // state outlives this fragment's view.
        viewModel = ViewModelProvider(requireActivity()).get(AmbientViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.ambient_favorite_fragment, container, false)
        // The lifecycle owner lets LiveData expressions in the layout update the views.
        binding!!.setLifecycleOwner(this)
        binding!!.setViewModel(viewModel)
        (getActivity() as AmbientLightActivity?)?.binding?.txtTitle?.setText(R.string.title_ambient)

        // Each source has its own FavoritesObserver kind: 0 for the list, 1 for modeState and 2
        // for sendState.
        viewModel!!.favoriteList.observe(viewLifecycleOwner, LiveDataObserver(4, FavoritesObserver(this, 0)))
        viewModel!!.modeState.observe(viewLifecycleOwner, LiveDataObserver(4, FavoritesObserver(this, 1)))
        viewModel!!.sendState.observe(viewLifecycleOwner, LiveDataObserver(4, FavoritesObserver(this, 2)))
        // Observed with the view lifecycle as owner, so this observer is removed with the fragment's view.
        viewModel?.ambientOnState?.observe(viewLifecycleOwner, app.callbacks.LiveDataObserver(this, 1))
        NissanApplication.getInstance()?.adobeTracker?.trackState("Ambient_Fav")
        return binding?.root
    }

    /**
     * Chooses the action by dialog id. Delete queues the same removal as FavoriteDeleteCallback,
     * rename queues an AmbientSaveTask for the favorite, and the rename dialog is dismissed
     * afterwards in both cases.
     */
    override fun onConfirm(id: Int, favorite: Favorite) {
        if (id == R.id.dialog_confirm_delete_favorite) {
            val selected = favorite.isSelected()
            val currentViewModel = viewModel!!
            val favoriteId = favorite.favoriteId
            val repository = currentViewModel.repository
            AmbientDatabase.databaseExecutor.execute(IdRepositoryTask(favoriteId, 3, repository.host as AmbientDao))
            if (selected) {
                // A Handler with no argument uses the current thread's looper.
                Handler().postDelayed(DelayedRefreshTask(this, 0), 200L)
            }
        } else if (id == R.id.dialog_confirm_rename_favorite) {
            val repository = viewModel!!.repository
            AmbientDatabase.databaseExecutor.execute(AmbientSaveTask(repository.host as AmbientDao, favorite, 1))
        }
        renameDialog?.dismiss()
    }

    /**
     * Cancel only closes the rename dialog and writes nothing.
     */
    override fun onCancel() {
        renameDialog?.dismiss()
    }
}
