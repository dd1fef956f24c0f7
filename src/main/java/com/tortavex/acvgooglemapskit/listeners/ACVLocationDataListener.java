/*
 * Callbacks for a location request: the Location, an error code and message, or an exception.
 */
package com.tortavex.acvgooglemapskit.listeners;

import android.location.Location;

public interface ACVLocationDataListener {

    void locationSuccessListener(Location location);

    void locationErrorListener(int statusCode, String statusMsg);

    void locationExceptionListener(int requestCode, Exception e);

}
