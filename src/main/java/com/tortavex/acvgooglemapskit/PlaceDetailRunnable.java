/*
 * Defers one reverse-geocoder call so it can run later on whatever executes it. Mode 0 runs
 * fetchGeocodeResponse and any other mode runs parseGeocodeResponse, each given the geocoder,
 * query and listener captured at construction.
 */
package com.tortavex.acvgooglemapskit;

import com.tortavex.acvgooglemapskit.listeners.ACVPlaceDetailListener;

public final class PlaceDetailRunnable implements Runnable {
    public final int mode;
    public final ACVReverseGeoCoder geoCoder;
    public final String query;
    public final ACVPlaceDetailListener listener;

    public PlaceDetailRunnable(ACVReverseGeoCoder geoCoder, String query, ACVPlaceDetailListener listener, int mode) {
        this.mode = mode;
        this.geoCoder = geoCoder;
        this.query = query;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Only 0 is special; 1, -1 or any other value takes the parse branch.
        switch (this.mode) {
            case 0:
                ACVReverseGeoCoder.fetchGeocodeResponse(this.geoCoder, this.query, this.listener);
                break;
            default:
                ACVReverseGeoCoder.parseGeocodeResponse(this.geoCoder, this.query, this.listener);
                break;
        }
    }
}
