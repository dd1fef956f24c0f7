/*
 * Sends two asynchronous Retrofit requests to the base URL that NissanApplication supplies at
 * construction: one loads a car's alerts and one submits an alert configuration. Each method
 * builds an APIInterface from the inherited retrofit instance. If both that interface and the
 * returned Call are non-null, it enqueues the call with a CarAlertCallback that receives this view
 * model, which gives the callback access to the E_2 fields created in the constructor.
 */
package app.alnonia.viewmodel;

import app.payment.card.CarAlertCallback;

import androidx.lifecycle.E_2;

import com.elsanix.brilator.api.APIInterface;
import com.elsanix.brilator.application.NissanApplication;
import com.elsanix.brilator.base.model.DataWrapper;
import com.elsanix.brilator.alnonia.model.MyCarAlertConfigRequest;

import app.retrofit.ApiClient;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class CarAlertViewModel extends ApiClient {
    public final E_2<DataWrapper<?>> carAlertsLiveData;
    public final E_2<DataWrapper<?>> configLiveData;
    public final DataWrapper dataWrapper = new DataWrapper<>();
    public final E_2<DataWrapper<?>> errorLiveData;
    public final E_2<DataWrapper<?>> errorLiveDataForConfig;
    public final E_2<DataWrapper<?>> liveDataForConfig;

    public CarAlertViewModel() {
        super(NissanApplication.Companion.getCAR_ADAPTER_BASE_URL());
        this.carAlertsLiveData = new E_2<>();
        this.errorLiveData = new E_2<>();
        this.configLiveData = new E_2<>();
        this.liveDataForConfig = new E_2<>();
        this.errorLiveDataForConfig = new E_2<>();
    }

    public final void loadCarAlert(int carId, String authorization) {
        APIInterface apiInterface;
        Call loadMyCarAlert;
        // When retrofit is null, or the service returns a null Call, the request is dropped
        // without notice and no callback ever runs.
        Retrofit retrofit = this.retrofit;
        if (retrofit != null) {
            apiInterface = (APIInterface) retrofit.create(APIInterface.class);
        } else {
            apiInterface = null;
        }
        // The car id is sent as its decimal string, so 42 becomes "42".
        if (apiInterface != null && (loadMyCarAlert = apiInterface.loadMyCarAlert(authorization, String.valueOf(carId))) != null) {
            loadMyCarAlert.enqueue(new CarAlertCallback(this, carId));
        }
    }

    public final void configureCarAlert(String authorization, MyCarAlertConfigRequest configRequest) {
        Call configCarAlert;
        APIInterface apiInterface;
        Retrofit retrofit = this.retrofit;
        if (retrofit != null) {
            apiInterface = (APIInterface) retrofit.create(APIInterface.class);
        } else {
            apiInterface = null;
        }
        if (apiInterface != null && (configCarAlert = apiInterface.configCarAlert(authorization, configRequest)) != null) {
            // The callback receives 0 in the slot where loadCarAlert passes the car id.
            configCarAlert.enqueue(new CarAlertCallback(this, 0));
        }
    }
}
