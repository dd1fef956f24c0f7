/*
 * Holds a start date, an end date and a frequency for promotions; dates are plain strings not
 * parsed here, and frequency defaults to 0 until set.
 */
package com.elsanix.brilator.base.model;

public final class Promotional {
    private String endDate;
    private int frequency;
    private String startDate;

    public final String getEndDate() {
        return this.endDate;
    }

    public final int getFrequency() {
        return this.frequency;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public final void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
