/*
 * View model holding title, subtitle and query strings, all starting empty, and a ConfigRepository
 * pointed at the application's service-provider base URL. The constructor wires source into
 * mediator through an ObserverFunctionAdapter wrapping an ActionLambda bound to this view model.
 * It then gives the repository a fresh responseData and exposes that same object as liveData, so
 * the two fields refer to one LiveData.
 */
package app.viewmodel2;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.elsanix.brilator.application.NissanApplication;

import app.action.ActionLambda;
import app.alerts.viewmodel.ObserverFunctionAdapter;
import app.repository.ConfigRepository;
import app.ui.state.SurveyViewModel;

public final class MediatorViewModel extends SurveyViewModel {
    public MutableLiveData liveData;
    public final MediatorLiveData mediator;
    public String query;
    public final ConfigRepository repository;
    public final MutableLiveData result;
    public final MutableLiveData source;
    public String subtitle;
    public String title;

    public MediatorViewModel() {
        // This first instance is replaced by the repository's responseData at the end of the
        // constructor.
        this.liveData = new MutableLiveData();
        MediatorLiveData mediatorData = new MediatorLiveData();
        this.mediator = mediatorData;
        MutableLiveData sourceData = new MutableLiveData();
        this.source = sourceData;
        MutableLiveData resultData = new MutableLiveData();
        this.result = resultData;
        this.title = "";
        this.subtitle = "";
        this.query = "";
        ActionLambda action = new ActionLambda(this, 18);
        // MediatorLiveData observes an added source only while the mediator itself has an active
        // observer, so changes to source reach the action only then.
        mediatorData.addSource(sourceData, new ObserverFunctionAdapter(27, action));
        NissanApplication.Companion companion = NissanApplication.Companion;
        ConfigRepository configRepository = new ConfigRepository(companion.getSERVICE_PROVIDER_BASE_URL());
        MutableLiveData responseData = new MutableLiveData();
        configRepository.responseData = responseData;
        this.repository = configRepository;
        this.liveData = responseData;
    }
}
