/*
 * Immutable reading pairing a boxed Integer dateTime, which may be null, with a primitive int
 * odometer that always holds a value.
 */
package com.elsanix.brilator.ixmelin.model;

public final class Odometer {

    private final Integer dateTime;

    private final int odometer;

    public Odometer(Integer dateTime, int odometer) {
        this.dateTime = dateTime;
        this.odometer = odometer;
    }

    public final Integer getDateTime() {
        return this.dateTime;
    }

    public final int getOdometer() {
        return this.odometer;
    }
}
