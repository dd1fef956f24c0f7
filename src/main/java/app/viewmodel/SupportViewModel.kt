/*
 * Holds the support-screen state: customer care and roadside numbers from the cached
 * configuration, and a preferred-dealer lookup through SecondaryContactRepository. Property
 * initializers and init blocks run in declaration order. loadHelpAndSupport therefore runs after
 * both repositories exist but before statusLive and preferredDealerResponse are assigned, and it
 * only writes fields declared earlier. Dealer results arrive on preferredDealerResponse, not on a
 * value returned by checkPreferredDealer.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.callback.ListenerDispatcher
import app.data.repository.EmergencyContactRepository
import app.data.repository.SecondaryContactRepository
import app.ui.state.SurveyViewModel
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.login.model.HelpAndSupport
import com.elsanix.brilator.servicebooking.model.dealersearch.PreferredDealerResponse
import retrofit2.Callback

class SupportViewModel : SurveyViewModel() {

    val loadingLive = MutableLiveData<kotlin.Boolean>()
    val errorLive = MutableLiveData<Any>()
    val dealerLive = MutableLiveData<Any>()
    val preferredLive = MutableLiveData<Any>()
    val helpLive = MutableLiveData<HelpAndSupport>()
    val phoneLive = MutableLiveData<kotlin.String>()
    val emailLive = MutableLiveData<kotlin.String>()
    val chatLive = MutableLiveData<kotlin.String>()
    val customerCareLive = MutableLiveData<kotlin.String>()
    val rsaLive = MutableLiveData<kotlin.String>()
    val dealerListLive = MediatorLiveData<List<Any>>()
    val dealerCheckLive = MutableLiveData<kotlin.Boolean>()
    val feedbackRating = MutableLiveData<Int>()
    val feedbackMessage = MutableLiveData<kotlin.String>()
    val feedbackSubmitted = MutableLiveData<kotlin.Boolean>()
    // Preferred dealer card: name (with county), address, phone and favourite flag
    val hasContactInfo = MutableLiveData<kotlin.Boolean>()
    val dealerName = MutableLiveData<kotlin.String?>()
    val dealerFullAddress = MutableLiveData<kotlin.String?>()
    val hasDealerName = MutableLiveData<kotlin.Boolean>()
    val dealerPhone = MutableLiveData<kotlin.String?>()
    val hasDealerPhone = MutableLiveData<kotlin.Boolean>()
    val isFavorite = MutableLiveData<kotlin.Boolean?>()

    init {
        MutableLiveData<Any>()
    }

    val profileLive = MutableLiveData<Any>()
    val detailsLive = MutableLiveData<Any>()
    val updateLive = MutableLiveData<Any>()
    val vehicleLive = MutableLiveData<Any>()
    val secondaryRepository = SecondaryContactRepository()
    val emergencyContactRepository = EmergencyContactRepository()
    val contactStatusLive = secondaryRepository.addContactStatus

    init {
        // Uses setValue, which must run on the main thread, so this view model has to be
        // constructed there.
        loadHelpAndSupport()
    }

    val statusLive = emergencyContactRepository.statusResult

    /**
     * The generic cast is unchecked at runtime; a wrong payload type only fails when an observer
     * reads the DataWrapper contents.
     */
    @Suppress("UNCHECKED_CAST")
    val preferredDealerResponse = secondaryRepository.secondaryContactResult as LiveData<DataWrapper<*>>

    /**
     * Fires only when dealerCheckLive is explicitly false; a null or true value does nothing. It
     * shows loading and enqueues the call with a ListenerDispatcher that hands the response to the
     * repository, so the repository's retrofit must be non-null.
     */
    fun checkPreferredDealer() {
        if (dealerCheckLive.value != null && !dealerCheckLive.value!!) {
            loadingLive.value = true
            secondaryRepository.retrofit!!.create(APIInterface::class.java).getPreferredDealer()
                .enqueue(ListenerDispatcher(secondaryRepository, 21) as Callback<PreferredDealerResponse>)
        }
    }

    /**
     * Returns true and publishes both numbers only when customer care is configured; the roadside
     * value may still be null. Otherwise both LiveData values stay untouched and it returns false.
     */
    fun loadHelpAndSupport(): Boolean {
        var configResponse = NissanApplication.getInstance()?.preferences?.configResponse
        var customerCare = configResponse?.helpAndSupport?.customerCare
        if (customerCare != null) {
            customerCareLive.value = configResponse!!.helpAndSupport!!.customerCare
            var rsa = configResponse.helpAndSupport!!.rsa
            rsaLive.value = rsa
            return true
        }
        return false
    }
}
