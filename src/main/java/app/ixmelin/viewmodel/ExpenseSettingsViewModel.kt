/*
 * Holds the monthly fuel and other-expense budgets and the notifications choice, and keeps
 * canSaveLiveData current as any of the three changes. The saved settings come from
 * settingsRepository.settingsResult and serve as the baseline for the check. Each change
 * recomputes the same rule against the current values.
 */
package app.ixmelin.viewmodel

import androidx.lifecycle.D_2
import androidx.lifecycle.E_2
import app.alerts.viewmodel.ObserverFunctionAdapter
import app.response.SettingsRepository
import app.ui.state.SurveyViewModel
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.ixmelin.model.ExpenseSettingsResponse
import androidx.lifecycle.k

class ExpenseSettingsViewModel : SurveyViewModel() {

    val settingsRepository = SettingsRepository(0)
    val budgetLiveData = settingsRepository.budgetResult
    val settingsLiveData = settingsRepository.settingsResult

    val monthlyFuelBudget = D_2<Int>()
    val monthlyOtherBudget = D_2<Int>()
    val budgetInput = D_2<String>()
    val otherBudgetInput = D_2<String>()
    val notificationsEnabled = E_2<Boolean>()
    val notificationsLiveData = E_2<List<CustomerVinDetails>?>()
    val saveState = D_2<Int>()
    val canSaveLiveData = D_2<Boolean>()
    val errorState = D_2<String>()

    init {

        notificationsEnabled.k(false)

        // With saved settings any changed value enables saving; otherwise both budgets must exceed 10000
        fun isSaveEnabled(viewModel: ExpenseSettingsViewModel): Boolean {

            // When saved settings exist, a value counts as changed only if it is set and differs
            // from the saved one. For example, with a saved fuel budget of 15000, entering 15000
            // gives false and 16000 gives true.
            if (viewModel.settingsLiveData.value != null) {

                val hasChanges = listOf(
                    viewModel.monthlyFuelBudget.value != null && viewModel.monthlyFuelBudget.value != (viewModel.settingsLiveData.value as? DataWrapper<ExpenseSettingsResponse>)?.data?.fuelMonthlyBudget,
                    viewModel.monthlyOtherBudget.value != null && viewModel.monthlyOtherBudget.value != (viewModel.settingsLiveData.value as? DataWrapper<ExpenseSettingsResponse>)?.data?.otherExpenseMonthlyBudget,
                    viewModel.notificationsEnabled.value != null && viewModel.notificationsEnabled.value != (viewModel.settingsLiveData.value as? DataWrapper<ExpenseSettingsResponse>)?.data?.isNotificationsEnabled
                )

                return hasChanges.any { it }

            } else {

                // The limit is strict: 10000 fails and 10001 passes, and an unset budget fails.
                val isFuelBudgetValid = viewModel.monthlyFuelBudget.value?.let { it > 10000 } ?: false

                val isOtherBudgetValid = viewModel.monthlyOtherBudget.value?.let { it > 10000 } ?: false

                return isFuelBudgetValid && isOtherBudgetValid
            }

        }

        // Each of the three sources reruns the whole rule; the emitted value itself is not used.
        canSaveLiveData.addSource(monthlyFuelBudget, ObserverFunctionAdapter(19) { value ->
            val canSave = isSaveEnabled(this)
            canSaveLiveData.k(canSave)
        })

        canSaveLiveData.addSource(monthlyOtherBudget, ObserverFunctionAdapter(19) { value ->
            val canSave = isSaveEnabled(this)
            canSaveLiveData.k(canSave)
        })

        canSaveLiveData.addSource(notificationsEnabled, ObserverFunctionAdapter(19) { value ->
            val canSave = isSaveEnabled(this)
            canSaveLiveData.k(canSave)
        })

    }

}
