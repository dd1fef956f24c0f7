/*
 * Mutable holder for one service booking: vehicle and service-type details, the cost estimates and
 * products offered, and the choices made while booking, such as estimate, advisor, dealer, date,
 * time, comment and coordinates. It has no constructor, so every field starts null and is filled
 * piecemeal through setters that only assign. Each getter returns whatever was last set. Nothing
 * ties related fields together, so a caller must set each field it later expects to read.
 */
package com.elsanix.brilator.servicebooking.model.booking;

import com.elsanix.brilator.servicebooking.model.dealersearch.AvailableAdvisorListItem;
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerInfo;
import com.elsanix.brilator.servicebooking.model.servicelanding.EstimatedCostObj;
import com.elsanix.brilator.servicebooking.model.servicelanding.ServiceTypeResponse;

import java.util.List;

public final class ServiceInfo {

    /**
     * List setters keep the caller's list object itself, so later changes to that list, or to the
     * list a getter returns, show up here too.
     */
    private List<EstimatedCostObj> estimatedCost;
    private String serviceTypeName;
    private String serviceTypeId;
    /**
     * A boxed Integer, null until set; unboxing it to int before setServiceTypeIcon is called
     * throws NullPointerException.
     */
    private Integer serviceTypeIcon;

    private String vehicleName;
    private String vinNumber;
    /**
     * The distance is kept as a String, so any parsing to a number is left to callers.
     */
    private String kilometer;
    private String carName;
    private String carModel;
    /**
     * products holds one ServiceProduct and serviceProduct a list of them; they are set separately
     * and neither is checked against the other.
     */
    private ServiceTypeResponse.ServiceProduct products;
    private List<ServiceTypeResponse.ServiceProduct> serviceProduct;
    private String hashedVehicleId;
    private String cusCity;

    // booking data
    private EstimatedCostObj selectedEstimatedCostObj;
    /**
     * adviser is not required to be an element of availableAdvisorList; the two are set
     * independently.
     */
    private List<AvailableAdvisorListItem> availableAdvisorList;
    private AvailableAdvisorListItem adviser;
    private DealerInfo dealerInfo;
    /**
     * Each chosen date and time is held twice, as a display string and as a raw string; every
     * setter updates only its own field, so both must be set to keep them in step.
     */
    private String selectedDisplayFormatDate, selectedDisplayFormatTime;
    private String selectedDate, selectedTime;
    /**
     * Null until setBookingID is called, so a null here means no booking id has been stored yet.
     */
    private String bookingID;
    private String purchaseHorizon;
    private String customerComment;
    /**
     * Two coordinate pairs are kept, selectDealer and dealer; setting one pair leaves the other
     * untouched, and as boxed Doubles all four are null until set.
     */
    private Double selectDealerLatitude;
    private Double selectDealerLongitude;
    private Double dealerLatitude;
    private Double dealerLongitude;

    /**
     * Returns whatever setSelectedEstimatedCostObj stored, or null; it need not be one of the
     * objects in getEstimatedCost.
     */
    public final EstimatedCostObj getSelectedEstimatedCostObj() {
        return selectedEstimatedCostObj;
    }

    public final List<AvailableAdvisorListItem> getAvailableAdvisorList() {
        return availableAdvisorList;
    }

    public final AvailableAdvisorListItem getAdviser() {
        return adviser;
    }

    public final DealerInfo getDealerInfo() {
        return dealerInfo;
    }

    public final String getSelectedDisplayFormatDate() {
        return selectedDisplayFormatDate;
    }

    public final String getSelectedDisplayFormatTime() {
        return selectedDisplayFormatTime;
    }

    public final String getSelectedDate() {
        return selectedDate;
    }

    public final String getSelectedTime() {
        return selectedTime;
    }

    public final String getBookingID() {
        return bookingID;
    }

    public final String getPurchaseHorizon() {
        return purchaseHorizon;
    }

    public final String getCustomerComment() {
        return customerComment;
    }

    public final Double getSelectDealerLatitude() {
        return selectDealerLatitude;
    }

    public final Double getSelectDealerLongitude() {
        return selectDealerLongitude;
    }

    public final Double getDealerLatitude() {
        return dealerLatitude;
    }

    public final Double getDealerLongitude() {
        return dealerLongitude;
    }

    /**
     * Returns the stored list reference or null; an empty list and null stay distinct because the
     * setter stores exactly what it is given.
     */
    public final List<EstimatedCostObj> getEstimatedCost() {
        return estimatedCost;
    }

    public final String getServiceTypeName() {
        return serviceTypeName;
    }

    public final String getServiceTypeId() {
        return serviceTypeId;
    }

    public final String getCusCity() {
        return cusCity;
    }

    /**
     * May return null, so check before assigning to an int.
     */
    public final Integer getServiceTypeIcon() {
        return serviceTypeIcon;
    }

    public final String getHashedVehicleId() {
        return hashedVehicleId;
    }

    public final List<ServiceTypeResponse.ServiceProduct> getServiceProduct() {
        return serviceProduct;
    }

    public final ServiceTypeResponse.ServiceProduct getProducts() {
        return products;
    }

    public final String getVehicleName() {
        return vehicleName;
    }

    public final String getVinNumber() {
        return vinNumber;
    }

    public final String getKilometer() {
        return kilometer;
    }

    public final String getCarName() {
        return carName;
    }

    public final String getCarModel() {
        return carModel;
    }

    /**
     * Setters copy nothing and validate nothing; passing null clears the field.
     */
    public final void setAdviser(AvailableAdvisorListItem adviser) {
        this.adviser = adviser;
    }

    public final void setAvailableAdvisorList(List<AvailableAdvisorListItem> availableAdvisorList) {
        this.availableAdvisorList = availableAdvisorList;
    }

    public final void setBookingID(String bookingID) {
        this.bookingID = bookingID;
    }

    public final void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public final void setCarName(String carName) {
        this.carName = carName;
    }

    public final void setCusCity(String cusCity) {
        this.cusCity = cusCity;
    }

    public final void setCustomerComment(String customerComment) {
        this.customerComment = customerComment;
    }

    public final void setDealerInfo(DealerInfo dealerInfo) {
        this.dealerInfo = dealerInfo;
    }

    public final void setDealerLatitude(Double dealerLatitude) {
        this.dealerLatitude = dealerLatitude;
    }

    public final void setDealerLongitude(Double dealerLongitude) {
        this.dealerLongitude = dealerLongitude;
    }

    /**
     * The list is kept as given, neither copied nor filtered, so a later
     * setSelectedEstimatedCostObj is not checked against it.
     */
    public final void setEstimatedCost(List<EstimatedCostObj> estimatedCost) {
        this.estimatedCost = estimatedCost;
    }

    public final void setHashedVehicleId(String hashedVehicleId) {
        this.hashedVehicleId = hashedVehicleId;
    }

    public final void setKilometer(String kilometer) {
        this.kilometer = kilometer;
    }

    public final void setProducts(ServiceTypeResponse.ServiceProduct products) {
        this.products = products;
    }

    public final void setPurchaseHorizon(String purchaseHorizon) {
        this.purchaseHorizon = purchaseHorizon;
    }

    /**
     * Updates only the selectDealer latitude; dealerLatitude keeps its own value.
     */
    public final void setSelectDealerLatitude(Double selectDealerLatitude) {
        this.selectDealerLatitude = selectDealerLatitude;
    }

    public final void setSelectDealerLongitude(Double selectDealerLongitude) {
        this.selectDealerLongitude = selectDealerLongitude;
    }

    public final void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    public final void setSelectedDisplayFormatDate(String selectedDisplayFormatDate) {
        this.selectedDisplayFormatDate = selectedDisplayFormatDate;
    }

    public final void setSelectedDisplayFormatTime(String selectedDisplayFormatTime) {
        this.selectedDisplayFormatTime = selectedDisplayFormatTime;
    }

    public final void setSelectedEstimatedCostObj(EstimatedCostObj selectedEstimatedCostObj) {
        this.selectedEstimatedCostObj = selectedEstimatedCostObj;
    }

    public final void setSelectedTime(String selectedTime) {
        this.selectedTime = selectedTime;
    }

    public final void setServiceProduct(List<ServiceTypeResponse.ServiceProduct> serviceProduct) {
        this.serviceProduct = serviceProduct;
    }

    public final void setServiceTypeIcon(Integer serviceTypeIcon) {
        this.serviceTypeIcon = serviceTypeIcon;
    }

    public final void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public final void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public final void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public final void setVinNumber(String vinNumber) {
        this.vinNumber = vinNumber;
    }
}
