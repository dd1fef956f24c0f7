/*
 * Handles a tap on an engine idle time row. It logs a page view, then, when the view model's
 * editModeState reads true, stores the row's time as the idle limit, saves it and moves the single
 * selection to the tapped row.
 */
package app.adapters

import android.view.View
import app.alerts.viewmodel.AlnoNiaViewModel
import app.picker.SingleClickListener
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.alnonia.model.EngineIdleTimeObject

class EngineIdleClickListener(val adapter: UtilityAdapter, val position: Int) : SingleClickListener() {
    override fun onSingleClick(v: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage("CarAlerts_EngineIdle_Time", "CAR ALERTS")

        val viewModel = adapter.extra as AlnoNiaViewModel

        // Clicks do nothing unless the screen's engine idle switch is on; null counts as off.
        if (viewModel.editModeState.d() == true) {
            // timingInLong is truncated to Int before saveIdleAlert runs, so the saved limit is
            // always the value of the row at the position captured when the row was bound.
            viewModel.idleTimeLimitText.value = (adapter.items as List<EngineIdleTimeObject>)[position].timingInLong.toInt()
            viewModel.saveIdleAlert()

            // Every flag is cleared before the tapped one is set, so exactly one row ends up
            // selected. The full refresh makes onBindViewHolder redraw both the old and new rows
            // with their backgrounds.
            for (count in 0 until (adapter.items as List<EngineIdleTimeObject>).size) {
                (adapter.items as List<EngineIdleTimeObject>)[count].isSelected = false
            }
            (adapter.items as List<EngineIdleTimeObject>)[position].isSelected = true
            adapter.notifyDataSetChanged()
        }
    }
}
