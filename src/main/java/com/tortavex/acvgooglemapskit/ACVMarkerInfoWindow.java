package com.tortavex.acvgooglemapskit;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * A class that allows to add a custom info window to map
 * <p>
 * It accepts,
 * View: pass the view to set in info window
 */

public class ACVMarkerInfoWindow implements GoogleMap.InfoWindowAdapter {
    private View view;

    public ACVMarkerInfoWindow(View view) {
        this.view = view;
    }

    /**
     * The same view is used for every marker. Because getInfoWindow returns it, the map shows it
     * as the whole window.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return view;
    }
}
