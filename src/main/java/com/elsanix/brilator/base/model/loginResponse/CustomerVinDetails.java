/*
 * Describes one customer vehicle as a flat set of mutable fields. These cover identifiers (VIN,
 * chassis, engine and plate numbers, plus hashed VIN and vehicle ids), model and variant codes
 * with display names, colour, dates kept as text, a list of feature ids and two flags. Values go
 * in through setters and come out through getters unchanged, and no method derives one field from
 * another or checks them against each other. The primitive fields displayOrder, tcuType,
 * isConnectedCar and isSelected start at 0 or false, while every other field starts null.
 */
package com.elsanix.brilator.base.model.loginResponse;

import java.util.List;

public final class CustomerVinDetails {
    private String carBrand;
    private String carModel;
    private String carName;
    private String chassisNumber;
    private String colorCode;
    private String colorName;
    private String description;
    /**
     * A primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int displayOrder;
    private String engineNumber;
    /**
     * Stored and returned by reference: setFeatureId keeps the caller's list and getFeatureId
     * hands back that same list. Edits made through either side therefore show up in this object.
     * It is null until set.
     */
    private List<Integer> featureId;
    /**
     * The hashed values sit beside the plain vinNumber but are set separately, and this class does
     * not compute one from the other.
     */
    private String hashedVehicleId;
    private String hashedVinNumber;
    /**
     * The two is-prefixed booleans are read through isConnectedCar() and isSelected(). They are
     * written through setConnectedCar and setSelected, whose names drop the prefix.
     */
    private boolean isConnectedCar;
    private boolean isSelected;
    private String itemId;
    private String mainCode;
    private String modelCode;
    private String modelName;
    private String plateNumber;
    private String profileImageUrl;
    /**
     * Held as raw text with no parsing, so whatever date format arrives passes through unchecked,
     * and yearOfMake is treated the same way.
     */
    private String purchaseDate;
    /**
     * Like displayOrder this is a primitive int, so it reads 0 until setTcuType is called.
     */
    private int tcuType;
    private String variantCode;
    private String variantName;
    private String vinNumber;
    private String yearOfMake;

    public final String getCarBrand() {
        return this.carBrand;
    }

    public final String getCarModel() {
        return this.carModel;
    }

    public final String getCarName() {
        return this.carName;
    }

    public final String getChassisNumber() {
        return this.chassisNumber;
    }

    public final String getColorCode() {
        return this.colorCode;
    }

    public final String getColorName() {
        return this.colorName;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getDisplayOrder() {
        return this.displayOrder;
    }

    public final String getEngineNumber() {
        return this.engineNumber;
    }

    public final List<Integer> getFeatureId() {
        return this.featureId;
    }

    public final String getHashedVehicleId() {
        return this.hashedVehicleId;
    }

    public final String getHashedVinNumber() {
        return this.hashedVinNumber;
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final String getMainCode() {
        return this.mainCode;
    }

    public final String getModelCode() {
        return this.modelCode;
    }

    public final String getModelName() {
        return this.modelName;
    }

    public final String getPlateNumber() {
        return this.plateNumber;
    }

    public final String getProfileImageUrl() {
        return this.profileImageUrl;
    }

    public final String getPurchaseDate() {
        return this.purchaseDate;
    }

    public final int getTcuType() {
        return this.tcuType;
    }

    public final String getVariantCode() {
        return this.variantCode;
    }

    public final String getVariantName() {
        return this.variantName;
    }

    public final String getVinNumber() {
        return this.vinNumber;
    }

    public final String getYearOfMake() {
        return this.yearOfMake;
    }

    public final boolean isConnectedCar() {
        return this.isConnectedCar;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public final void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public final void setCarName(String carName) {
        this.carName = carName;
    }

    public final void setChassisNumber(String chassisNumber) {
        this.chassisNumber = chassisNumber;
    }

    public final void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public final void setColorName(String colorName) {
        this.colorName = colorName;
    }

    /**
     * Writes the isConnectedCar field that the isConnectedCar() getter reads.
     */
    public final void setConnectedCar(boolean isConnectedCar) {
        this.isConnectedCar = isConnectedCar;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public final void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public final void setFeatureId(List<Integer> featureId) {
        this.featureId = featureId;
    }

    public final void setHashedVehicleId(String hashedVehicleId) {
        this.hashedVehicleId = hashedVehicleId;
    }

    public final void setHashedVinNumber(String hashedVinNumber) {
        this.hashedVinNumber = hashedVinNumber;
    }

    public final void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public final void setMainCode(String mainCode) {
        this.mainCode = mainCode;
    }

    public final void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public final void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public final void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public final void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public final void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    /**
     * Writes the isSelected field. The class does not clear the flag on other instances, so a list
     * can hold several selected vehicles at once.
     */
    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setTcuType(int tcuType) {
        this.tcuType = tcuType;
    }

    public final void setVariantCode(String variantCode) {
        this.variantCode = variantCode;
    }

    public final void setVariantName(String variantName) {
        this.variantName = variantName;
    }

    public final void setVinNumber(String vinNumber) {
        this.vinNumber = vinNumber;
    }

    public final void setYearOfMake(String yearOfMake) {
        this.yearOfMake = yearOfMake;
    }
}
