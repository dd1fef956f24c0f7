/*
 * Runs on the search screen's activity and does one of two things by mode. Mode 0 shows the
 * campaign or promotion with code "WA001". Any other mode gathers the non-null addresses of the
 * stored favourite spots and gives them to the place adapter as the suggestion list.
 */
package app.sytelio

import app.databinding.SearchFormBinding
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.sytelio.activity.SytelioActivity

class FavouriteSuggestionTask(val activity: SytelioActivity, val mode: Int) : Runnable {
    override fun run() {
        val host = activity
        when (mode) {
            0 -> {
                host.showCampaignOrPromotion("WA001", "")
                Unit
            }
            else -> {
                // Offers the saved favourite addresses as search suggestions.
                val instance = NissanApplication.getInstance()
                // The null-safe chain means a missing application, preferences or favourites
                // object just leaves the list empty instead of throwing.
                val preferences = instance?.preferences
                val spots = preferences?.favouriteSpots
                val favourites = spots?.favourites
                val list = ArrayList<String>()
                if (favourites != null && !favourites.isEmpty()) {
                    for (location in favourites) {
                        val address = location.address
                        if (address != null) {
                            list.add(address)
                        }
                    }
                }
                // With no addresses the dropdown is closed, but the adapter below still gets the
                // empty list.
                if (list.isEmpty()) {
                    val binding: SearchFormBinding = host.binding
                    binding.searchInput.dismissDropDown()
                }
                val adapter = host.placeAdapter
                if (adapter != null) {
                    // The whole suggestion list is replaced, then notifyDataSetChanged redraws it.
                    adapter.suggestions = list
                    adapter.favIconHidden = true
                    adapter.notifyDataSetChanged()
                }
                Unit
            }
        }
    }
}
