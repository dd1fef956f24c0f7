/*
 * Carries a vehicle's reported position and state: speed, direction, ignition flag, coordinates,
 * last update text, status and an error detail. Every field is set and read through plain
 * accessors, and nothing is converted or checked here.
 */
package com.elsanix.brilator.parking.model;

import com.elsanix.brilator.base.model.ErrorDetail;

public final class ConnectedLocationResponse {
    /**
     * Speed, direction and the coordinates are boxed, so each reads null when never set, unlike
     * ignitionOn.
     */
    private Integer currentSpeed;

    private Integer direction;

    private ErrorDetail errorDetail;

    /**
     * Primitive, so it reads false until setIgnitionOn is called, and a value that was never set
     * can't be told apart from false.
     */
    private boolean ignitionOn;

    /**
     * Kept as raw text with no format enforced here.
     */
    private String lastUpdateAt;

    private Double latitude;

    private Double longitude;

    private String status;

    public final Integer getCurrentSpeed() {
        return this.currentSpeed;
    }

    public final Integer getDirection() {
        return this.direction;
    }

    public final ErrorDetail getErrorDetail() {
        return this.errorDetail;
    }

    public final boolean getIgnitionOn() {
        return this.ignitionOn;
    }

    public final String getLastUpdateAt() {
        return this.lastUpdateAt;
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setCurrentSpeed(Integer currentSpeed) {
        this.currentSpeed = currentSpeed;
    }

    public final void setDirection(Integer direction) {
        this.direction = direction;
    }

    public final void setErrorDetail(ErrorDetail errorDetail) {
        this.errorDetail = errorDetail;
    }

    public final void setIgnitionOn(boolean ignitionOn) {
        this.ignitionOn = ignitionOn;
    }

    public final void setLastUpdateAt(String lastUpdateAt) {
        this.lastUpdateAt = lastUpdateAt;
    }

    public final void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
