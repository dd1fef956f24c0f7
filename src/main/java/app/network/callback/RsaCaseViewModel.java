/*
 * Requests an RSA case by identifier through a Retrofit client whose base URL comes from the
 * application class. It holds five E_2 fields for status, error, result, progress and message.
 */
package app.network.callback;

import androidx.lifecycle.E_2;

import com.elsanix.brilator.api.APIInterface;
import com.elsanix.brilator.application.NissanApplication;

import app.retrofit.ApiClient;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class RsaCaseViewModel extends ApiClient {
    public final E_2 statusLiveData = new E_2();
    public final E_2 errorLiveData = new E_2();
    public final E_2 resultLiveData = new E_2();
    public final E_2 progressLiveData = new E_2();
    public final E_2 messageLiveData = new E_2();

    public RsaCaseViewModel() {
        super(NissanApplication.Companion.getSERVICE_PROVIDER_BASE_URL());
    }

    /**
     * If the inherited retrofit is null, nothing is sent and no callback runs. Otherwise the call
     * is enqueued asynchronously with "nct" as its first argument and handled by a StatusCallback
     * given this model.
     */
    public final void fetchRsaCase(String str) {
        Call call = null;
        Retrofit retrofit = this.retrofit;
        APIInterface apiInterface = retrofit != null ? retrofit.create(APIInterface.class) : null;
        if (apiInterface != null) {
            call = apiInterface.fetchRSACase("nct", str);
        }
        if (call != null) {
            call.enqueue(new StatusCallback(this, 1));
        }
    }
}
