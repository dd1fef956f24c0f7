// Stand-in for the Google Places SDK (com.google.android.libraries.places:places; the served versions pull in Jetpack Compose): initialisation and the client, which answers from a small local list (PlacesClient.LocalPlaces).
package com.google.android.libraries.places.api;

import android.content.Context;
import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static String apiKey;

    private Places() {}

    public static void initialize(Context context, String key) { apiKey = key; }

    public static boolean isInitialized() { return apiKey != null; }

    public static PlacesClient createClient(Context context) {
        if (apiKey == null) throw new IllegalStateException("Places must be initialized first.");
        return new PlacesClient.LocalPlaces();
    }
}
