// Stand-in for the Google Places SDK (com.google.android.libraries.places:places; the served versions pull in Jetpack Compose): one autocomplete suggestion.
package com.google.android.libraries.places.api.model;

import android.text.style.CharacterStyle;

public final class AutocompletePrediction {
    private final String placeId, primaryText, secondaryText;

    public AutocompletePrediction(String placeId, String primaryText, String secondaryText) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public String getPlaceId() { return placeId; }
    /**
     * Ignores matchStyle and returns plain text, whereas the library styles the parts that match
     * the query.
     */
    public CharSequence getPrimaryText(CharacterStyle matchStyle) { return primaryText; }
    public CharSequence getSecondaryText(CharacterStyle matchStyle) { return secondaryText; }
    public CharSequence getFullText(CharacterStyle matchStyle) { return secondaryText == null || secondaryText.isEmpty() ? primaryText : primaryText + ", " + secondaryText; }
}
