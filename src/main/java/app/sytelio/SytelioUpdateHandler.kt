/*
 * Handles several observed values of SytelioActivity, with the constructor's branch number fixing
 * which update runs on every call to invoke. Each branch casts its argument to the type it
 * expects, then edits the activity's binding or view model. Branches 1 and 2 also refresh loading
 * visibility, while branches 4 and 5 rebuild charts or the pollutant list.
 */
package app.sytelio

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.d_2
import com.elsanix.brilator.sytelio.activity.SytelioActivity
import com.elsanix.brilator.sytelio.model.SytelioResponse
import com.brilator.turkey.R

// Observer callbacks of SytelioActivity; branch selects which one this instance handles.
class SytelioUpdateHandler(private val activity: SytelioActivity, private val branch: Int) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        val a1 = activity
        // A branch outside 0 to 5 falls to the else case, which shows the first group for any
        // non-null String. An argument of the wrong type throws in the cast. Branch 4 reads only
        // the first airQuality entry: uvText.d() equal to 1 takes the baqi values, while 2 or null
        // takes localAQI.
        when (branch) {
            // Shows or hides the loading indicator
            0 -> { val b1 = o as Boolean?; if (b1 == true) d_2.showProgressDialog(a1.supportFragmentManager, a1.getText(R.string.loading)) else d_2.dismissProgressDialog(a1.supportFragmentManager) }
            // Switches the selected tab
            1 -> { val b1 = o as Boolean; if (b1) { a1.binding.toolbarLayout.footerTextView.setTextColor(a1.getColor(R.color.tab_selected_text_color)); a1.binding.toolbarLayout.footerTextView.background = ContextCompat.getDrawable(a1, R.drawable.bg_tab_selected); a1.binding.toolbarLayout.valueTextView.background = ContextCompat.getDrawable(a1, R.drawable.bg_tab_unselected); a1.binding.toolbarLayout.valueTextView.setTextColor(a1.getColor(R.color.tab_unselected_text_color)) } else { a1.binding.toolbarLayout.valueTextView.setTextColor(a1.getColor(R.color.tab_selected_text_color)); a1.binding.toolbarLayout.valueTextView.background = ContextCompat.getDrawable(a1, R.drawable.bg_tab_selected); a1.binding.toolbarLayout.footerTextView.background = ContextCompat.getDrawable(a1, R.drawable.bg_tab_unselected); a1.binding.toolbarLayout.footerTextView.setTextColor(a1.getColor(R.color.tab_unselected_text_color)) }; SytelioActivity.updateLoadingVisibility(a1) }
            // The String is only cast, not used, so any change just triggers a loading-visibility
            // refresh.
            2 -> { o as String?; SytelioActivity.updateLoadingVisibility(a1) }
            // Unlike FavoritesToggleHandler, this only swaps the toolbar title and leaves the
            // visibility of the content, first group and icon unchanged.
            3 -> { val b1 = o as Boolean; if (b1) { (a1.binding.toolbarInclude.titleText as AppCompatTextView).text = a1.getString(R.string.title_favorites) } else { (a1.binding.toolbarInclude.titleText as AppCompatTextView).text = a1.getString(R.string.title_weather_air_quality) } }
            // A selection value of 1 uses the BAQI index, anything else the local AQI
            4 -> { o as Int?; a1.viewModel.isBaqiSelected.k(a1.viewModel.uvText.d() == 1); val innerDw = a1.viewModel.sytelioData.d(); val innerData = innerDw?.data as SytelioResponse?; val innerAq = innerData?.airQuality; if (innerAq != null) { val innerAqi = innerAq[0]; if (innerAqi != null) { val useBaqi = a1.viewModel.uvText.d(); if (useBaqi != null && useBaqi == 1) { a1.viewModel.aqiValue.k(innerAqi.baqi.aqiValue.toString()); a1.viewModel.aqiDescription.k(innerAqi.baqi.description); a1.viewModel.setAqiRange(innerAqi.baqi.worstValue, innerAqi.baqi.bestValue, innerAqi.baqi.partitionCount) } else { a1.viewModel.aqiValue.k(innerAqi.localAQI.aqiValue.toString()); a1.viewModel.aqiDescription.k(innerAqi.localAQI.description); a1.viewModel.setAqiRange(innerAqi.localAQI.worstValue, innerAqi.localAQI.bestValue, innerAqi.localAQI.partitionCount) }; a1.viewModel.updateAqiLevel() } }; a1.setupAirQualityChart(); a1.updatePollutantList() }
            // The Boolean is force-unwrapped only when dialogHelper2 exists, so a null value
            // throws there. With no adapter, the weather chart is still rebuilt.
            5 -> { val b1 = o as Boolean?; val adapter = a1.dialogHelper2; if (adapter != null) { adapter.isCelsius = b1!!; adapter.notifyDataSetChanged() }; a1.setupWeatherChart() }
            else -> { val s = o as String?; if (s != null) { a1.binding.firstGroup.visibility = View.VISIBLE } }
        }
    }
}
