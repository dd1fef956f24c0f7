/*
 * Adds one untyped MutableLiveData, created with no value, to SurveyViewModel.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.ui.state.SurveyViewModel;

public final class LoadingViewModel extends SurveyViewModel {
    public final MutableLiveData loadingState = new MutableLiveData();
}
