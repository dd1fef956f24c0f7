/*
 * Immutable bundle of an Integer id with one ExpenseInfo, one FuelInfo and one VehicleInfo, all
 * fixed at construction. The constructor checks nothing, so any of the four may be null, and
 * callers test before dereferencing.
 */
package com.elsanix.brilator.ixmelin.model;

public final class Expenses {

    private final Integer id;

    private final ExpenseInfo expenseInfo;

    private final FuelInfo fuelInfo;

    private final VehicleInfo vehicleInfo;

    public Expenses(Integer id, ExpenseInfo expenseInfo, FuelInfo fuelInfo, VehicleInfo vehicleInfo) {
        this.id = id;
        this.expenseInfo = expenseInfo;
        this.fuelInfo = fuelInfo;
        this.vehicleInfo = vehicleInfo;
    }

    public final ExpenseInfo getExpenseInfo() {
        return this.expenseInfo;
    }

    public final FuelInfo getFuelInfo() {
        return this.fuelInfo;
    }

    public final Integer getId() {
        return this.id;
    }

    public final VehicleInfo getVehicleInfo() {
        return this.vehicleInfo;
    }
}
