/*
 * Holds one row of service cost data for a model code and distance, keeping every cost as a
 * string, and renders it as a bracketed line of text through toString.
 */
package com.elsanix.brilator.servicebooking.model.servicelanding;

public final class ServiceCostList {
    private String kilometer;
    /**
     * Unlike EstimatedCostObj, the labour, material and total costs are strings here, so moving
     * values between the two types needs parsing or formatting.
     */
    private String labourCost;
    private String materialCost;
    private String modelCode;
    private String sparePartsCost;
    private String totalCost;

    /**
     * Fields print in the order sparePartsCost, labourCost, modelCode, kilometer, materialCost,
     * totalCost, which is not declaration order, and null fields print as null. For example
     * sparePartsCost 120, labourCost 80 and the rest unset give ClassPojo [sparePartsCost = 120,
     * labourCost = 80, modelCode = null, kilometer = null, materialCost = null, totalCost = null].
     */
    @Override
    public String toString() {
        String sparePartsCost = this.sparePartsCost;
        String labourCost = this.labourCost;
        String modelCode = this.modelCode;
        String kilometer = this.kilometer;
        String materialCost = this.materialCost;
        String totalCost = this.totalCost;
        StringBuilder builder = new StringBuilder("ClassPojo [sparePartsCost = ");
        builder.append(sparePartsCost).append(", labourCost = ").append(labourCost).append(", modelCode = ");
        builder.append(modelCode).append(", kilometer = ").append(kilometer).append(", materialCost = ");
        builder.append(materialCost).append(", totalCost = ").append(totalCost).append("]");
        return builder.toString();
    }

    public final String getKilometer() {
        return this.kilometer;
    }

    public final String getLabourCost() {
        return this.labourCost;
    }

    public final String getMaterialCost() {
        return this.materialCost;
    }

    public final String getModelCode() {
        return this.modelCode;
    }

    public final String getSparePartsCost() {
        return this.sparePartsCost;
    }

    public final String getTotalCost() {
        return this.totalCost;
    }

    public final void setKilometer(String kilometer) {
        this.kilometer = kilometer;
    }

    public final void setLabourCost(String labourCost) {
        this.labourCost = labourCost;
    }

    public final void setMaterialCost(String materialCost) {
        this.materialCost = materialCost;
    }

    public final void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public final void setSparePartsCost(String sparePartsCost) {
        this.sparePartsCost = sparePartsCost;
    }

    public final void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }
}
