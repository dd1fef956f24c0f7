package com.tortavex.acvgooglemapskit.listeners;

import com.tortavex.acvgooglemapskit.model.MarkerModel;
import com.tortavex.acvgooglemapskit.model.direction_model.ACVLatLng;
import com.tortavex.acvgooglemapskit.model.direction_model.DirectionAPIResponse;

/** Callbacks of a map view: ready/error with a code, taps, marker clicks, route results and route progress. */
public interface ACVMapListener {

    void onMapSuccessListener(int code, Object data);

    void onMapErrorListener(int code, Object data);

    void onMapClickListener(ACVLatLng latLng);

    void onMarkerClickListener(MarkerModel markerModel, int index);

    void onDirectionResultsListener(DirectionAPIResponse response);

    void onProgressListener(boolean inProgress);
}
