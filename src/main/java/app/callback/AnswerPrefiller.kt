package app.callback

import androidx.lifecycle.E_2
import app.retrofit.ApiClient

/** An API client whose calls answer through ListenerDispatcher kind 0 into [resultLiveData]. */
class AnswerPrefiller(baseUrl: String) : ApiClient(baseUrl) {
    @JvmField val resultLiveData = E_2<Any?>()
}
