package app.viewmodel.state;

import app.retrofit.ApiClient;

import androidx.lifecycle.E_2;

public final class ViewModelState extends ApiClient {
    public E_2 statusLiveData;
    public E_2 extraLiveData;
    public E_2 responseLiveData;
    public E_2 errorLiveData;
    public ViewModelState(String str) {
        super(str);
    }
}
