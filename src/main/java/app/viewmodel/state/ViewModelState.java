/*
 * Extends ApiClient with the given base URL and adds four holders, one each for auth code and
 * preferred vehicle data for profile and vehicle, all created empty.
 */
package app.viewmodel.state;

import app.retrofit.ApiClient;

import androidx.lifecycle.E_2;

public final class ViewModelState extends ApiClient {
    public final E_2 profileAuthCodeLiveData = new E_2();
    public final E_2 profilePreferredVehicleLiveData = new E_2();
    public final E_2 vehicleAuthCodeLiveData = new E_2();
    public final E_2 vehiclePreferredVehicleLiveData = new E_2();
    public ViewModelState(String str) {
        super(str);
    }
}
