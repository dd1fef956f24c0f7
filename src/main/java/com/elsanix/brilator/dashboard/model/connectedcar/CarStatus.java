/*
 * Mutable holder for three flags: door open, fuel low and ignition on. Each starts false and
 * changes only through its own setter.
 */
package com.elsanix.brilator.dashboard.model.connectedcar;

public final class CarStatus {

    private boolean isDoorOpen;

    private boolean isFuelLow;

    private boolean isIgnitionOn;

    /**
     * Getters keep the field's is-prefixed name, so the getter for the isDoorOpen field is
     * isDoorOpen().
     */
    public final boolean isDoorOpen() {
        return this.isDoorOpen;
    }

    public final boolean isFuelLow() {
        return this.isFuelLow;
    }

    public final boolean isIgnitionOn() {
        return this.isIgnitionOn;
    }

    public final void setDoorOpen(boolean isDoorOpen) {
        this.isDoorOpen = isDoorOpen;
    }

    public final void setFuelLow(boolean isFuelLow) {
        this.isFuelLow = isFuelLow;
    }

    public final void setIgnitionOn(boolean isIgnitionOn) {
        this.isIgnitionOn = isIgnitionOn;
    }
}
