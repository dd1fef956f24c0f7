/*
 * View model that owns an EmergencyContactRepository and exposes two of its LiveData results as
 * progressState and errorState, alongside its own listData and refreshData holders.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.data.repository.EmergencyContactRepository;
import app.ui.state.SurveyViewModel;

import java.util.ArrayList;
import java.util.List;

public final class ListViewModel extends SurveyViewModel {
    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public List items;
    public final MutableLiveData listData = new MutableLiveData();
    public final MediatorLiveData refreshData;
    public final EmergencyContactRepository repository;
    public final LiveData progressState;
    public final LiveData errorState;

    public ListViewModel() {
        new MutableLiveData();
        new MutableLiveData();
        new MediatorLiveData();
        MediatorLiveData d2 = new MediatorLiveData();
        // refreshData gets no sources here, so it emits nothing until one is added.
        this.refreshData = d2;
        new ArrayList();
        new MutableLiveData();
        EmergencyContactRepository repository2 = new EmergencyContactRepository();
        this.repository = repository2;
        // Both exposed states are the repository's own LiveData objects, returned as they are
        // rather than wrapped.
        this.progressState = repository2.getUpdateResult();
        this.errorState = repository2.getSecondaryContactResult();
    }
}
