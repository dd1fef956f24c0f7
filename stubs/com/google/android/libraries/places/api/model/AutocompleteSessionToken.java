// Stand-in for the Google Places SDK (com.google.android.libraries.places:places; the served versions pull in Jetpack Compose): groups the queries of one search session.
package com.google.android.libraries.places.api.model;

import java.util.UUID;

public final class AutocompleteSessionToken {
    private final String token = UUID.randomUUID().toString();

    private AutocompleteSessionToken() {}

    public static AutocompleteSessionToken newInstance() { return new AutocompleteSessionToken(); }

    @Override public String toString() { return token; }
}
