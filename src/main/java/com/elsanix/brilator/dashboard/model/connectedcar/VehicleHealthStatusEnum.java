/*
 * Four statuses, each carrying a fixed int code read through getValue().
 */
package com.elsanix.brilator.dashboard.model.connectedcar;

public enum VehicleHealthStatusEnum {
    /**
     * Codes do not follow declaration order: NORMAL has ordinal 1 but code 4, so use getValue(),
     * not ordinal().
     */
    IGNITION_OFF(1),
    NORMAL(4),
    LOW(3),
    EMERGENCY(2);
    
    private final int value;

    private VehicleHealthStatusEnum(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
