/*
 * Holds the state of an expense filter form and keeps isValid in step with it. The init block
 * passes starting values through k. It then calls isValid.l four times, pairing isAllSelected,
 * searchText, isSelected and selectedItem each with an ObserverFunctionAdapter. Each adapter's
 * callback recomputes isFilterValid on this view model and passes the result to isValid.k.
 * isFilterValid reads current values through d and is the single rule for validity.
 */
package app.ixmelin.viewmodel

import android.text.TextUtils
import androidx.lifecycle.D_2
import androidx.lifecycle.E_2
import app.alerts.viewmodel.ObserverFunctionAdapter
import app.response.ExpenseRepository
import app.ui.state.SurveyViewModel
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails

class ExpenseFilterViewModel : SurveyViewModel() {

    val repository = ExpenseRepository()

    val filterResult = repository.alertResult
    val loading      = D_2<Boolean>()

    val alpha           = D_2<Float>()
    val isSelected      = D_2<Boolean?>()
    val isAllSelected   = D_2<Boolean?>()
    val searchText      = E_2<String?>()
    val isValid         = D_2<Boolean?>()

    // ── Public data lists ────────────────────────────────────────────────────
    val dataResult      = E_2<List<CustomerVinDetails>?>()
    val dataStatus      = E_2<Int?>()

    // ── Picker selections ────────────────────────────────────────────────────
    val selectedDate    = D_2<String?>()
    val selectedType    = D_2<String?>()
    val selectedVehicle = D_2<Int?>()
    val selectedItem    = D_2<Int?>()

    // ── Flags ────────────────────────────────────────────────────────────────
    val resetFlag       = D_2<String?>()
    val clearFlag       = D_2<String?>()

    init {
        isAllSelected.k(false)
        loading.k(true)
        isValid.k(false)
        alpha.k(1.0f)

        val filterObserver = ObserverFunctionAdapter(20) { _ ->
            isValid.k(isFilterValid(this))
        }
        isValid.l(isAllSelected, filterObserver)
        isValid.l(searchText, ObserverFunctionAdapter(20) { _ ->
            isValid.k(isFilterValid(this))
        })
        isValid.l(isSelected, ObserverFunctionAdapter(20) { _ ->
            isValid.k(isFilterValid(this))
        })
        isValid.l(selectedItem, ObserverFunctionAdapter(20) { _ ->
            isValid.k(isFilterValid(this))
        })
    }

    companion object {
        @JvmStatic
        fun isFilterValid(viewModel: ExpenseFilterViewModel): Boolean {
            val searchValid = viewModel.searchText.d() != null && !TextUtils.isEmpty(viewModel.searchText.d())
            val specificValid = viewModel.isSelected.d() == true && viewModel.selectedItem.d() != null
            return if (viewModel.isAllSelected.d() == true) searchValid else specificValid
        }
    }
}
