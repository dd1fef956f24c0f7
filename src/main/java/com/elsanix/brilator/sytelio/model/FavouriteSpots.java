/*
 * Wraps a list of favourite locations, with the field bound to the JSON key favourites through
 * Gson's SerializedName.
 */
package com.elsanix.brilator.sytelio.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FavouriteSpots {

    @SerializedName("favourites")
    private List<BreezoFavouriteLocation> favourites;

    public List<BreezoFavouriteLocation> getFavourites() {
        return favourites;
    }

    /**
     * Keeps the caller's list itself, not a copy, and the getter returns null if this setter never
     * ran.
     */
    public void setFavourites(List<BreezoFavouriteLocation> favourites) {
        this.favourites = favourites;
    }
}
