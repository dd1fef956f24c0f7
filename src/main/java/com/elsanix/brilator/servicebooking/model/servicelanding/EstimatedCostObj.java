/*
 * Holds a cost estimate for one model code and distance, with labour, material and total as
 * nullable Double values and spare parts and kilometer as strings.
 */
package com.elsanix.brilator.servicebooking.model.servicelanding;

public final class EstimatedCostObj {
    private String kilometer;
    /**
     * Boxed Double lets a missing cost stay null, but unboxing a null one into a double throws
     * NullPointerException; totalCost is stored as set, not summed from the other parts.
     */
    private Double labourCost;
    private Double materialCost;
    private String modelCode;
    /**
     * sparePartsCost is a String, unlike the other costs, so any arithmetic with it needs parsing
     * first.
     */
    private String sparePartsCost;
    private Double totalCost;

    public final String getKilometer() {
        return this.kilometer;
    }

    public final Double getLabourCost() {
        return this.labourCost;
    }

    public final Double getMaterialCost() {
        return this.materialCost;
    }

    public final String getModelCode() {
        return this.modelCode;
    }

    public final String getSparePartsCost() {
        return this.sparePartsCost;
    }

    public final Double getTotalCost() {
        return this.totalCost;
    }

    public final void setKilometer(String kilometer) {
        this.kilometer = kilometer;
    }

    public final void setLabourCost(Double labourCost) {
        this.labourCost = labourCost;
    }

    public final void setMaterialCost(Double materialCost) {
        this.materialCost = materialCost;
    }

    public final void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public final void setSparePartsCost(String sparePartsCost) {
        this.sparePartsCost = sparePartsCost;
    }

    public final void setTotalCost(Double totalCost) {
        this.totalCost = totalCost;
    }
}
