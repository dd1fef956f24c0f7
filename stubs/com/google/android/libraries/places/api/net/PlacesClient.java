// Stand-in for the Google Places SDK (com.google.android.libraries.places:places; the served versions pull in Jetpack Compose): the client; every request fails with ApiException (API_NOT_CONNECTED) as the service is not reachable here.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public interface PlacesClient {
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);

    final class Unreachable implements PlacesClient {
        private static <T> Task<T> unreachable() {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "The Places service is not reachable")));
        }

        @Override public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) { return unreachable(); }

        @Override public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) { return unreachable(); }
    }
}
