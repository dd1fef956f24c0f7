/*
 * Holds one alert event with its position, speed and unit through plain accessors; a list of these
 * is carried by EcoAndSafetyDrivePatternResponse.
 */
package com.elsanix.brilator.smartdrivescore.model;

public final class DrivePattern {

    private Integer alertId;
    private Integer alertType;
    /**
     * eventDate is kept as a raw String; no parsing or format check happens here.
     */
    private String eventDate;
    /**
     * latitude and longitude are primitive doubles, so a pattern without a position reads as 0.0,
     * which is also a valid coordinate.
     */
    private double latitude;

    private double longitude;
    private Integer speed;
    private String unitNo;

    public final Integer getAlertId() {
        return alertId;
    }

    public final Integer getAlertType() {
        return alertType;
    }

    public final String getEventDate() {
        return eventDate;
    }

    public final double getLatitude() {
        return latitude;
    }

    public final double getLongitude() {
        return longitude;
    }

    public final Integer getSpeed() {
        return speed;
    }

    public final String getUnitNo() {
        return unitNo;
    }

    public final void setAlertId(Integer alertId) {
        this.alertId = alertId;
    }

    public final void setAlertType(Integer alertType) {
        this.alertType = alertType;
    }

    public final void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public final void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public final void setSpeed(Integer speed) {
        this.speed = speed;
    }

    public final void setUnitNo(String unitNo) {
        this.unitNo = unitNo;
    }
}
