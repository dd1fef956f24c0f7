/*
 * Holds a located-position reply: latitude, longitude and located date as text, plus a status, a
 * status message and an error detail. All are plain get/set pairs with no parsing, so callers must
 * convert the coordinate strings to numbers themselves.
 */
package com.elsanix.brilator.parking.model;

import com.elsanix.brilator.base.model.ErrorDetail;

public final class GetCarLocationResponse {

    private ErrorDetail errorDetail;

    /**
     * Coordinates are strings here, unlike the Double fields of ConnectedLocationResponse. A value
     * such as "12.5" needs Double.parseDouble before numeric use, and that call throws on null or
     * malformed text.
     */
    private String latitude;

    private String locatedDate;

    private String longitude;

    private String status;

    private String statusMessage;

    public final ErrorDetail getErrorDetail() {
        return this.errorDetail;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLocatedDate() {
        return this.locatedDate;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getStatusMessage() {
        return this.statusMessage;
    }

    public final void setErrorDetail(ErrorDetail errorDetail) {
        this.errorDetail = errorDetail;
    }

    public final void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public final void setLocatedDate(String locatedDate) {
        this.locatedDate = locatedDate;
    }

    public final void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }
}
