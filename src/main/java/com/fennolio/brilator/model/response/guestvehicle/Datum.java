/*
 * Holds one vehicle entry from the guest vehicle response, for Gson to fill. Each field binds to
 * the JSON key in its @SerializedName. @Expose includes the field when Gson is set to honor that
 * annotation, and @Keep keeps the field through code shrinking so reflective binding still finds
 * it. All fields are boxed or String, so a key missing from the JSON leaves null, and every getter
 * can return null. The setters store values with no checks.
 */
package com.fennolio.brilator.model.response.guestvehicle;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Datum
{
    /**
     * These numeric fields arrive as Integer codes, and nothing here maps them to labels.
     */
    @Keep
    @SerializedName("bodyType")
    @Expose
    private Integer bodyType;

    @Keep
    @SerializedName("brand")
    @Expose
    private Integer brand;

    @Keep
    @SerializedName("color")
    @Expose
    private String color;

    @Keep
    @SerializedName("description")
    @Expose
    private String description;

    @Keep
    @SerializedName("detailUrl")
    @Expose
    private String detailUrl;

    /**
     * The JSON key keeps the "is" prefix, while the accessors are named isFavoriteVehicle and
     * setFavoriteVehicle.
     */
    @Keep
    @SerializedName("isFavoriteVehicle")
    @Expose
    private Boolean isFavoriteVehicle;

    @Keep
    @SerializedName("fuelType")
    @Expose
    private Integer fuelType;

    @Keep
    @SerializedName("gearType")
    @Expose
    private Integer gearType;

    @Keep
    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * Stored as text, so the value is whatever string the server sends and is not parsed as a
     * number.
     */
    @Keep
    @SerializedName("mileage")
    @Expose
    private String mileage;

    @Keep
    @SerializedName("model")
    @Expose
    private String model;

    @Keep
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * The URL fields are plain strings with no format check.
     */
    @Keep
    @SerializedName("previewImageUrl")
    @Expose
    private String previewImageUrl;

    @Keep
    @SerializedName("testDriveUrl")
    @Expose
    private String testDriveUrl;

    @Keep
    @SerializedName("variant")
    @Expose
    private String variant;

    public final Integer getBodyType()
    {
        return bodyType;
    }

    public final Integer getBrand()
    {
        return brand;
    }

    public final String getColor()
    {
        return color;
    }

    public final String getDescription()
    {
        return description;
    }

    public final String getDetailUrl()
    {
        return detailUrl;
    }

    public final Integer getFuelType()
    {
        return fuelType;
    }

    public final Integer getGearType()
    {
        return gearType;
    }

    public final Integer getId()
    {
        return id;
    }

    public final String getMileage()
    {
        return mileage;
    }

    public final String getModel()
    {
        return model;
    }

    public final String getName()
    {
        return name;
    }

    public final String getPreviewImageUrl()
    {
        return previewImageUrl;
    }

    public final String getTestDriveUrl()
    {
        return testDriveUrl;
    }

    public final String getVariant()
    {
        return variant;
    }

    /**
     * Returns a Boolean, so unboxing it to boolean throws when the key was absent.
     */
    public final Boolean isFavoriteVehicle()
    {
        return isFavoriteVehicle;
    }

    public final void setBodyType(Integer bodyType)
    {
        this.bodyType = bodyType;
    }

    public final void setBrand(Integer brand)
    {
        this.brand = brand;
    }

    public final void setColor(String color)
    {
        this.color = color;
    }

    public final void setDescription(String description)
    {
        this.description = description;
    }

    public final void setDetailUrl(String detailUrl)
    {
        this.detailUrl = detailUrl;
    }

    /**
     * The setter name drops the "is" prefix that the field and getter keep.
     */
    public final void setFavoriteVehicle(Boolean isFavoriteVehicle)
    {
        this.isFavoriteVehicle = isFavoriteVehicle;
    }

    public final void setFuelType(Integer fuelType)
    {
        this.fuelType = fuelType;
    }

    public final void setGearType(Integer gearType)
    {
        this.gearType = gearType;
    }

    public final void setId(Integer id)
    {
        this.id = id;
    }

    public final void setMileage(String mileage)
    {
        this.mileage = mileage;
    }

    public final void setModel(String model)
    {
        this.model = model;
    }

    public final void setName(String name)
    {
        this.name = name;
    }

    public final void setPreviewImageUrl(String previewImageUrl)
    {
        this.previewImageUrl = previewImageUrl;
    }

    public final void setTestDriveUrl(String testDriveUrl)
    {
        this.testDriveUrl = testDriveUrl;
    }

    public final void setVariant(String variant)
    {
        this.variant = variant;
    }
}
