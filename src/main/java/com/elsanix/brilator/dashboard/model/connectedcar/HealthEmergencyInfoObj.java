/*
 * Immutable entry pairing an icon, a title, a description, an int id and a vin string, all fixed
 * by the constructor and only read afterwards.
 */
package com.elsanix.brilator.dashboard.model.connectedcar;

public final class HealthEmergencyInfoObj {

    /**
     * Boxed Integer, so it may be null, unlike the primitive id, which always holds a number.
     */
    private final Integer icon;

    private final String title;

    private final String desc;

    private final int id;

    private final String vin;

    public HealthEmergencyInfoObj(Integer icon, String title, String desc, int id, String vin) {
        this.icon = icon;
        this.title = title;
        this.desc = desc;
        this.id = id;
        this.vin = vin;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final Integer getIcon() {
        return this.icon;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getVin() {
        return this.vin;
    }
}
