/*
 * View model whose mergedData follows sourceData through an ObserverWrapper around an ActionLambda
 * bound to this instance.
 */
package app.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.action.ActionLambda;
import app.action.ObserverWrapper;
import app.ui.state.SurveyViewModel;

public final class MediatorViewModel extends SurveyViewModel {
    public final MutableLiveData stateData = new MutableLiveData();
    public final MutableLiveData sourceData = new MutableLiveData();
    public final MediatorLiveData mergedData = new MediatorLiveData();
    public final MediatorLiveData resultData = new MediatorLiveData();

    public MediatorViewModel() {
        ActionLambda action = new ActionLambda(this, 6);
        ObserverWrapper wrapper = new ObserverWrapper(23, action);
        // MediatorLiveData observes sourceData only while mergedData has active observers;
        // stateData and resultData get no sources here.
        this.mergedData.addSource(this.sourceData, wrapper);
    }
}
