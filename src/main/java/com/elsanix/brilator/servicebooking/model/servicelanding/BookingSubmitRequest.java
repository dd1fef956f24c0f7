/*
 * Collects the fields of a booking submission: vehicle, dealer and branch, advisor, service type,
 * date and time, comments and product categories. Three constructors set different subsets of
 * fields, and every field can also be set or replaced afterwards through its setter. A complete
 * request may therefore be built from a constructor, from setters or from both.
 */
package com.elsanix.brilator.servicebooking.model.servicelanding;

import java.util.List;

public final class BookingSubmitRequest {

    private String advisorEmail;
    private String advisorId;
    private String bookingId;
    private String branchId;
    private String customerComment;
    private String dealerId;
    /**
     * Neither full constructor takes endTime, while both take startTime, so endTime is only ever
     * set through setEndTime.
     */
    private String endTime;
    private String hashedVehicleId;
    /**
     * A boxed flag defaulting to false. Every constructor leaves it non-null, because the two full
     * constructors take a primitive boolean that is autoboxed. setPreferredDealer(null) can still
     * make isPreferredDealer() return null.
     */
    private Boolean isPreferredDealer = false;
    private String kilometer;
    private List<ServiceTypeResponse.ServiceProduct> productCategories;
    private String serviceDate;
    /**
     * serviceDate, serviceTime, startTime and endTime are independent strings. Nothing here
     * derives one from another or checks that they agree.
     */
    private String serviceTime;
    /**
     * A String here, whereas BookingDetailResponse.Data keeps serviceTypeId as an int, so moving a
     * value between the two needs a conversion.
     */
    private String serviceTypeId;
    private String startTime;
    private String vehicleId;
    private String vinNumber;

    /**
     * Leaves every reference field null and isPreferredDealer false, and the setters fill in the
     * rest.
     */
    public BookingSubmitRequest() {
    }

    /**
     * Identifies the vehicle by hashedVehicleId and leaves vehicleId and kilometer null. It
     * differs from the next constructor only by the missing kilometer argument, so Java picks the
     * overload by argument count: nine arguments call this one and ten call the next.
     * advisorEmail, bookingId, endTime, productCategories, serviceTime and vinNumber stay null in
     * both.
     */
    public BookingSubmitRequest(String hashedVehicleId, String serviceTypeId, String startTime, String serviceDate, boolean isPreferredDealer, String dealerId, String customerComment, String branchId, String advisorId) {
        this.hashedVehicleId = hashedVehicleId;
        this.serviceTypeId = serviceTypeId;
        this.startTime = startTime;
        this.serviceDate = serviceDate;
        this.isPreferredDealer = isPreferredDealer;
        this.dealerId = dealerId;
        this.customerComment = customerComment;
        this.branchId = branchId;
        this.advisorId = advisorId;
    }

    /**
     * Identifies the vehicle by vehicleId instead, leaves hashedVehicleId null and also records
     * kilometer. Both leading ids are plain strings, so passing one where the other is meant
     * silently stores it in the other field.
     */
    public BookingSubmitRequest(String vehicleId, String serviceTypeId, String startTime, String serviceDate, boolean isPreferredDealer, String dealerId, String customerComment, String branchId, String advisorId, String kilometer) {
        this.vehicleId = vehicleId;
        this.serviceTypeId = serviceTypeId;
        this.startTime = startTime;
        this.serviceDate = serviceDate;
        this.isPreferredDealer = isPreferredDealer;
        this.dealerId = dealerId;
        this.customerComment = customerComment;
        this.branchId = branchId;
        this.advisorId = advisorId;
        this.kilometer = kilometer;
    }

    public final String getAdvisorEmail() {
        return this.advisorEmail;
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

    public final String getCustomerComment() {
        return this.customerComment;
    }

    public final String getDealerId() {
        return this.dealerId;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getHashedVehicleId() {
        return this.hashedVehicleId;
    }

    public final String getKilometer() {
        return this.kilometer;
    }

    public final List<ServiceTypeResponse.ServiceProduct> getProductCategories() {
        return this.productCategories;
    }

    public final String getServiceDate() {
        return this.serviceDate;
    }

    public final String getServiceTime() {
        return this.serviceTime;
    }

    public final String getServiceTypeId() {
        return this.serviceTypeId;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getVehicleId() {
        return this.vehicleId;
    }

    public final String getVinNumber() {
        return this.vinNumber;
    }

    public final Boolean isPreferredDealer() {
        return this.isPreferredDealer;
    }

    public final void setAdvisorEmail(String advisorEmail) {
        this.advisorEmail = advisorEmail;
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

    public final void setCustomerComment(String customerComment) {
        this.customerComment = customerComment;
    }

    public final void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public final void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public final void setHashedVehicleId(String hashedVehicleId) {
        this.hashedVehicleId = hashedVehicleId;
    }

    public final void setKilometer(String kilometer) {
        this.kilometer = kilometer;
    }

    public final void setPreferredDealer(Boolean isPreferredDealer) {
        this.isPreferredDealer = isPreferredDealer;
    }

    public final void setProductCategories(List<ServiceTypeResponse.ServiceProduct> productCategories) {
        this.productCategories = productCategories;
    }

    public final void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public final void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public final void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public final void setVinNumber(String vinNumber) {
        this.vinNumber = vinNumber;
    }
}
