// Stand-in for the Google Places SDK (com.google.android.libraries.places:places; the served versions pull in Jetpack Compose): an autocomplete query.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import java.util.List;

public final class FindAutocompletePredictionsRequest {
    private final String query;
    private final List<String> countries, typesFilter;
    private final Object locationBias;
    private final AutocompleteSessionToken sessionToken;

    private FindAutocompletePredictionsRequest(Builder b) {
        query = b.query;
        countries = b.countries;
        typesFilter = b.typesFilter;
        locationBias = b.locationBias;
        sessionToken = b.sessionToken;
    }

    public static Builder builder() { return new Builder(); }

    public String getQuery() { return query; }
    public List<String> getCountries() { return countries; }
    public List<String> getTypesFilter() { return typesFilter; }
    public Object getLocationBias() { return locationBias; }
    public AutocompleteSessionToken getSessionToken() { return sessionToken; }

    public static final class Builder {
        private String query;
        private List<String> countries, typesFilter;
        private Object locationBias;
        private AutocompleteSessionToken sessionToken;

        public Builder setQuery(String query) { this.query = query; return this; }
        public Builder setCountries(List<String> countries) { this.countries = countries; return this; }
        public Builder setTypesFilter(List<String> typesFilter) { this.typesFilter = typesFilter; return this; }
        /**
         * Takes any object, whereas the library's setter takes only a LocationBias such as
         * RectangularBounds.
         */
        public Builder setLocationBias(Object locationBias) { this.locationBias = locationBias; return this; }
        public Builder setSessionToken(AutocompleteSessionToken sessionToken) { this.sessionToken = sessionToken; return this; }

        public FindAutocompletePredictionsRequest build() { return new FindAutocompletePredictionsRequest(this); }
    }
}
