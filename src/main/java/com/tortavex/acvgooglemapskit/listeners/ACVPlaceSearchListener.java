package com.tortavex.acvgooglemapskit.listeners;

import java.util.List;

/** Results of an autocomplete search: a list of PlaceAutocompleteResponse, an error code with message, progress. */
public interface ACVPlaceSearchListener {

    void onPlaceSearchSuccessCallBack(List places, String message);

    void onPlaceErrorCallBack(Object code, String message);

    void onPlaceSearchProgressCallBack(boolean inProgress);
}
