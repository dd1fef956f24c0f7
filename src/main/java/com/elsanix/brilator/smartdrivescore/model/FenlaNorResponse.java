/*
 * Combines one record's top-level scores, dates, distance and coordinates with two nested objects,
 * HardEventCount and SafetyScore, and keeps status and ErrorDetail in the same instance as the
 * data. Unlike FenlaNorList it has no color field, and it adds acceleration, cruising and
 * deceleration as top-level Integers.
 */
package com.elsanix.brilator.smartdrivescore.model;

import com.elsanix.brilator.base.model.ErrorDetail;

/**
 * Single score response carrying the same score, date and position fields as FenlaNorList plus a
 * breakdown. Every field is boxed or an object, so any may be null.
 */
public final class FenlaNorResponse {

    /**
     * These top-level acceleration, cruising and deceleration values are separate from the counts
     * inside hardEventCount and safetyScore; nothing here keeps them in agreement.
     */
    private Integer acceleration;
    private Integer cruising;
    private Integer deceleration;
    /**
     * distance and both dates are raw Strings, parsed nowhere in this class.
     */
    private String distance;
    private Integer fenlaNor;
    private String endDate;

    /**
     * Coordinates are boxed Doubles; a missing point reads as null, not 0.0, and unboxing it
     * without a check throws NullPointerException.
     */
    private Double endLatitude;
    private Double endLongitude;
    /**
     * errorDetail and status are stored beside the data fields and no setter clears one when
     * another is set, so an instance can carry an error and score values together.
     */
    private ErrorDetail errorDetail;
    /**
     * hardEventCount and safetyScore are nested objects kept by reference; either may be null, so
     * reading a count inside needs a null check on the holder first.
     */
    private HardEventCount hardEventCount;
    /**
     * id is an Integer here, narrower than the Long id in FenlaNorList.
     */
    private Integer id;

    private SafetyScore safetyScore;
    private Integer smartDriveScore;
    private String startDate;
    private Double startLatitude;
    private Double startLongitude;

    private String status;
    private Integer vehicleScore;

    public final Integer getAcceleration() {
        return acceleration;
    }

    public final Integer getCruising() {
        return cruising;
    }

    public final Integer getDeceleration() {
        return deceleration;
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

    public final ErrorDetail getErrorDetail() {
        return errorDetail;
    }

    public final HardEventCount getHardEventCount() {
        return hardEventCount;
    }

    public final Integer getId() {
        return id;
    }

    public final SafetyScore getSafetyScore() {
        return safetyScore;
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

    public final String getStatus() {
        return status;
    }

    public final Integer getVehicleScore() {
        return vehicleScore;
    }

    public final void setAcceleration(Integer acceleration) {
        this.acceleration = acceleration;
    }

    public final void setCruising(Integer cruising) {
        this.cruising = cruising;
    }

    public final void setDeceleration(Integer deceleration) {
        this.deceleration = deceleration;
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

    public final void setErrorDetail(ErrorDetail errorDetail) {
        this.errorDetail = errorDetail;
    }

    /**
     * Stores the given HardEventCount by reference, so later changes to that object show through
     * getHardEventCount.
     */
    public final void setHardEventCount(HardEventCount hardEventCount) {
        this.hardEventCount = hardEventCount;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    /**
     * Stores the given SafetyScore by reference, with the same sharing as setHardEventCount.
     */
    public final void setSafetyScore(SafetyScore safetyScore) {
        this.safetyScore = safetyScore;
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

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setVehicleScore(Integer vehicleScore) {
        this.vehicleScore = vehicleScore;
    }
}
