/*
 * Mutable row holding an icon resource id, last-update text, a title, an id, an Integer value and
 * an index value. Title and value have getters only, while the other four fields also have
 * setters.
 */
package com.elsanix.brilator.dashboard.model.connectedcar;

public final class VehicleHealthStatus {

    private int iconResourceId;

    private String lastUpdateAt;

    private String title;

    private int id;

    /**
     * value and indexValue are boxed, so either may be null, and unboxing a null into an int
     * throws NullPointerException. iconResourceId and id are primitives and start at 0.
     */
    private Integer value;

    private Integer indexValue;

    public final int getIconResourceId() {
        return this.iconResourceId;
    }

    public final int getId() {
        return this.id;
    }

    public final Integer getIndexValue() {
        return this.indexValue;
    }

    public final String getLastUpdateAt() {
        return this.lastUpdateAt;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getValue() {
        return this.value;
    }

    public final void setIconResourceId(int iconResourceId) {
        this.iconResourceId = iconResourceId;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setIndexValue(Integer indexValue) {
        this.indexValue = indexValue;
    }

    public final void setLastUpdateAt(String lastUpdateAt) {
        this.lastUpdateAt = lastUpdateAt;
    }
}
