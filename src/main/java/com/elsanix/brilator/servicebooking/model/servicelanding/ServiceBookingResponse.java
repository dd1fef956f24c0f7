/*
 * Carries the result of a service booking lookup: the same booking fields as Data plus a String
 * status and an ErrorDetail. Each field is an independent mutable property with no validation, so
 * a response can hold an error and booking data at once, and callers judge the outcome by reading
 * status and errorDetail themselves. Reference fields begin null and int fields at 0, so an error
 * response that never sets the booking fields reads back zero costs and zero status codes. Lists
 * are held and handed out by reference.
 */
package com.elsanix.brilator.servicebooking.model.servicelanding;

import com.elsanix.brilator.base.model.ErrorDetail;

import java.util.List;

public final class ServiceBookingResponse {
    /**
     * Nested advisor details stay null until setAdvisorDetail is called.
     */
    private AdvisorDetail advisorDetail;
    /**
     * Slot start and end are independent strings, so a reversed or empty slot is stored without
     * complaint.
     */
    private String bookedTimeSlotEndTime;
    private String bookedTimeSlotStartTime;
    /**
     * The booking, delivery, expected delivery, last update and rescheduled dates are all unparsed
     * strings in whatever format the setter received.
     */
    private String bookingDate;
    private String bookingId;
    /**
     * bookingSourceId, bookingStatusId, roStatusId, serviceStatus, serviceTypeId and
     * vehicleStatusId are int codes defined outside this class, and each reads 0 before being set.
     */
    private int bookingSourceId;
    private int bookingStatusId;
    private String branchId;
    private String customerComment;
    private Address dealerAddress;
    private String dealerComment;
    /**
     * dealerId is a String here while RescheduleBookingRequest takes an Integer, so passing it on
     * needs a conversion that throws on non-numeric text.
     */
    private String dealerId;
    private String dealerName;
    private String deliveryDate;
    /**
     * Independent of status, so both must be read to judge whether the call failed.
     */
    private ErrorDetail errorDetail;
    /**
     * Costs are ints with no fractional part; estimatedServiceCost is stored as given and not
     * derived from laborCost plus partCost.
     */
    private int estimatedServiceCost;
    private String expectedDeliveryDate;
    /**
     * The invoice list may be null, so callers iterating it must check; cancelled entries stay in
     * the list and are marked only by their own flag.
     */
    private List<InvoiceDetail> invoiceDetail;
    /**
     * kilometer (a String) and odometer (an int) both describe distance and are set separately.
     */
    private String kilometer;
    private int laborCost;
    private String lastUpdatedDate;
    private int odometer;
    private int partCost;
    /**
     * Products use the nested ServiceTypeResponse.ServiceProduct type and follow the same
     * reference and null rules as invoiceDetail.
     */
    private List<ServiceTypeResponse.ServiceProduct> productCategories;
    private String rescheduledDate;
    private String rescheduledTime;
    private String roId;
    private int roStatusId;
    private int serviceStatus;
    private int serviceTypeId;
    /**
     * Free-text status whose values are not checked here.
     */
    private String status;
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

    public final ErrorDetail getErrorDetail() {
        return this.errorDetail;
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

    public final String getStatus() {
        return this.status;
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

    public final void setErrorDetail(ErrorDetail errorDetail) {
        this.errorDetail = errorDetail;
    }

    public final void setEstimatedServiceCost(int estimatedServiceCost) {
        this.estimatedServiceCost = estimatedServiceCost;
    }

    public final void setExpectedDeliveryDate(String expectedDeliveryDate) {
        this.expectedDeliveryDate = expectedDeliveryDate;
    }

    /**
     * Keeps the caller's list itself, so later edits to that list change this response too.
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

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setVehicleStatusId(int vehicleStatusId) {
        this.vehicleStatusId = vehicleStatusId;
    }
}
