/*
 * Mutable status row shaped like VehicleHealthStatus, except that its value is a String rather
 * than an Integer. Title and value have getters only, while icon resource id, id, index value and
 * last-update text also have setters.
 */
package com.elsanix.brilator.dashboard.model.connectedcar;

public final class VehicleStatus {

    private int iconResourceId;

    private String lastUpdateAt;

    private String title;

    private int id;

    private String value;

    /**
     * Only indexValue is boxed among the numbers here, so it alone can be null, while
     * iconResourceId and id start at 0.
     */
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

    public final String getValue() {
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
