package app.servicebooking

import androidx.lifecycle.E_2
import app.network.viewmodel.ApiViewModel
import app.ui.state.SurveyViewModel

/**
 * Paged test drive history: the repository posts each page to serviceLogResult; pageIndex is the
 * page last asked for and totalCount the number of bookings asked for per page.
 */
class HistoryViewModel : SurveyViewModel() {
    val repository = ApiViewModel()
    val serviceLogResult = repository.resultLiveData
    val loadingState = E_2<Boolean>()
    val pageIndex = E_2<Int>(0)
    val totalCount = E_2<Int>(PAGE_SIZE)
    @JvmField val totalRecord = E_2<Int?>()
    val errorState = E_2<Int?>()
    // the loader's flag under the name a page's result clears it by
    val isEmptyState = loadingState
    @JvmField val dataVisible = E_2<Boolean>(false)
    val emptyVisible = E_2<Boolean>(false)

    companion object {
        const val PAGE_SIZE = 100
    }
}
