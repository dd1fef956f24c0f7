/*
 * Holds one vehicle listing. It stores brand, fuel type, gear type and type as integer codes,
 * along with text for name, model, colour, description and mileage, and links for details, preview
 * image and test drive, plus a favourite flag. Every field is a boxed type or String, so each
 * starts null and may stay null. Unboxing getId(), getBrand() or getFavoriteVehicle() into a
 * primitive then throws NullPointerException.
 */
package com.elsanix.brilator.base.model.loginResponse;

public final class Datum {

    /**
     * Stored as an integer code rather than a label. This class holds no mapping from codes to
     * names, and fuelType, gearType and type follow the same pattern.
     */
    private Integer brand;

    private String color;

    private String description;

    private String detailUrl;

    /**
     * As a Boolean wrapper it has three states: true, false, or null when the value was never set.
     */
    private Boolean favoriteVehicle;

    private Integer fuelType;

    private Integer gearType;

    /**
     * This is the only identifier on the listing, and nothing in this class checks it for
     * uniqueness.
     */
    private Integer id;

    /**
     * Mileage is a String, so any units or separators in the value are kept as given and never
     * parsed as a number.
     */
    private String mileage;

    private String model;

    private String name;

    private String previewImageUrl;

    private String testDriveUrl;

    private Integer type;

    private String varient;

    public final Integer getBrand() {
        return this.brand;
    }

    public final String getColor() {
        return this.color;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDetailUrl() {
        return this.detailUrl;
    }

    public final Boolean getFavoriteVehicle() {
        return this.favoriteVehicle;
    }

    public final Integer getFuelType() {
        return this.fuelType;
    }

    public final Integer getGearType() {
        return this.gearType;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getMileage() {
        return this.mileage;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPreviewImageUrl() {
        return this.previewImageUrl;
    }

    public final String getTestDriveUrl() {
        return this.testDriveUrl;
    }

    public final Integer getType() {
        return this.type;
    }

    public final String getVarient() {
        return this.varient;
    }

    public final void setBrand(Integer brand) {
        this.brand = brand;
    }

    public final void setColor(String color) {
        this.color = color;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public final void setFavoriteVehicle(Boolean favoriteVehicle) {
        this.favoriteVehicle = favoriteVehicle;
    }

    public final void setFuelType(Integer fuelType) {
        this.fuelType = fuelType;
    }

    public final void setGearType(Integer gearType) {
        this.gearType = gearType;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPreviewImageUrl(String previewImageUrl) {
        this.previewImageUrl = previewImageUrl;
    }

    public final void setTestDriveUrl(String testDriveUrl) {
        this.testDriveUrl = testDriveUrl;
    }

    public final void setType(Integer type) {
        this.type = type;
    }

    public final void setVarient(String varient) {
        this.varient = varient;
    }
}
