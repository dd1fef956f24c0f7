/*
 * Keeps the view model and pager in step with tab taps. Position 1 sets ids 3 and 5 and sets
 * defaultColorState to true; any other position sets id 1, raises sendState and clears
 * defaultColorState.
 */
package ambient.picker

import com.google.android.material.tabs.TabLayout

class TabSelectionListener(host: AmbientLightFragment): TabLayout.OnTabSelectedListener {
    val host: AmbientLightFragment = host
    override fun onTabReselected(tab: TabLayout.Tab) {
        //nothing
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        if (tab.position == 1) {
            host.viewModel!!.lastSelectedId = 3
            host.viewModel!!.lastFavoriteId = 5
        } else {
            host.viewModel!!.lastSelectedId = 1
            host.viewModel!!.sendState.value = true
        }
        host.viewModel!!.defaultColorState.value = tab.position == 1
        host.binding!!.viewPager.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        //nothing
    }
}
