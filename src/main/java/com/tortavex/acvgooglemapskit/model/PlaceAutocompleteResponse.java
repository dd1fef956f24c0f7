/*
 * Holds one place autocomplete suggestion: its place id, description, and full, primary and
 * secondary text, all replaceable after construction.
 */
package com.tortavex.acvgooglemapskit.model;

public class PlaceAutocompleteResponse {
    private String description;
    private String fullText;
    private String placeId;
    private String primaryText;
    private String secondaryText;

    /**
     * Arguments come in the order placeId, description, fullText, primaryText, secondaryText,
     * which differs from the field declaration order.
     */
    public PlaceAutocompleteResponse(String placeId, String description, String fullText, String primaryText, String secondaryText) {
        this.placeId = placeId;
        this.description = description;
        this.fullText = fullText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public String getDescription() {
        return this.description;
    }

    public String getFullText() {
        return this.fullText;
    }

    public String getPlaceId() {
        return this.placeId;
    }

    public String getPrimaryText() {
        return this.primaryText;
    }

    public String getSecondaryText() {
        return this.secondaryText;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFullText(String fullText) {
        this.fullText = fullText;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    @Override
    public String toString() {
        // Yields the description alone; if the description is null, this throws
        // NullPointerException, so it must be set before the object is converted to a string.
        return this.description.toString();
    }
}
