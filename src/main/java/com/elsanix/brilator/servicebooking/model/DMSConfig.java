/*
 * Holds a single booking-list filter-days value as a String, null until its setter is called.
 */
package com.elsanix.brilator.servicebooking.model;

public final class DMSConfig {

    private String bookingListFilterDays;

    public final String getBookingListFilterDays() {
        return bookingListFilterDays;
    }

    public final void setBookingListFilterDays (String bookingListFilterDays) {
        this.bookingListFilterDays = bookingListFilterDays;
    }
}
