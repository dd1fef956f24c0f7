/*
 * Holds the full detail reply for one service record: booking data, the dealer and its Address,
 * the AdvisorDetail, cost figures, two ServiceLogDiscount lists, invoice items and status codes.
 * It also carries a status string and an optional ErrorDetail. Each accessor only stores or
 * returns a reference without copying, so nested objects and lists are shared with the caller.
 * Dates, times and the odometer reading are kept as unparsed Strings.
 */
package com.elsanix.brilator.servicelog.model.servicelogdetails;

import com.elsanix.brilator.base.model.ErrorDetail;
import com.elsanix.brilator.servicelog.model.ServiceLogDiscount;

import java.util.List;

public final class ServiceLogDetailsResponse {
  /**
   * advisorDetail and dealerAddress are nested objects that stay null until set, so check for null
   * before calling their getters.
   */
  private AdvisorDetail advisorDetail;
  /**
   * bookedTimeSlot, bookingDate and the other date fields are raw Strings with no format enforced
   * here, so comparing or sorting them needs parsing by the caller.
   */
  private String bookedTimeSlot;
  private String bookingDate;
  private String bookingId;
  /**
   * bookingSourceId and vehicleStatusId are primitive ints that read 0 when never set.
   * serviceStatus is a boxed Integer that reads null, so only it can show a missing value.
   */
  private int bookingSourceId;
  private Integer bookingStatusId;
  private String branchId;
  /**
   * customerCommentDetail is one String, kept apart from dealerComment; neither is derived from
   * the other.
   */
  private String customerCommentDetail;
  private Address dealerAddress;
  private String dealerComment;
  private String dealerDescription;
  private String dealerId;
  private String dealerName;
  private String deliveryDate;
  /**
   * discount and orderPrice hold the same element type, ServiceLogDiscount, in two separate lists.
   * Their getters return whichever list reference was set, or null.
   */
  private List<ServiceLogDiscount> discount;
  private ErrorDetail errorDetail;
  private String expectedDeliveryDate;
  /**
   * invoiceDetail stays null until set, and an empty list is kept as an empty list rather than
   * turned into null.
   */
  private List<InvoiceDetailsItem> invoiceDetail;
  /**
   * laborCost, partCost and serviceCost are independent doubles that default to 0.0, and nothing
   * here derives serviceCost from the other two. A laborCost of 40.0 and a partCost of 60.0
   * therefore leave serviceCost at whatever was set, or 0.0 if nothing was.
   */
  private double laborCost;
  private String lastUpdatedDate;
  /**
   * odometer is text, so a reading such as 12,500 arrives as that string and must be parsed before
   * any numeric use.
   */
  private String odometer;
  private List<ServiceLogDiscount> orderPrice;
  private double partCost;
  private String rescheduledDate;
  private String rescheduledTime;
  private String roClosedDate;
  private String roId;
  private String roOpenDate;
  /**
   * roStatusId is a String, unlike the numeric status fields, so compare it with equals rather
   * than ==.
   */
  private String roStatusId;
  private double serviceCost;
  private String serviceDescription;
  /**
   * Comparing two boxed Integer values with == checks identity rather than value, and unboxing a
   * null one throws NullPointerException.
   */
  private Integer serviceStatus;
  private String serviceTypeId;
  /**
   * status holds the reply's outcome string and errorDetail its error object; neither is set from
   * the other.
   */
  private String status;
  private int vehicleStatusId;

  public final AdvisorDetail getAdvisorDetail() {
    return this.advisorDetail;
  }

  public final String getBookedTimeSlot() {
    return this.bookedTimeSlot;
  }

  public final String getBookingDate() {
    return this.bookingDate;
  }

  public final String getBookingId() {
    return this.bookingId;
  }

  /**
   * Returns 0 when no value was set, the same as a real code of 0.
   */
  public final int getBookingSourceId() {
    return this.bookingSourceId;
  }

  public final String getBranchId() {
    return this.branchId;
  }

  public final String getCustomerCommentDetail() {
    return this.customerCommentDetail;
  }

  public final Address getDealerAddress() {
    return this.dealerAddress;
  }

  public final String getDealerComment() {
    return this.dealerComment;
  }

  public final String getDealerDescription() {
    return this.dealerDescription;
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

  /**
   * Returns the stored list itself, so adding to it changes this response.
   */
  public final List<ServiceLogDiscount> getDiscount() {
    return this.discount;
  }

  public final ErrorDetail getErrorDetail() {
    return this.errorDetail;
  }

  public final String getExpectedDeliveryDate() {
    return this.expectedDeliveryDate;
  }

  public final List<InvoiceDetailsItem> getInvoiceDetail() {
    return this.invoiceDetail;
  }

  /**
   * Returns 0.0 when unset, which a caller cannot tell apart from a real zero cost.
   */
  public final double getLaborCost() {
    return this.laborCost;
  }

  public final String getOdometer() {
    return this.odometer;
  }

  public final List<ServiceLogDiscount> getOrderPrice() {
    return this.orderPrice;
  }

  public final double getPartCost() {
    return this.partCost;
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

  public final String getRoStatusId() {
    return this.roStatusId;
  }

  public final double getServiceCost() {
    return this.serviceCost;
  }

  public final String getServiceDescription() {
    return this.serviceDescription;
  }

  /**
   * Returns null when no value was set; guard before unboxing.
   */
  public final Integer getServiceStatus() {
    return this.serviceStatus;
  }

  public final String getServiceTypeId() {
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

  public final void setBookedTimeSlot(String bookedTimeSlot) {
    this.bookedTimeSlot = bookedTimeSlot;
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

  public final void setCustomerCommentDetail(String customerCommentDetail) {
    this.customerCommentDetail = customerCommentDetail;
  }

  /**
   * Stores the caller's Address object, so later edits to that object show through
   * getDealerAddress.
   */
  public final void setDealerAddress(Address dealerAddress) {
    this.dealerAddress = dealerAddress;
  }

  public final void setDealerComment(String dealerComment) {
    this.dealerComment = dealerComment;
  }

  public final void setDealerDescription(String dealerDescription) {
    this.dealerDescription = dealerDescription;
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

  /**
   * Stores the caller's list without copying, so later edits to that list show through
   * getDiscount.
   */
  public final void setDiscount(List<ServiceLogDiscount> discount) {
    this.discount = discount;
  }

  public final void setErrorDetail(ErrorDetail errorDetail) {
    this.errorDetail = errorDetail;
  }

  public final void setExpectedDeliveryDate(String expectedDeliveryDate) {
    this.expectedDeliveryDate = expectedDeliveryDate;
  }

  public final void setInvoiceDetail(List<InvoiceDetailsItem> invoiceDetail) {
    this.invoiceDetail = invoiceDetail;
  }

  public final void setLaborCost(double laborCost) {
    this.laborCost = laborCost;
  }

  public final void setOdometer(String odometer) {
    this.odometer = odometer;
  }

  public final void setOrderPrice(List<ServiceLogDiscount> orderPrice) {
    this.orderPrice = orderPrice;
  }

  public final void setPartCost(double partCost) {
    this.partCost = partCost;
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

  public final void setRoStatusId(String roStatusId) {
    this.roStatusId = roStatusId;
  }

  /**
   * Overwrites serviceCost alone; laborCost and partCost are left as they were.
   */
  public final void setServiceCost(double serviceCost) {
    this.serviceCost = serviceCost;
  }

  public final void setServiceDescription(String serviceDescription) {
    this.serviceDescription = serviceDescription;
  }

  public final void setServiceStatus(Integer serviceStatus) {
    this.serviceStatus = serviceStatus;
  }

  public final void setServiceTypeId(String serviceTypeId) {
    this.serviceTypeId = serviceTypeId;
  }

  public final void setStatus(String status) {
    this.status = status;
  }

  /**
   * Accepts any int; this class checks no range of status codes.
   */
  public final void setVehicleStatusId(int vehicleStatusId) {
    this.vehicleStatusId = vehicleStatusId;
  }
}
