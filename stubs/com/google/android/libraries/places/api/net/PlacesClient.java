// Stand-in for the Google Places SDK (com.google.android.libraries.places:places; the served versions pull in Jetpack Compose): the client. The Places service is not reachable here: autocomplete and place details answer from a small local list of places (LocalPlaces), searched by the typed text.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public interface PlacesClient {
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);

    /** Answers from a fixed list: a place matches when its name or address contains the typed text (any case) and its country is one asked for. */
    final class LocalPlaces implements PlacesClient {
        /** id, name, address, country, latitude, longitude (the host's geocoder answers from the same list). */
        public static final Object[][] PLACES = {
                {"local-taksim", "Taksim Square", "Gumussuyu, Beyoglu, Istanbul, Turkiye", "TR", 41.0370, 28.9850},
                {"local-galata", "Galata Tower", "Bereketzade, Beyoglu, Istanbul, Turkiye", "TR", 41.0256, 28.9742},
                {"local-kadikoy", "Kadikoy Pier", "Caferaga, Kadikoy, Istanbul, Turkiye", "TR", 40.9917, 29.0236},
                {"local-besiktas", "Besiktas Pier", "Sinanpasa, Besiktas, Istanbul, Turkiye", "TR", 41.0430, 29.0090},
                {"local-ist-airport", "Istanbul Airport", "Tayakadin, Arnavutkoy, Istanbul, Turkiye", "TR", 41.2753, 28.7519},
                {"local-kizilay", "Kizilay Square", "Kizilay, Cankaya, Ankara, Turkiye", "TR", 39.9208, 32.8541},
                {"local-konak", "Konak Square", "Konak, Izmir, Turkiye", "TR", 38.4189, 27.1287},
                {"local-bursa", "Bursa Grand Mosque", "Nalbantoglu, Osmangazi, Bursa, Turkiye", "TR", 40.1840, 29.0619},
                {"local-antalya", "Antalya Airport", "Muratpasa, Antalya, Turkiye", "TR", 36.8987, 30.8005},
                {"local-riyadh", "Kingdom Centre", "Al Olaya, Riyadh, Saudi Arabia", "SA", 24.7113, 46.6744},
                {"local-jeddah", "Jeddah Corniche", "Al Hamra, Jeddah, Saudi Arabia", "SA", 21.5433, 39.1728},
        };

        @Override public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
            String query = request.getQuery() == null ? "" : request.getQuery().trim().toLowerCase(Locale.ROOT);
            List<AutocompletePrediction> found = new ArrayList<>();
            for (Object[] p : PLACES) {
                boolean country = request.getCountries() == null || request.getCountries().isEmpty()
                        || request.getCountries().contains(p[3]) || request.getCountries().contains("");
                String name = ((String) p[1]).toLowerCase(Locale.ROOT), address = ((String) p[2]).toLowerCase(Locale.ROOT);
                if (country && !query.isEmpty() && (name.contains(query) || address.contains(query)))
                    found.add(new AutocompletePrediction((String) p[0], (String) p[1], (String) p[2]));
            }
            return Tasks.forResult(new FindAutocompletePredictionsResponse(found));
        }

        @Override public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
            for (Object[] p : PLACES)
                if (p[0].equals(request.getPlaceId()))
                    return Tasks.forResult(new FetchPlaceResponse(new Place((String) p[0], (String) p[1], (String) p[2], new LatLng((Double) p[4], (Double) p[5]))));
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "NOT_FOUND: no place with id " + request.getPlaceId())));
        }
    }
}
