/*
 * Models the reply to a booking-detail lookup: a top-level status string and error detail, plus a
 * list of Data records under services. Each Data entry nests the package-level Address twice, once
 * as address and once as dealerAddress. It also nests this file's own AdvisorDetail with its list
 * of AvailableTimeSlot, customer comments, two invoice lists, and discount and price lists of
 * ServiceLogDiscount. All types here only hold data: every method reads or replaces a single
 * field, so no method depends on another and calls can come in any order.
 */
package com.elsanix.brilator.servicebooking.model.servicelanding;

import com.elsanix.brilator.base.model.ErrorDetail;
import com.elsanix.brilator.servicelog.model.ServiceLogDiscount;

import java.util.List;

public final class BookingDetailResponse {

    /**
     * Kept independent of status. The class does not require an error detail to appear only
     * alongside a particular status, so readers should check both fields.
     */
    private ErrorDetail errorDetail;
    /**
     * Null until setServices is called. The list reference is stored and returned without copying,
     * so changes made through it are seen by every holder of this response.
     */
    private List<Data> services;
    private String status;

    /**
     * Nested advisor type that extends the package-level AdvisorDetail's fields with an email,
     * offered time slots and a picture flag. Inside BookingDetailResponse, the simple name
     * AdvisorDetail resolves to this nested class, so Data.advisorDetail holds this type, not the
     * package-level one.
     */
    public static final class AdvisorDetail {

        private String advisorId;
        /**
         * Each entry is one offered slot with string start and end times and an availability flag.
         * The list may be null, empty or in any order, because nothing here sorts or validates it.
         */
        private List<AvailableTimeSlot> availableTimeSlot;
        private String designation;
        private String email;
        private int gender;
        private String name;
        private String profilePicUrl;
        /**
         * A boxed Boolean that starts as false, so it stays non-null until setPicAvailable(null)
         * is called. After that, unboxing the result of isPicAvailable() into a boolean throws
         * NullPointerException.
         */
        private Boolean isPicAvailable = false;

        public final String getAdvisorId() {
            return this.advisorId;
        }

        public final List<AvailableTimeSlot> getAvailableTimeSlot() {
            return this.availableTimeSlot;
        }

        public final String getDesignation() {
            return this.designation;
        }

        public final String getEmail() {
            return this.email;
        }

        public final int getGender() {
            return this.gender;
        }

        public final String getName() {
            return this.name;
        }

        public final String getProfilePicUrl() {
            return this.profilePicUrl;
        }

        /**
         * Paired with setPicAvailable, not setIsPicAvailable, so renaming one of the two without
         * the other breaks their matching by name.
         */
        public final Boolean isPicAvailable() {
            return this.isPicAvailable;
        }

        public final void setAdvisorId(String advisorId) {
            this.advisorId = advisorId;
        }

        public final void setAvailableTimeSlot(List<AvailableTimeSlot> availableTimeSlot) {
            this.availableTimeSlot = availableTimeSlot;
        }

        public final void setDesignation(String designation) {
            this.designation = designation;
        }

        public final void setEmail(String email) {
            this.email = email;
        }

        public final void setGender(int gender) {
            this.gender = gender;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setPicAvailable(Boolean isPicAvailable) {
            this.isPicAvailable = isPicAvailable;
        }

        public final void setProfilePicUrl(String profilePicUrl) {
            this.profilePicUrl = profilePicUrl;
        }
    }

    /**
     * One offered interval for an advisor. Times are opaque strings, and nothing here parses them
     * or checks that startTime comes before endTime.
     */
    public static final class AvailableTimeSlot {

        /**
         * A primitive flag that defaults to false, so a slot never given a value reads as
         * unavailable. Its getter is named getAvailable rather than isAvailable.
         */
        private boolean available;
        private String endTime;
        private String startTime;

        public final boolean getAvailable() {
            return this.available;
        }

        public final String getEndTime() {
            return this.endTime;
        }

        public final String getStartTime() {
            return this.startTime;
        }

        public final void setAvailable(boolean available) {
            this.available = available;
        }

        public final void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public final void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }

    /**
     * Wraps a single comment string so comments can be carried as a list in
     * Data.customerCommentDetail, alongside the plain customerComment field.
     */
    public static final class CustomerCommentDetail {

        private String customerComment;

        public final String getCustomerComment() {
            return this.customerComment;
        }

        public final void setCustomerComment(String customerComment) {
            this.customerComment = customerComment;
        }
    }

    /**
     * One entry of the services list. Values are stored as given: dates and times are strings, and
     * costs mix double fields (estimatedLaborCost, estimatedPartCost, laborCost,
     * totalEstimatedCost) with int fields (partCost, serviceCost). No field is computed from
     * another, so totalEstimatedCost is not recalculated from the estimated labor and part costs.
     */
    public static final class Data {

        /**
         * Both address and dealerAddress use the package-level Address class, since this file
         * declares no nested Address.
         */
        private Address address;
        private AdvisorDetail advisorDetail;
        /**
         * The booked slot bounds are strings kept separate from bookingDate, and combining them
         * into one point in time is left to the caller.
         */
        private String bookedTimeSlotEndTime;
        private String bookedTimeSlotStartTime;
        private String bookingDate;
        private String bookingId;
        /**
         * The primitive int ids in this class (bookingSourceId, roStatusId, serviceStatus,
         * serviceTypeId, vehicleStatusId) default to 0. An entry never given one of them therefore
         * cannot be told apart from one whose value really is 0.
         */
        private int bookingSourceId;
        private String branchId;
        private String customerComment;
        private List<CustomerCommentDetail> customerCommentDetail;
        private Address dealerAddress;
        private String dealerComment;
        private String dealerId;
        private String dealerName;
        private String deliveryDate;
        /**
         * Both discount and orderPrice reuse ServiceLogDiscount from the service-log model, so a
         * change to that class changes the shape of both lists here.
         */
        private List<ServiceLogDiscount> discount;
        private double estimatedLaborCost;
        private double estimatedPartCost;
        private String expectedDeliveryDate;
        /**
         * invoiceDetail and invoiceDetails are two separate lists of two separate nested types
         * with identical fields. Nothing merges them or keeps them in step, so a reader that needs
         * every invoice has to look at both.
         */
        private List<InvoiceDetail> invoiceDetail;
        private List<InvoiceDetails> invoiceDetails;
        /**
         * Distance is stored twice in different forms, kilometer as a string and odometer as an
         * int, and nothing keeps the two consistent.
         */
        private String kilometer;
        private double laborCost;
        private String lastUpdatedDate;
        private int odometer;
        private List<ServiceLogDiscount> orderPrice;
        /**
         * Held as an int while laborCost is a double, so this field cannot carry a fractional
         * amount, and adding the two yields a double.
         */
        private int partCost;
        private String rescheduledDate;
        private String rescheduledTime;
        private String roClosedDate;
        private String roId;
        private String roOpenDate;
        private int roStatusId;
        private int serviceCost;
        private List<String> serviceProductIds;
        private int serviceStatus;
        private int serviceTypeId;
        private double totalEstimatedCost;
        private int vehicleStatusId;
        /**
         * A boxed counter starting at 0, so it is non-null for a new entry. setRescheduleCount
         * accepts null, after which unboxing getRescheduleCount() throws NullPointerException.
         */
        private Integer rescheduleCount = 0;
        /**
         * Full product objects from ServiceTypeResponse, carried next to the separate
         * serviceProductIds string list, and nothing here links one to the other.
         */
        private List<ServiceTypeResponse.ServiceProduct> serviceProducts;

        /**
         * Every accessor in Data returns or stores the field reference directly. Lists are shared
         * rather than copied, so mutating a returned list changes this entry.
         */
        public final Address getAddress() {
            return this.address;
        }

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

        public final String getBranchId() {
            return this.branchId;
        }

        public final String getCustomerComment() {
            return this.customerComment;
        }

        public final List<CustomerCommentDetail> getCustomerCommentDetail() {
            return this.customerCommentDetail;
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

        public final List<ServiceLogDiscount> getDiscount() {
            return this.discount;
        }

        public final double getEstimatedLaborCost() {
            return this.estimatedLaborCost;
        }

        public final double getEstimatedPartCost() {
            return this.estimatedPartCost;
        }

        public final String getExpectedDeliveryDate() {
            return this.expectedDeliveryDate;
        }

        public final List<InvoiceDetail> getInvoiceDetail() {
            return this.invoiceDetail;
        }

        public final List<InvoiceDetails> getInvoiceDetails() {
            return this.invoiceDetails;
        }

        public final String getKilometer() {
            return this.kilometer;
        }

        public final double getLaborCost() {
            return this.laborCost;
        }

        public final String getLastUpdatedDate() {
            return this.lastUpdatedDate;
        }

        public final int getOdometer() {
            return this.odometer;
        }

        public final List<ServiceLogDiscount> getOrderPrice() {
            return this.orderPrice;
        }

        public final int getPartCost() {
            return this.partCost;
        }

        public final Integer getRescheduleCount() {
            return this.rescheduleCount;
        }

        public final String getRescheduledDate() {
            return this.rescheduledDate;
        }

        public final String getRescheduledTime() {
            return this.rescheduledTime;
        }

        public final String getRoClosedDate() {
            return this.roClosedDate;
        }

        public final String getRoId() {
            return this.roId;
        }

        public final String getRoOpenDate() {
            return this.roOpenDate;
        }

        public final int getRoStatusId() {
            return this.roStatusId;
        }

        public final int getServiceCost() {
            return this.serviceCost;
        }

        public final List<String> getServiceProductIds() {
            return this.serviceProductIds;
        }

        public final List<ServiceTypeResponse.ServiceProduct> getServiceProducts() {
            return this.serviceProducts;
        }

        public final int getServiceStatus() {
            return this.serviceStatus;
        }

        public final int getServiceTypeId() {
            return this.serviceTypeId;
        }

        public final double getTotalEstimatedCost() {
            return this.totalEstimatedCost;
        }

        public final int getVehicleStatusId() {
            return this.vehicleStatusId;
        }

        public final void setAddress(Address address) {
            this.address = address;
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

        public final void setBranchId(String branchId) {
            this.branchId = branchId;
        }

        public final void setCustomerComment(String customerComment) {
            this.customerComment = customerComment;
        }

        public final void setCustomerCommentDetail(
                List<CustomerCommentDetail> customerCommentDetail) {
            this.customerCommentDetail = customerCommentDetail;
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

        public final void setDiscount(List<ServiceLogDiscount> discount) {
            this.discount = discount;
        }

        public final void setEstimatedLaborCost(double estimatedLaborCost) {
            this.estimatedLaborCost = estimatedLaborCost;
        }

        public final void setEstimatedPartCost(double estimatedPartCost) {
            this.estimatedPartCost = estimatedPartCost;
        }

        public final void setExpectedDeliveryDate(String expectedDeliveryDate) {
            this.expectedDeliveryDate = expectedDeliveryDate;
        }

        public final void setInvoiceDetail(List<InvoiceDetail> invoiceDetail) {
            this.invoiceDetail = invoiceDetail;
        }

        public final void setInvoiceDetails(List<InvoiceDetails> invoiceDetails) {
            this.invoiceDetails = invoiceDetails;
        }

        public final void setKilometer(String kilometer) {
            this.kilometer = kilometer;
        }

        public final void setLaborCost(double laborCost) {
            this.laborCost = laborCost;
        }

        public final void setLastUpdatedDate(String lastUpdatedDate) {
            this.lastUpdatedDate = lastUpdatedDate;
        }

        public final void setOdometer(int odometer) {
            this.odometer = odometer;
        }

        public final void setOrderPrice(List<ServiceLogDiscount> orderPrice) {
            this.orderPrice = orderPrice;
        }

        public final void setPartCost(int partCost) {
            this.partCost = partCost;
        }

        public final void setRescheduleCount(Integer rescheduleCount) {
            this.rescheduleCount = rescheduleCount;
        }

        public final void setRescheduledDate(String rescheduledDate) {
            this.rescheduledDate = rescheduledDate;
        }

        public final void setRescheduledTime(String rescheduledTime) {
            this.rescheduledTime = rescheduledTime;
        }

        public final void setRoClosedDate(String roClosedDate) {
            this.roClosedDate = roClosedDate;
        }

        public final void setRoId(String roId) {
            this.roId = roId;
        }

        public final void setRoOpenDate(String roOpenDate) {
            this.roOpenDate = roOpenDate;
        }

        public final void setRoStatusId(int roStatusId) {
            this.roStatusId = roStatusId;
        }

        public final void setServiceCost(int serviceCost) {
            this.serviceCost = serviceCost;
        }

        public final void setServiceProductIds(List<String> serviceProductIds) {
            this.serviceProductIds = serviceProductIds;
        }

        public final void setServiceProducts(
                List<ServiceTypeResponse.ServiceProduct> serviceProducts) {
            this.serviceProducts = serviceProducts;
        }

        public final void setServiceStatus(int serviceStatus) {
            this.serviceStatus = serviceStatus;
        }

        public final void setServiceTypeId(int serviceTypeId) {
            this.serviceTypeId = serviceTypeId;
        }

        public final void setTotalEstimatedCost(double totalEstimatedCost) {
            this.totalEstimatedCost = totalEstimatedCost;
        }

        public final void setVehicleStatusId(int vehicleStatusId) {
            this.vehicleStatusId = vehicleStatusId;
        }
    }

    /**
     * An invoice record with a cancelled flag and an int cost. A cancelled invoice keeps its cost
     * value, and nothing here leaves cancelled invoices out of any sum, so a caller adding up
     * costs decides whether to test getCancelled first.
     */
    public static final class InvoiceDetail {

        private boolean cancelled;
        private int invoiceCost;
        private String invoiceDate;
        private String invoiceNumber;

        public final boolean getCancelled() {
            return this.cancelled;
        }

        public final int getInvoiceCost() {
            return this.invoiceCost;
        }

        public final String getInvoiceDate() {
            return this.invoiceDate;
        }

        public final String getInvoiceNumber() {
            return this.invoiceNumber;
        }

        public final void setCancelled(boolean cancelled) {
            this.cancelled = cancelled;
        }

        public final void setInvoiceCost(int invoiceCost) {
            this.invoiceCost = invoiceCost;
        }

        public final void setInvoiceDate(String invoiceDate) {
            this.invoiceDate = invoiceDate;
        }

        public final void setInvoiceNumber(String invoiceNumber) {
            this.invoiceNumber = invoiceNumber;
        }
    }

    /**
     * Has the same four fields and accessors as InvoiceDetail but is a distinct type. Instances of
     * one cannot be placed in a list of the other without copying them field by field.
     */
    public static final class InvoiceDetails {

        private boolean cancelled;
        private int invoiceCost;
        private String invoiceDate;
        private String invoiceNumber;

        public final boolean getCancelled() {
            return this.cancelled;
        }

        public final int getInvoiceCost() {
            return this.invoiceCost;
        }

        public final String getInvoiceDate() {
            return this.invoiceDate;
        }

        public final String getInvoiceNumber() {
            return this.invoiceNumber;
        }

        public final void setCancelled(boolean cancelled) {
            this.cancelled = cancelled;
        }

        public final void setInvoiceCost(int invoiceCost) {
            this.invoiceCost = invoiceCost;
        }

        public final void setInvoiceDate(String invoiceDate) {
            this.invoiceDate = invoiceDate;
        }

        public final void setInvoiceNumber(String invoiceNumber) {
            this.invoiceNumber = invoiceNumber;
        }
    }

    public final ErrorDetail getErrorDetail() {
        return this.errorDetail;
    }

    public final List<Data> getServices() {
        return this.services;
    }

    /**
     * Status is a free-form string, and this class defines no set of allowed values.
     */
    public final String getStatus() {
        return this.status;
    }

    public final void setErrorDetail(ErrorDetail errorDetail) {
        this.errorDetail = errorDetail;
    }

    public final void setServices(List<Data> services) {
        this.services = services;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
