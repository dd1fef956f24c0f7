/*
 * Immutable pair of an odometer reading and a tank level, both boxed Integers that may be null,
 * unlike the primitive odometer field in Odometer.
 */
package com.elsanix.brilator.ixmelin.model;

public final class VehicleInfo {

    private final Integer odometer;

    private final Integer tankLevel;

    public VehicleInfo(Integer odometer, Integer tankLevel) {
        this.odometer = odometer;
        this.tankLevel = tankLevel;
    }

    public final Integer getOdometer() {
        return this.odometer;
    }

    public final Integer getTankLevel() {
        return this.tankLevel;
    }
}
