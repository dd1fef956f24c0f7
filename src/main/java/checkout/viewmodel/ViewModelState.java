/*
 * ApiClient built from a request id, with two E_2 fields, statusLiveData and errorLiveData, that
 * are not assigned in this class.
 */
package checkout.viewmodel;

import androidx.lifecycle.E_2;

import app.retrofit.ApiClient;

public final class ViewModelState extends ApiClient {
    public E_2 statusLiveData;
    public E_2 errorLiveData;

    public ViewModelState(String requestId) {
        super(requestId);
    }
}
