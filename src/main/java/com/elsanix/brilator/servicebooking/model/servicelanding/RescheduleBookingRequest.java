/*
 * Carries what is needed to move a booking to a new service date and time: booking, advisor,
 * branch and dealer identifiers plus the new date and time as strings.
 */
package com.elsanix.brilator.servicebooking.model.servicelanding;

public final class RescheduleBookingRequest {
    private String advisorId;
    private String bookingId;
    private String branchId;
    /**
     * dealerId is a boxed Integer here while Data holds it as a String, so copying it between them
     * needs a conversion.
     */
    private Integer dealerId;
    private String serviceDate;
    private String serviceTime;

    public RescheduleBookingRequest() {
    }

    /**
     * The parameters run serviceTime, serviceDate, dealerId, bookingId, advisorId, which is not
     * field order, and swapping the two leading strings still compiles; branchId is not taken here
     * and stays null until setBranchId is called.
     */
    public RescheduleBookingRequest(String serviceTime, String serviceDate, Integer dealerId, String bookingId, String advisorId) {
        this.serviceTime = serviceTime;
        this.serviceDate = serviceDate;
        this.dealerId = dealerId;
        this.bookingId = bookingId;
        this.advisorId = advisorId;
    }

    public final String getAdvisorId() {
        return this.advisorId;
    }

    public final String getBookingId() {
        return this.bookingId;
    }

    public final String getBranchId() {
        return this.branchId;
    }

    public final Integer getDealerId() {
        return this.dealerId;
    }

    public final String getServiceDate() {
        return this.serviceDate;
    }

    public final String getServiceTime() {
        return this.serviceTime;
    }

    public final void setAdvisorId(String advisorId) {
        this.advisorId = advisorId;
    }

    public final void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public final void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public final void setDealerId(Integer dealerId) {
        this.dealerId = dealerId;
    }

    public final void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public final void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }
}
