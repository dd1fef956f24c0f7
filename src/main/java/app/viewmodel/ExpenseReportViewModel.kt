package app.viewmodel

import androidx.lifecycle.E_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.k
import androidx.lifecycle.Observer
import app.taltazo.TaltazoRepository
import app.ui.state.SurveyViewModel
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.taltazo.activity.UiState
import com.elsanix.brilator.taltazo.model.Transaction
import com.elsanix.brilator.taltazo.model.TransactionHistoryResponse

/** The toll tag transaction list of one car, its date filter and its load state. */
class ExpenseReportViewModel : SurveyViewModel() {
    val repository = TaltazoRepository()
    val responseData = repository.historyResult

    val hashedVin = E_2<String?>()
    val isFromDetailsClick = E_2<Boolean>()
    val selectedTransaction = E_2<Transaction>()
    val transactions = E_2<List<Transaction>?>()
    val fromDate = E_2<String?>()
    val toDate = E_2<String?>()
    val startDate = fromDate
    val endDate = toDate
    /** 0 = last month, 1 = last six months, 2 = last year. */
    val filterType = E_2<Int>()
    val quickFilterSelection = filterType
    val filterVisibility = E_2<Boolean>()
    /** True while the filtered list has rows: the list shows (its binding reads it as a MutableLiveData) and the empty state hides. */
    val noDataVisible = MutableLiveData<Boolean>()
    val isRefreshing = E_2<Boolean>()
    val uiState = E_2<UiState>()

    private val onHistory = Observer<DataWrapper<*>?> { response ->
        isLoading.k(false)
        if (response?.status == DataWrapper.Status.SUCCESS) {
            transactions.k((response.data as TransactionHistoryResponse?)?.transactions)
            uiState.k(UiState.Success)
        } else if (response?.status == DataWrapper.Status.ERROR) {
            uiState.k(UiState.Error)
        }
    }

    init {
        responseData.observeForever(onHistory)
    }

    fun startLoading() {
        isLoading.k(true)
        uiState.k(UiState.Loading)
    }

    /** Forgets the transactions of an earlier car before a new load. */
    fun clearState() {
        transactions.k(null)
        noDataVisible.k(true)
        startLoading()
    }

    override fun onCleared() {
        responseData.removeObserver(onHistory)
        super.onCleared()
    }
}
