/*
 * Holds one service booking's details as a mutable bean: identifiers, dates and time slots as
 * strings, status and cost codes as ints, and nested advisor, address, invoice and product
 * objects. Each field is read and written only through its own getter and setter, with no
 * validation, conversion or cross-field checks, so the order of setter calls never changes the
 * result. Reference fields start null and int fields start at 0 until set, so a zero status or
 * cost cannot be told apart from one never filled in. ServiceBookingResponse repeats these same
 * fields and adds status and errorDetail.
 */
package com.elsanix.brilator.servicebooking.model.servicelanding;

import java.util.List;

public final class Data {
    private AdvisorDetail advisorDetail;
    /**
     * The booked slot's start and end are separate strings with no ordering check, so an end
     * earlier than the start is stored as given.
     */
    private String bookedTimeSlotEndTime;
    private String bookedTimeSlotStartTime;
    /**
     * All the date fields here are plain strings that nothing parses, so their format is whatever
     * the setter received.
     */
    private String bookingDate;
    private String bookingId;
    /**
     * Source and status codes are bare ints whose meanings are defined outside this class, and 0
     * is also the value before any setter call.
     */
    private int bookingSourceId;
    private int bookingStatusId;
    private String branchId;
    private String customerComment;
    private Address dealerAddress;
    private String dealerComment;
    private String dealerId;
    private String dealerName;
    private String deliveryDate;
    /**
     * Costs are whole ints, so whoever sets them must round any fraction first; nothing keeps
     * estimatedServiceCost equal to laborCost plus partCost, so labor 300 and parts 200 can sit
     * beside an estimate of 450.
     */
    private int estimatedServiceCost;
    private String expectedDeliveryDate;
    /**
     * The list is kept by reference, not copied, so changes made through the caller's list or
     * through the one returned by getInvoiceDetail show up here; it may also be null.
     */
    private List<InvoiceDetail> invoiceDetail;
    /**
     * Distance appears twice, as kilometer (a String) and as odometer (an int), each set
     * independently with nothing keeping them consistent.
     */
    private String kilometer;
    private int laborCost;
    private String lastUpdatedDate;
    private int odometer;
    private int partCost;
    /**
     * Elements are the nested ServiceProduct type of ServiceTypeResponse; like invoiceDetail, this
     * list is stored and returned as the same reference.
     */
    private List<ServiceTypeResponse.ServiceProduct> productCategories;
    /**
     * Rescheduled date and time are set separately, so either can be non-null while the other
     * stays null.
     */
    private String rescheduledDate;
    private String rescheduledTime;
    private String roId;
    private int roStatusId;
    private int serviceStatus;
    private int serviceTypeId;
    private int vehicleStatusId;

    public final AdvisorDetail getAdvisorDetail() {
        return this.advisorDetail;
    }

    public final String getBookedTimeSlotEndTime() {
        return this.bookedTimeSlotEndTime;
    }

    public final String getBookedTimeSlotStartTime() {
        return this.bookedTimeSlotStartTime;
    }

    public final String getBookingDate() {
        return this.bookingDate;
    }

    public final String getBookingId() {
        return this.bookingId;
    }

    public final int getBookingSourceId() {
        return this.bookingSourceId;
    }

    public final int getBookingStatusId() {
        return this.bookingStatusId;
    }

    public final String getBranchId() {
        return this.branchId;
    }

    public final String getCustomerComment() {
        return this.customerComment;
    }

    public final Address getDealerAddress() {
        return this.dealerAddress;
    }

    public final String getDealerComment() {
        return this.dealerComment;
    }

    public final String getDealerId() {
        return this.dealerId;
    }

    public final String getDealerName() {
        return this.dealerName;
    }

    public final String getDeliveryDate() {
        return this.deliveryDate;
    }

    public final int getEstimatedServiceCost() {
        return this.estimatedServiceCost;
    }

    public final String getExpectedDeliveryDate() {
        return this.expectedDeliveryDate;
    }

    public final List<InvoiceDetail> getInvoiceDetail() {
        return this.invoiceDetail;
    }

    public final String getKilometer() {
        return this.kilometer;
    }

    public final int getLaborCost() {
        return this.laborCost;
    }

    public final String getLastUpdatedDate() {
        return this.lastUpdatedDate;
    }

    public final int getOdometer() {
        return this.odometer;
    }

    public final int getPartCost() {
        return this.partCost;
    }

    public final List<ServiceTypeResponse.ServiceProduct> getProductCategories() {
        return this.productCategories;
    }

    public final String getRescheduledDate() {
        return this.rescheduledDate;
    }

    public final String getRescheduledTime() {
        return this.rescheduledTime;
    }

    public final String getRoId() {
        return this.roId;
    }

    public final int getRoStatusId() {
        return this.roStatusId;
    }

    public final int getServiceStatus() {
        return this.serviceStatus;
    }

    public final int getServiceTypeId() {
        return this.serviceTypeId;
    }

    public final int getVehicleStatusId() {
        return this.vehicleStatusId;
    }

    public final void setAdvisorDetail(AdvisorDetail advisorDetail) {
        this.advisorDetail = advisorDetail;
    }

    public final void setBookedTimeSlotEndTime(String bookedTimeSlotEndTime) {
        this.bookedTimeSlotEndTime = bookedTimeSlotEndTime;
    }

    public final void setBookedTimeSlotStartTime(String bookedTimeSlotStartTime) {
        this.bookedTimeSlotStartTime = bookedTimeSlotStartTime;
    }

    public final void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public final void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public final void setBookingSourceId(int bookingSourceId) {
        this.bookingSourceId = bookingSourceId;
    }

    public final void setBookingStatusId(int bookingStatusId) {
        this.bookingStatusId = bookingStatusId;
    }

    public final void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public final void setCustomerComment(String customerComment) {
        this.customerComment = customerComment;
    }

    public final void setDealerAddress(Address dealerAddress) {
        this.dealerAddress = dealerAddress;
    }

    public final void setDealerComment(String dealerComment) {
        this.dealerComment = dealerComment;
    }

    public final void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public final void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public final void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public final void setEstimatedServiceCost(int estimatedServiceCost) {
        this.estimatedServiceCost = estimatedServiceCost;
    }

    public final void setExpectedDeliveryDate(String expectedDeliveryDate) {
        this.expectedDeliveryDate = expectedDeliveryDate;
    }

    /**
     * Passing null clears the list, and getInvoiceDetail then returns null rather than an empty
     * list, so callers iterating it must check first.
     */
    public final void setInvoiceDetail(List<InvoiceDetail> invoiceDetail) {
        this.invoiceDetail = invoiceDetail;
    }

    public final void setKilometer(String kilometer) {
        this.kilometer = kilometer;
    }

    public final void setLaborCost(int laborCost) {
        this.laborCost = laborCost;
    }

    public final void setLastUpdatedDate(String lastUpdatedDate) {
        this.lastUpdatedDate = lastUpdatedDate;
    }

    public final void setOdometer(int odometer) {
        this.odometer = odometer;
    }

    public final void setPartCost(int partCost) {
        this.partCost = partCost;
    }

    /**
     * The same reference and null rules as setInvoiceDetail apply: the caller's list is kept as
     * is.
     */
    public final void setProductCategories(List<ServiceTypeResponse.ServiceProduct> productCategories) {
        this.productCategories = productCategories;
    }

    public final void setRescheduledDate(String rescheduledDate) {
        this.rescheduledDate = rescheduledDate;
    }

    public final void setRescheduledTime(String rescheduledTime) {
        this.rescheduledTime = rescheduledTime;
    }

    public final void setRoId(String roId) {
        this.roId = roId;
    }

    public final void setRoStatusId(int roStatusId) {
        this.roStatusId = roStatusId;
    }

    public final void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public final void setServiceTypeId(int serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public final void setVehicleStatusId(int vehicleStatusId) {
        this.vehicleStatusId = vehicleStatusId;
    }
}
