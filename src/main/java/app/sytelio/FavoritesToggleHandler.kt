/*
 * Reacts to a Boolean flag by reconfiguring SytelioActivity's toolbar and content. True sends a
 * tracking state, shows the favorites title, and hides the content, the first group and the action
 * icon. False restores the weather and air quality title, the content and the icon.
 */
package app.sytelio

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.sytelio.activity.SytelioActivity
import com.brilator.turkey.R

// Switches the screen between the favorites view and the weather and air quality view.
class FavoritesToggleHandler(private val activity: SytelioActivity) : Function1<Any?, Unit> {
    /**
     * The argument must be a non-null Boolean, or the cast throws.
     */
    override fun invoke(o: Any?) { val isFavorites = o as Boolean; val a1 = activity
        // On the false side the first group is reshown only when temperatureValue.d() is non-null,
        // so it stays hidden after leaving favorites if no temperature exists.
        if (isFavorites) { NissanApplication.instance?.adobeTracker?.trackState("W&AQ_Fav"); (a1.binding.toolbarInclude.titleText as AppCompatTextView).text = a1.getString(R.string.title_favorites); a1.binding.contentLayout.visibility = View.GONE; a1.binding.firstGroup.visibility = View.GONE; (a1.binding.toolbarInclude.actionIcon as AppCompatImageView).visibility = View.GONE }
        else { (a1.binding.toolbarInclude.titleText as AppCompatTextView).text = a1.getString(R.string.title_weather_air_quality); a1.binding.contentLayout.visibility = View.VISIBLE; (a1.binding.toolbarInclude.actionIcon as AppCompatImageView).visibility = View.VISIBLE; if (a1.viewModel.temperatureValue.d() != null) a1.binding.firstGroup.visibility = View.VISIBLE } }
}
