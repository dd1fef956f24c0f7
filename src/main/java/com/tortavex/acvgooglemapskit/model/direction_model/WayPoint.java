/*
 * One route waypoint: its location plus a step index and a step interpolation value.
 */
package com.tortavex.acvgooglemapskit.model.direction_model;

public class WayPoint {
    private Location location;
    /**
     * Boxed types, so these stay null until set; unboxing an unset value into int or double throws
     * NullPointerException.
     */
    private Integer stepIndex;
    private Double stepInterpolation;

    public Location getLocation() {
        return this.location;
    }

    public Integer getStepIndex() {
        return this.stepIndex;
    }

    public Double getStepInterpolation() {
        return this.stepInterpolation;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setStepIndex(Integer stepIndex) {
        this.stepIndex = stepIndex;
    }

    public void setStepInterpolation(Double stepInterpolation) {
        this.stepInterpolation = stepInterpolation;
    }
}
