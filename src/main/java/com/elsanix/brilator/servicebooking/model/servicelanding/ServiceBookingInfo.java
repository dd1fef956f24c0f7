/*
 * Describes a booked service entry with a reference number, centre and station location, fault
 * description, request date and time fields. Each numeric field is a boxed Integer, so null marks
 * an unset value as distinct from zero, and times are kept as unparsed strings.
 */
package com.elsanix.brilator.servicebooking.model.servicelanding;

public final class ServiceBookingInfo {
    /**
     * Check centreId, id and status for null before unboxing them into an int, or a
     * NullPointerException follows.
     */
    private Integer centreId;
    private String faultDescription;
    /**
     * fromTime and toTime bound a slot while time is a separate single value; nothing checks that
     * they agree or that fromTime comes before toTime.
     */
    private String fromTime;
    private Integer id;
    private String referenceNumber;
    private String serviceRequestDate;
    private String serviceStationLocation;
    /**
     * status here is an Integer code, unlike the String status on RescheduleBookingResponse that
     * wraps this object.
     */
    private Integer status;
    private String time;
    private String toTime;

    public final Integer getCentreId() {
        return this.centreId;
    }

    public final String getFaultDescription() {
        return this.faultDescription;
    }

    public final String getFromTime() {
        return this.fromTime;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getReferenceNumber() {
        return this.referenceNumber;
    }

    public final String getServiceRequestDate() {
        return this.serviceRequestDate;
    }

    public final String getServiceStationLocation() {
        return this.serviceStationLocation;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getToTime() {
        return this.toTime;
    }

    public final void setCentreId(Integer centreId) {
        this.centreId = centreId;
    }

    public final void setFaultDescription(String faultDescription) {
        this.faultDescription = faultDescription;
    }

    public final void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public final void setServiceRequestDate(String serviceRequestDate) {
        this.serviceRequestDate = serviceRequestDate;
    }

    public final void setServiceStationLocation(String serviceStationLocation) {
        this.serviceStationLocation = serviceStationLocation;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final void setToTime(String toTime) {
        this.toTime = toTime;
    }
}
