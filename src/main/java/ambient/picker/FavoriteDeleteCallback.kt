/*
 * Handles the two buttons of the delete confirmation dialog. Yes logs the choice, closes the
 * dialog and queues removal of the favorite by id on the database executor. If that favorite was
 * selected, it also posts a selection refresh 200 ms later. No only logs and closes the dialog.
 */
package ambient.picker

import android.os.Handler
import android.os.Looper
import app.dialog.DialogListener
import app.tasks.IdRepositoryTask
import com.elsanix.brilator.ambientlight.database.AmbientDao
import com.elsanix.brilator.ambientlight.database.AmbientDatabase
import com.elsanix.brilator.ambientlight.model.Favorite
import com.elsanix.brilator.application.NissanApplication

class FavoriteDeleteCallback(private val owner: FavoriteFragment, private val favorite: Favorite) : DialogListener {

    override fun dismissOnResult(id: Int, value: Any?) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage("Ambient_Delete_Pop_Yes", "AMBIENT LAMP")
        val fragment = owner
        fragment.confirmDialog?.dismiss()
        // Read before the delete is queued, so the refresh decision does not depend on when the
        // background task runs.
        val selected = favorite.isSelected()
        val viewModel = fragment.viewModel!!
        val favoriteId = favorite.favoriteId
        val repository = viewModel.repository
        // repository.host must be an AmbientDao, because the cast throws ClassCastException
        // otherwise.
        AmbientDatabase.databaseExecutor.execute(IdRepositoryTask(favoriteId, 3, repository.host as AmbientDao))
        if (selected) {
            // The main looper is named explicitly, so the view model update runs on the UI thread.
            // The 200 ms delay is fixed and does not wait for the delete task to finish.
            Handler(Looper.getMainLooper()).postDelayed(DelayedRefreshTask(fragment, 1), 200L)
        }
    }

    override fun dismissOnSelect(id: Int) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage("Ambient_Delete_Pop_No", "AMBIENT LAMP")
        owner.confirmDialog?.dismiss()
    }
}
