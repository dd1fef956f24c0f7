/*
 * A mutable Gson-mapped record of one pending service booking: time slot, date, booking id, dealer
 * name, service status and service type id. Each field is bound to a JSON key by @SerializedName.
 * Renaming a Java field therefore does not change the key it reads or writes.
 */
package com.elsanix.brilator.dashboard.model;

import com.google.gson.annotations.SerializedName;

public final class PendingBookingDetailsItem {

    /**
     * Each key here equals its field name. Changing the annotation string, not the field name, is
     * what alters the JSON contract.
     */
    @SerializedName("bookedTimeSlot")
    private String bookedTimeSlot;

    @SerializedName("bookingDate")
    private String bookingDate;

    @SerializedName("bookingId")
    private String bookingId;

    @SerializedName("dealerName")
    private String dealerName;

    /**
     * serviceStatus and serviceTypeId are boxed Integers. A key absent from the JSON leaves them
     * null, not 0.
     */
    @SerializedName("serviceStatus")
    private Integer serviceStatus;

    @SerializedName("serviceTypeId")
    private Integer serviceTypeId;

    public final String getBookedTimeSlot() {
        return this.bookedTimeSlot;
    }

    public final String getBookingDate() {
        return this.bookingDate;
    }

    public final String getBookingId() {
        return this.bookingId;
    }

    public final String getDealerName() {
        return this.dealerName;
    }

    public final Integer getServiceStatus() {
        return this.serviceStatus;
    }

    public final Integer getServiceTypeId() {
        return this.serviceTypeId;
    }

    public final void setBookedTimeSlot(String bookedTimeSlot) {
        this.bookedTimeSlot = bookedTimeSlot;
    }

    public final void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public final void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public final void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public final void setServiceStatus(Integer serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public final void setServiceTypeId(Integer serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }
}
