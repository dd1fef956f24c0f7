/*
 * Holds one entry of a score list, with start and end dates and coordinates, distance, color and
 * three Integer scores. FenlaNorListResponse carries a list of these, and FenlaNorResponse repeats
 * most of the same fields for a single record.
 */
package com.elsanix.brilator.smartdrivescore.model;

public final class FenlaNorList {

    /**
     * color and distance are free-form Strings; no parsing or unit conversion is done here, so a
     * numeric distance must be parsed by the reader.
     */
    private String color;
    private String distance;
    private Integer fenlaNor;
    /**
     * Both dates stay as raw Strings with no format check.
     */
    private String endDate;
    /**
     * Coordinates are boxed Doubles, so a missing point reads as null rather than 0.0; unboxing
     * one without a check throws NullPointerException.
     */
    private Double endLatitude;

    private Double endLongitude;
    /**
     * id is a Long here but an Integer in FenlaNorResponse, so copying between them needs a
     * conversion, and a value above 2,147,483,647 will not fit.
     */
    private Long id;
    /**
     * smartDriveScore, fenlaNor and vehicleScore are separate Integers with no range or relation
     * enforced between them.
     */
    private Integer smartDriveScore;
    private String startDate;

    private Double startLatitude;

    private Double startLongitude;
    private Integer vehicleScore;

    public final String getColor() {
        return color;
    }

    public final String getDistance() {
        return distance;
    }

    public final Integer getFenlaNor() {
        return fenlaNor;
    }

    public final String getEndDate() {
        return endDate;
    }

    public final Double getEndLatitude() {
        return endLatitude;
    }

    public final Double getEndLongitude() {
        return endLongitude;
    }

    /**
     * Returns the Long id, which is null if it was never set.
     */
    public final Long getId() {
        return id;
    }

    public final Integer getSmartDriveScore() {
        return smartDriveScore;
    }

    public final String getStartDate() {
        return startDate;
    }

    public final Double getStartLatitude() {
        return startLatitude;
    }

    public final Double getStartLongitude() {
        return startLongitude;
    }

    public final Integer getVehicleScore() {
        return vehicleScore;
    }

    public final void setColor(String color) {
        this.color = color;
    }

    public final void setDistance(String distance) {
        this.distance = distance;
    }

    public final void setFenlaNor(Integer fenlaNor) {
        this.fenlaNor = fenlaNor;
    }

    public final void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public final void setEndLatitude(Double endLatitude) {
        this.endLatitude = endLatitude;
    }

    public final void setEndLongitude(Double endLongitude) {
        this.endLongitude = endLongitude;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setSmartDriveScore(Integer smartDriveScore) {
        this.smartDriveScore = smartDriveScore;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public final void setStartLatitude(Double startLatitude) {
        this.startLatitude = startLatitude;
    }

    public final void setStartLongitude(Double startLongitude) {
        this.startLongitude = startLongitude;
    }

    public final void setVehicleScore(Integer vehicleScore) {
        this.vehicleScore = vehicleScore;
    }
}
