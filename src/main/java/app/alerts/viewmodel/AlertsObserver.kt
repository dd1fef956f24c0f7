/*
 * Sends each change from a source registered in AlnoNiaViewModel's init to a view-model call
 * chosen by the fixed index. Indexes 0 to 2 pass repository responses to handleAlertsResponse, and
 * 3 and 4 turn switch changes into sends. Any other index calls toggleFuelAlert.
 */
package app.alerts.viewmodel

import com.elsanix.brilator.base.model.DataWrapper

/**
 * Reacts to the sources that [AlnoNiaViewModel] observes; [index] tells which source changed.
 */
class AlertsObserver(
        private val viewModel: AlnoNiaViewModel,
        private val index: Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (index) {
            0 -> {
                val wrapper = data as DataWrapper<*>?
                viewModel.handleAlertsResponse(wrapper, 39)
                if (viewModel.pendingResponses > 2) viewModel.hideProgress()
            }
            1 -> {
                val wrapper = data as DataWrapper<*>?
                viewModel.handleAlertsResponse(wrapper, 41)
                if (viewModel.pendingResponses > 2) viewModel.hideProgress()
            }
            2 -> {
                val wrapper = data as DataWrapper<*>?
                viewModel.handleAlertsResponse(wrapper, 40)
                if (viewModel.pendingResponses > 2) viewModel.hideProgress()
            }
            3 -> {
                val bool = data as Boolean?
                viewModel.speedEnabledMediator.postValue(bool)
                // The speed detail is sent only when surveyResult holds false. When it holds true,
                // or has no value, the switch is only mirrored.
                if (bool != null && viewModel.surveyResult?.value != null) {
                    if (viewModel.surveyResult?.value!!) {
                        viewModel.speedEnabledMediator.value = bool
                    } else {
                        viewModel.updateSpeedLimitText()
                        viewModel.toggleSpeedAlert(bool)
                    }
                } else if (bool != null) {
                    viewModel.speedEnabledMediator.value = bool
                }
            }
            4 -> {
                // Non-null cast, so a null from idleEnabled would throw here.
                val bool = data as Boolean
                viewModel.engineIdleEnabled = bool
                viewModel.saveIdleAlert()
            }
            else -> {
                val bool = data as Boolean
                viewModel.toggleFuelAlert(bool)
            }
        }
    }
}
