package app.sytelio

import android.text.Editable
import android.text.TextWatcher
import com.brilator.turkey.R
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.sytelio.activity.SytelioActivity
import com.tortavex.acvgooglemapskit.ACVPlaceSearchRequest
import com.tortavex.acvgooglemapskit.listeners.ACVPlaceSearchListener
import com.tortavex.acvgooglemapskit.model.PlaceAutocompleteResponse

/**
 * On every edit, queries under 3 characters show favourites and longer ones request autocomplete.
 */
class SearchTextWatcher(val activity: SytelioActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    /**
     * This method is called to notify you that, within [s], the [count] characters beginning at [start] are about to be replaced by new text with length [after]. It is an error to attempt to make changes to [s] from this callback.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * This method is called to notify you that, within [s], the [count] characters beginning at [start] have just replaced old text that had length [before]. It is an error to attempt to make changes to [s] from this callback.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val host = activity
        // Reads the field itself rather than s. Only this value picks the branch.
        val text = host.binding.searchInput.text.toString()
        host.viewModel.showClearIcon.setValue(text.length > 0)
        host.viewModel.showSearchIcon.setValue(false)
        val instance = NissanApplication.getInstance()
        if (instance != null) {
            val adobeTracker = instance.adobeTracker
            if (adobeTracker != null) {
                // Tracked on every keystroke, not once per search.
                adobeTracker.trackPage("W&AQ_Landing_Search_List", "WEATHER & AIRQUALITY")
            }
        }
        if (host.isNetworkConnected()) {
            if (text.length < 3) {
                // Short queries fall back to the saved favourites after a delay.
                if (text.length == 0 || s!!.length <= 2) {
                    val binding = host.binding
                    val suggestionTask = FavouriteSuggestionTask(host, 1)
                    // Each keystroke posts its own task and earlier ones stay queued, so several
                    // refreshes may run.
                    binding.searchInput.postDelayed(suggestionTask, 500)
                }
            } else {
                val query = s.toString()
                if (host.isNetworkConnected()) {
                    val placeSearchRequest: ACVPlaceSearchRequest? = host.placeSearchRequest
                    if (placeSearchRequest != null) {
                        // With no request object, nothing is sent. Suggestions end with the
                        // attribution row, or hold only the no-match text.
                        placeSearchRequest.makeAutoCompleteServiceCall(query, object : ACVPlaceSearchListener {
                            override fun onPlaceSearchSuccessCallBack(places: MutableList<*>, message: String?) {
                                if (host.binding.searchInput.text.toString() != query) return
                                val suggestions = ArrayList<String>()
                                places.forEach { place -> (place as PlaceAutocompleteResponse).fullText?.let { suggestions.add(it) } }
                                suggestions.add(if (suggestions.isEmpty()) host.getString(R.string.search_no_match) else host.poweredBy)
                                host.placeAdapter.updateSuggestions(suggestions)
                            }

                            override fun onPlaceErrorCallBack(code: Any?, message: String?) = Unit

                            override fun onPlaceSearchProgressCallBack(inProgress: Boolean) = Unit
                        })
                    }
                } else {
                    host.showNoInternetDialog()
                }
            }
        } else {
            // Offline, even favourites are not offered.
            host.showNoInternetDialog()
        }
    }
}
