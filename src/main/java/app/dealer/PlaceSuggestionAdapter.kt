/*
 * Dropdown adapter for place search suggestions that shows each entry as a text row, and the final
 * entry as an attribution image. updatePlaces turns autocomplete results into texts, appends a
 * marker entry or the no-match text, and hands the list to updateSuggestions. updateSuggestions
 * swaps the list, resets favIconHidden and refreshes the dropdown. getView chooses one of three
 * row forms from the list size, the position and favIconHidden.
 */
package app.dealer

import android.app.Activity
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import app.callbacks3.CallbackDispatcher
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.model.PlaceAutocompleteResponse
import com.tortavex.uicomponents.SheetClickListener
import logging.ErrorLogger

class PlaceSuggestionAdapter(val activity: Activity, suggestionList: ArrayList<String>?) : ArrayAdapter<String>(
    activity, R.layout.dealer_location_selection_item_view, suggestionList
) {
    /**
     * Kept apart from ArrayAdapter's own list. getCount and getItem read this field, so replacing
     * it changes what is shown.
     */
    var suggestions: ArrayList<String>? = suggestionList
    /**
     * When true, no attribution row is drawn, and every row shows its text with the favourite icon
     * visible. updateSuggestions sets it back to false.
     */
    var favIconHidden: Boolean = false
    val itemLayoutId = R.layout.dealer_location_selection_item_view

    override fun getView(position: Int, vi: View?, parent: ViewGroup): View {
        var view = vi
        try {
            if (null == view) {
                val vi = activity.layoutInflater
                view = vi.inflate(itemLayoutId, parent, false)
            }

            val txtAutoCompleteItem = view!!.findViewById<AppCompatTextView>(R.id.txtAutoCompleteItem)
            val imgPoweredByGoogle = view.findViewById<AppCompatImageView>(R.id.imgPoweredByGoogle)
            val favIcon = view.findViewById<AppCompatImageView>(R.id.favIconImageView)
            // Hidden first because rows are recycled, and only the plain-text branch may show it
            // again.
            favIcon.visibility = View.GONE
            val forceDisableFavIcon: Boolean
            val searchItem: String = suggestions!![position]
            val displayItem: String = suggestions!![position]
            // With at most one suggestion and favIconHidden false, the row shows its text and
            // gets a click listener.
            forceDisableFavIcon = suggestions!!.size <= 1 && !favIconHidden
            // For example, updatePlaces with no results yields just the no-match text. The list
            // size is 1, so that text is shown rather than an attribution image.
            if (forceDisableFavIcon) {
                imgPoweredByGoogle.visibility = View.GONE
                txtAutoCompleteItem.text = displayItem
                txtAutoCompleteItem.visibility = View.VISIBLE
                txtAutoCompleteItem.setOnClickListener(SheetClickListener(2))
            } else if (position == suggestions!!.size - 1 && !favIconHidden) {
                // Last row shows the "powered by Google" attribution
                view.tag = null
                txtAutoCompleteItem.visibility = View.GONE
                imgPoweredByGoogle.visibility = View.VISIBLE
                imgPoweredByGoogle.setOnClickListener(SheetClickListener(2))
                // The night bits equal UI_MODE_NIGHT_YES in dark theme, which selects the
                // dark attribution image.
                val uiModeManager = activity.resources.configuration.uiMode
                val darkMode = (uiModeManager and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                if (darkMode) {
                    imgPoweredByGoogle.setImageResource(R.drawable.places_powered_by_google_dark)
                } else {
                    imgPoweredByGoogle.setImageResource(R.drawable.places_powered_by_google_light)
                }
            } else {
                imgPoweredByGoogle.visibility = View.GONE
                txtAutoCompleteItem.text = displayItem
                // The tag carries the suggestion text for code that reads the row's tag.
                view.tag = searchItem
                txtAutoCompleteItem.visibility = View.VISIBLE
                favIcon.visibility = if (favIconHidden) View.VISIBLE else View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return view!!
    }

    fun updateSuggestions(suggestionList: ArrayList<String>?) {
        ErrorLogger.broadcastInfo("PlaceId")
        CallbackDispatcher.broadcastInfo("PlaceDetails : updateSuggestionList -  ", suggestionList)
        this.suggestions = suggestionList
        this.favIconHidden = false
        this.notifyDataSetChanged()
    }

    /** Shows the full texts of autocomplete [places], then the attribution row, or the no-match row alone. */
    fun updatePlaces(places: List<*>?) {
        // Each element is cast to PlaceAutocompleteResponse, and entries with a null fullText are
        // dropped. For example, three results with one null text give two texts. The
        // "PoweredByGoogle" entry is then added, making three rows, and the last of them draws as
        // the attribution image.
        val texts = places.orEmpty().mapNotNullTo(ArrayList()) { (it as PlaceAutocompleteResponse).fullText }
        texts.add(if (texts.isEmpty()) activity.getString(R.string.search_no_match) else "PoweredByGoogle")
        updateSuggestions(texts)
    }

    override fun getCount(): Int {
        return suggestions?.size ?: 0
    }

    override fun getItem(position: Int): String {
        return suggestions!![position]
    }

    companion object {
        const val NO_POSITION: Int = 0
    }
}
