/*
 * Immutable fuel entry with an Integer brand code and Double liters and unit price, all nullable.
 */
package com.elsanix.brilator.ixmelin.model;

public final class FuelInfo {

    private final Integer brand;

    /**
     * No total is computed here. Liters 40.0 times unitPrice 1.5 gives 60.0, but unboxing a null
     * throws NullPointerException.
     */
    private final Double liters;

    private final Double unitPrice;

    public FuelInfo(Integer brand, Double liters, Double unitPrice) {
        this.brand = brand;
        this.liters = liters;
        this.unitPrice = unitPrice;
    }

    public final Integer getBrand() {
        return this.brand;
    }

    public final Double getLiters() {
        return this.liters;
    }

    public final Double getUnitPrice() {
        return this.unitPrice;
    }
}
