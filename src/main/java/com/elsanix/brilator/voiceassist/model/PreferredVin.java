/*
 * Flat Gson target describing one vehicle entry of the preferred vehicle list, with identifier,
 * model, colour, warranty, purchase and tcu fields. Each field is bound to the JSON key named in
 * its @SerializedName and is reached through a plain getter and setter pair that stores and
 * returns the reference unchanged. No field is parsed or checked: dates, years and codes remain
 * strings exactly as received, and any key absent from the payload leaves its field null.
 */
package com.elsanix.brilator.voiceassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreferredVin {

    @SerializedName("carBrand")
    @Expose
    private String carBrand;
    @SerializedName("carName")
    @Expose
    private String carName;
    @SerializedName("colorCode")
    @Expose
    private String colorCode;
    @SerializedName("colorName")
    @Expose
    private String colorName;
    /**
     * Boxed Boolean rather than boolean, so a missing key yields null instead of false; unboxing
     * getConnectedCar() directly in a condition throws NullPointerException in that case.
     */
    @SerializedName("connectedCar")
    @Expose
    private Boolean connectedCar;
    @SerializedName("engineNumber")
    @Expose
    private String engineNumber;
    @SerializedName("extendedWarrantyDetail")
    @Expose
    private String extendedWarrantyDetail;
    /**
     * Carried next to vinNumber as a separate string; nothing here derives one from the other, so
     * both must come from the payload.
     */
    @SerializedName("hashedVinNumber")
    @Expose
    private String hashedVinNumber;
    @SerializedName("itemId")
    @Expose
    private String itemId;
    @SerializedName("itemName")
    @Expose
    private String itemName;
    @SerializedName("manufacturerInfo")
    @Expose
    private String manufacturerInfo;
    @SerializedName("modelCode")
    @Expose
    private String modelCode;
    @SerializedName("modelCodeName")
    @Expose
    private String modelCodeName;
    @SerializedName("plateNumber")
    @Expose
    private String plateNumber;
    /**
     * Holds the image address as plain text, with no URL validation.
     */
    @SerializedName("profileImageUrl")
    @Expose
    private String profileImageUrl;
    /**
     * Stored as text with no date parsing, so its format is whatever the server sends.
     */
    @SerializedName("purchaseDate")
    @Expose
    private String purchaseDate;
    /**
     * The four tcu strings and tcuType are independent fields; nothing here ties them together or
     * requires them to be set as a group.
     */
    @SerializedName("tcuID")
    @Expose
    private String tcuID;
    @SerializedName("tcuIMEINo")
    @Expose
    private String tcuIMEINo;
    @SerializedName("tcuMobileNo")
    @Expose
    private String tcuMobileNo;
    @SerializedName("tcuSIMNo")
    @Expose
    private String tcuSIMNo;
    /**
     * The only numeric field; as a boxed Integer it is null when absent, so compare with equals or
     * null-check before unboxing.
     */
    @SerializedName("tcuType")
    @Expose
    private Integer tcuType;
    /**
     * Held as received, with no length or checksum validation of the identifier.
     */
    @SerializedName("vinNumber")
    @Expose
    private String vinNumber;
    @SerializedName("warrantyDetail")
    @Expose
    private String warrantyDetail;
    /**
     * A string, not a number, so ordering or arithmetic on years needs explicit parsing by the
     * caller.
     */
    @SerializedName("yearOfMake")
    @Expose
    private String yearOfMake;

    /**
     * Getters return the stored reference directly, which is null for any key that was absent.
     */
    public String getCarBrand() {
        return carBrand;
    }

    public String getCarName() {
        return carName;
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getColorName() {
        return colorName;
    }

    public Boolean getConnectedCar() {
        return connectedCar;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public String getExtendedWarrantyDetail() {
        return extendedWarrantyDetail;
    }

    public String getHashedVinNumber() {
        return hashedVinNumber;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getManufacturerInfo() {
        return manufacturerInfo;
    }

    public String getModelCode() {
        return modelCode;
    }

    public String getModelCodeName() {
        return modelCodeName;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public String getTcuID() {
        return tcuID;
    }

    public String getTcuIMEINo() {
        return tcuIMEINo;
    }

    public String getTcuMobileNo() {
        return tcuMobileNo;
    }

    public String getTcuSIMNo() {
        return tcuSIMNo;
    }

    public Integer getTcuType() {
        return tcuType;
    }

    public String getVinNumber() {
        return vinNumber;
    }

    public String getWarrantyDetail() {
        return warrantyDetail;
    }

    public String getYearOfMake() {
        return yearOfMake;
    }

    /**
     * Setters overwrite without validation; a null argument clears the field and, with default
     * Gson settings, drops the key from serialized output.
     */
    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    /**
     * Accepts null, which Gson writes out only when it is configured to serialize nulls.
     */
    public void setConnectedCar(Boolean connectedCar) {
        this.connectedCar = connectedCar;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public void setExtendedWarrantyDetail(String extendedWarrantyDetail) {
        this.extendedWarrantyDetail = extendedWarrantyDetail;
    }

    public void setHashedVinNumber(String hashedVinNumber) {
        this.hashedVinNumber = hashedVinNumber;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setManufacturerInfo(String manufacturerInfo) {
        this.manufacturerInfo = manufacturerInfo;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public void setModelCodeName(String modelCodeName) {
        this.modelCodeName = modelCodeName;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setTcuID(String tcuID) {
        this.tcuID = tcuID;
    }

    public void setTcuIMEINo(String tcuIMEINo) {
        this.tcuIMEINo = tcuIMEINo;
    }

    public void setTcuMobileNo(String tcuMobileNo) {
        this.tcuMobileNo = tcuMobileNo;
    }

    public void setTcuSIMNo(String tcuSIMNo) {
        this.tcuSIMNo = tcuSIMNo;
    }

    public void setTcuType(Integer tcuType) {
        this.tcuType = tcuType;
    }

    public void setVinNumber(String vinNumber) {
        this.vinNumber = vinNumber;
    }

    public void setWarrantyDetail(String warrantyDetail) {
        this.warrantyDetail = warrantyDetail;
    }

    public void setYearOfMake(String yearOfMake) {
        this.yearOfMake = yearOfMake;
    }

}
