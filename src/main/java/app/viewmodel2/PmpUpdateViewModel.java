/*
 * View model for updating an entry's state: it sends pmpId and pmpState to the server through
 * PmpRepository and exposes loading, customer-care, status and result LiveData. The constructor
 * gives the repository new responseData and resultData objects and publishes those same objects as
 * updateStatus and updateResult, so the repository and observers share them. It then fills
 * customerCare from the saved configuration. submitUpdate shows progress first and enqueues the
 * request, leaving the response to a DispatchAdapter bound to the repository.
 */
package app.viewmodel2;

import androidx.lifecycle.MutableLiveData;

import com.elsanix.brilator.api.APIInterface;
import com.elsanix.brilator.application.NissanApplication;
import com.elsanix.brilator.login.model.ConfigResponse;
import com.elsanix.brilator.login.model.HelpAndSupport;
import com.elsanix.brilator.pmp.model.PMPRequestUpdate;

import app.dispatch2.DispatchAdapter;
import app.callbacks3.CallbackDispatcher;
import logging.ErrorLogger;
import app.prefs.PreferencesManager;
import app.repository.PmpRepository;
import app.ui.state.SurveyViewModel;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class PmpUpdateViewModel extends SurveyViewModel {
    public final MutableLiveData customerCare;
    public final MutableLiveData loading;
    /**
     * submitUpdate reads pmpId and pmpState, so set both before calling it; they default to an
     * empty id and state 1.
     */
    public String pmpId = "";
    public String pmpName = "";
    public int pmpState = 1;
    public final PmpRepository repository;
    /**
     * These initial instances are replaced in the constructor by the repository's own objects.
     */
    public MutableLiveData updateResult = new MutableLiveData();
    public MutableLiveData updateStatus = new MutableLiveData();
    /** Status code of the redemption request as last read from the server. */
    public final MutableLiveData<Integer> statusLiveData = new MutableLiveData<>();

    public PmpUpdateViewModel() {
        NissanApplication.Companion companion = NissanApplication.Companion;
        PmpRepository repo = new PmpRepository(companion.getSERVICE_PROVIDER_BASE_URL());
        MutableLiveData statusData = repo.responseData = new MutableLiveData();
        MutableLiveData resultData = repo.resultData = new MutableLiveData();
        this.repository = repo;
        this.updateResult = resultData;
        this.updateStatus = statusData;
        MutableLiveData loadingData = new MutableLiveData();
        this.loading = loadingData;
        MutableLiveData customerCareData = new MutableLiveData();
        this.customerCare = customerCareData;
        loadCustomerCare();
    }

    /**
     * Reads the saved ConfigResponse from the application's preferences. If that response has a
     * customer-care value, this posts it to customerCare and returns true. A missing application
     * instance, preferences, config, help-and-support block or number each gives false and leaves
     * customerCare unchanged.
     */
    public final boolean loadCustomerCare() {
        PreferencesManager preferencesManager;
        ConfigResponse configResponse;
        NissanApplication.Companion companion = NissanApplication.Companion;
        NissanApplication instance = companion.getInstance();
        if (instance == null || (preferencesManager = instance.getPreferences()) == null) {
            configResponse = null;
        } else {
            configResponse = preferencesManager.getConfigResponse();
        }
        HelpAndSupport helpAndSupport = null;
        if (configResponse != null) {
            helpAndSupport = configResponse.getHelpAndSupport();
        }
        if (helpAndSupport != null) {
            String customerCare = null;
            if (configResponse != null) {
                HelpAndSupport currentHelpAndSupport = configResponse.getHelpAndSupport();
                if (currentHelpAndSupport != null) {
                    customerCare = currentHelpAndSupport.getCustomerCare();
                }
            }
            if (customerCare != null) {
                String customerCareNumber = configResponse.getHelpAndSupport().getCustomerCare();
                // LiveData.setValue must run on the main thread, and the constructor calls this
                // method, so the view model has to be created on the main thread.
                this.customerCare.setValue(customerCareNumber);
                return true;
            }
        }
        return false;
    }

    public final void submitUpdate() {
        // Progress is shown before anything else, whether or not a request is enqueued afterwards.
        showProgress();
        try {
            PmpRepository repo = this.repository;
            // The request carries the current pmpId and pmpState, for example an empty id and
            // state 1 if neither was set.
            PMPRequestUpdate request = new PMPRequestUpdate(this.pmpId, this.pmpState);
            repo.getClass();
            Retrofit retrofit = repo.retrofit;
            APIInterface service = null;
            // The Retrofit instance, the created service and the call are each null-checked in
            // turn, so a repository without Retrofit sends nothing and throws nothing.
            if (retrofit != null) {
                service = retrofit.create(APIInterface.class);
            }
            Call call = null;
            if (service != null) {
                call = service.requestUpdate(request);
            }
            if (call != null) {
                // The response is handled asynchronously by a DispatchAdapter bound to this
                // repository.
                call.enqueue(new DispatchAdapter(repo, 7));
            }
        } catch (Exception exception) {
            // Any exception while building or enqueuing the request is caught here, and
            // CallbackDispatcher.releaseAll is called instead of rethrowing.
            ErrorLogger.INSTANCE.getClass();
            CallbackDispatcher.releaseAll();
        }
    }
}
