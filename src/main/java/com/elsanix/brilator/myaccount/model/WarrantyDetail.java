/*
 * Describes one warranty period by type, start date and end date, all held as strings.
 */
package com.elsanix.brilator.myaccount.model;

public final class WarrantyDetail {
    /**
     * Dates are plain text; nothing here parses them or checks that the end comes after the start.
     */
    private String endDate;
    private String startDate;
    private String type;

    public final String getEndDate() {
        return endDate;
    }

    public final String getStartDate() {
        return startDate;
    }

    public final String getType() {
        return type;
    }

    public final void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
