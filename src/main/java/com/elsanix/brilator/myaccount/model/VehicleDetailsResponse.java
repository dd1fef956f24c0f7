/*
 * Describes one vehicle in a response: identity numbers, model and variant codes and names,
 * colour, fuel, TCU fields, warranty and extended warranty, last service data, a service-due
 * record, a PMPInfo object and error status. Every field has a getter, but only seven have
 * setters. The remaining fields cannot be set through this class's methods and otherwise keep
 * their defaults.
 */
package com.elsanix.brilator.myaccount.model;

import com.elsanix.brilator.base.model.ErrorDetail;
import com.elsanix.brilator.pmp.model.PMPInfo;
import com.elsanix.brilator.servicebooking.model.servicelanding.DMSServiceDueData;

public final class VehicleDetailsResponse {
    private String brand;
    private String carModel;
    private String chassisNumber;
    private String colorCode;
    private String colorName;
    private DMSServiceDueData dmsVehicleServiceData;
    private String engineNumber;
    /**
     * errorDetail and status have no setters, so this class only exposes them for reading.
     */
    private ErrorDetail errorDetail;
    /**
     * Kept separate from warrantyDetail, and either one may be null.
     */
    private WarrantyDetail extendedWarrantyDetail;
    private String fuelType;
    private String hashedVehicleId;
    private String itemId;
    private String itemName;
    /**
     * Its own warranty list is a third source of warranty data besides the two WarrantyDetail
     * fields.
     */
    private LastServiceData lastServiceData;
    private String mainCode;
    private String mainCodeName;
    private String modelCode;
    private String modelCodeName;
    private String modelName;
    private String plateNumber;
    private PMPInfo pmpInfo;
    private String profileImageUrl;
    private String purchaseDate;
    private String status;
    /**
     * Boxed, so it reads null when absent. tcuType, a primitive int, reads 0 instead.
     */
    private Integer tankCapacity;
    private String tcuIMEINo;
    private String tcuMobileNo;
    private String tcuSIMNo;
    private int tcuType;
    private String variantCode;
    private String variantName;
    private String vinNumber;
    private WarrantyDetail warrantyDetail;
    /**
     * Kept as text, like purchaseDate, with no date format enforced.
     */
    private String yearOfMake;

    /**
     * Getters return fields directly; a field that was never filled returns null, or 0 for
     * tcuType.
     */
    public final String getBrand() {
        return brand;
    }

    public final String getCarModel() {
        return carModel;
    }

    public final String getChassisNumber() {
        return chassisNumber;
    }

    public final String getColorCode() {
        return colorCode;
    }

    public final String getColorName() {
        return colorName;
    }

    public final DMSServiceDueData getDmsVehicleServiceData() {
        return dmsVehicleServiceData;
    }

    public final String getEngineNumber() {
        return engineNumber;
    }

    public final ErrorDetail getErrorDetail() {
        return errorDetail;
    }

    public final WarrantyDetail getExtendedWarrantyDetail() {
        return extendedWarrantyDetail;
    }

    public final String getFuelType() {
        return fuelType;
    }

    public final String getItemId() {
        return itemId;
    }

    public final String getItemName() {
        return itemName;
    }

    public final LastServiceData getLastServiceData() {
        return lastServiceData;
    }

    public final String getMainCode() {
        return mainCode;
    }

    public final String getMainCodeName() {
        return mainCodeName;
    }

    public final String getModelCode() {
        return modelCode;
    }

    public final String getModelCodeName() {
        return modelCodeName;
    }

    public final String getModelName() {
        return modelName;
    }

    public final String getPlateNumber() {
        return plateNumber;
    }

    public final PMPInfo getPmpInfo() {
        return pmpInfo;
    }

    public final String getProfileImageUrl() {
        return profileImageUrl;
    }

    public final String getPurchaseDate() {
        return purchaseDate;
    }

    public final String getStatus() {
        return status;
    }

    public final Integer getTankCapacity() {
        return tankCapacity;
    }

    public final String getTcuIMEINo() {
        return tcuIMEINo;
    }

    public final String getTcuMobileNo() {
        return tcuMobileNo;
    }

    public final String getTcuSIMNo() {
        return tcuSIMNo;
    }

    public final int getTcuType() {
        return tcuType;
    }

    public final String getVariantCode() {
        return variantCode;
    }

    public final String getVariantName() {
        return variantName;
    }

    public final String getVinNumber() {
        return vinNumber;
    }

    public final WarrantyDetail getWarrantyDetail() {
        return warrantyDetail;
    }

    public final String getYearOfMake() {
        return yearOfMake;
    }

    /**
     * Each of the seven setters stores its argument as given, without checks.
     */
    public final void setChassisNumber(String chassisNumber) {
        this.chassisNumber = chassisNumber;
    }

    public final void setExtendedWarrantyDetail(WarrantyDetail extendedWarrantyDetail) {
        this.extendedWarrantyDetail = extendedWarrantyDetail;
    }

    public final void setLastServiceData(LastServiceData lastServiceData) {
        this.lastServiceData = lastServiceData;
    }

    /**
     * modelCode and modelCodeName are set independently and never kept in step.
     */
    public final void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public final void setModelCodeName(String modelCodeName) {
        this.modelCodeName = modelCodeName;
    }

    public final void setPmpInfo(PMPInfo pmpInfo) {
        this.pmpInfo = pmpInfo;
    }

    public final void setVariantName(String variantName) {
        this.variantName = variantName;
    }
}
