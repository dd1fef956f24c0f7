/*
 * Holds the consent screen's values and forwards each request set on explicitConsentRequest to the
 * repository through a permanent observer; the reply surfaces in liveData.
 */
package app.pincode

import androidx.lifecycle.E_2
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.dialog.DialogConfig
import app.network.AuthRepository
import com.brilator.turkey.model.ClarificationExplicitRequest

/** Consent document screen: its title, dialogs, and the accept or decline answer sent for a terms version. */
class ExplicitConsentViewModel : ViewModel() {
    private val repository = AuthRepository()
    val titleText = E_2<String>()
    val closeEvent = E_2<Boolean>()
    val dialogEvent = E_2<DialogConfig>()
    val state = E_2<Boolean>()
    val explicitConsentRequest = E_2<ClarificationExplicitRequest>()
    val liveData = repository.termsResult
    /**
     * state is set to true before the repository call starts.
     */
    private val sender = Observer<ClarificationExplicitRequest> {
        state.value = true
        repository.updateTermsVersion(it)
    }

    init {
        explicitConsentRequest.observeForever(sender)
    }

    /**
     * Removes the observer added in init; without this, explicitConsentRequest keeps a reference
     * to the ViewModel after it is cleared.
     */
    override fun onCleared() {
        explicitConsentRequest.removeObserver(sender)
    }
}
