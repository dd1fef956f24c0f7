package app.viewmodel2

import androidx.lifecycle.E_2
import app.files.AndroidUtils
import app.ui.state.SurveyViewModel

class DataListViewModel : SurveyViewModel() {

    fun getLiveData(): E_2<List<*>> {
        return liveData
    }

    private val liveData = E_2<List<*>>()
    /**
     * Seeded once when the view model is created, from AndroidUtils.cachedList.
     */
    init {
        liveData . k (AndroidUtils.cachedList)
    }
}
