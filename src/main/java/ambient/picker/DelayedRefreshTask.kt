/*
 * A Runnable that calls updateFavoriteSelection(0) on the owning fragment's view model. Both
 * delete paths post it 200 ms after removing a selected favorite. It throws if viewModel is null.
 */
package ambient.picker

class DelayedRefreshTask(private val owner: FavoriteFragment, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> owner.viewModel!!.updateFavoriteSelection(0)
            else -> owner.viewModel!!.updateFavoriteSelection(0)
        }
    }
}
