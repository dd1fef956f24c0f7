/*
 * A view model built against the application's service-provider base URL that exposes result,
 * error, loading, completion and progress holders. fetchTestLogs creates the APIInterface from the
 * inherited retrofit instance, builds the test-log call and enqueues it. Results arrive
 * asynchronously through a TestDriveCallback tagged 1, not as a return value.
 */
package app.network.viewmodel;

import androidx.lifecycle.E_2;

import com.elsanix.brilator.api.APIInterface;
import com.elsanix.brilator.application.NissanApplication;

import app.retrofit.ApiClient;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class ApiViewModel extends ApiClient {
    public final E_2 resultLiveData = new E_2();
    public final E_2 errorLiveData = new E_2();
    public final E_2 loadingLiveData;
    public final E_2 completionLiveData;
    public final E_2 progressLiveData;

    public ApiViewModel() {
        super(NissanApplication.Companion.getSERVICE_PROVIDER_BASE_URL());
        this.completionLiveData = new E_2();
        new E_2();
        this.loadingLiveData = new E_2();
        this.progressLiveData = new E_2();
        new E_2();
    }

    public final void fetchTestLogs(final int i, final int i2, final String str) {
        APIInterface aPIInterface;
        Call testLogRequest = null;
        Retrofit retrofit = this.retrofit;
        // If retrofit is null or create returns null, no request is made and nothing is reported.
        if (!(retrofit == null || (aPIInterface = (APIInterface) retrofit.create(APIInterface.class)) == null)) {
            // The argument order differs from this method's: the string goes first, then the two
            // ints.
            testLogRequest = aPIInterface.getTestLogRequest(str, i, i2);
        }
        if (testLogRequest != null) {
            testLogRequest.enqueue(new TestDriveCallback(this, 1));
        }
    }
}
