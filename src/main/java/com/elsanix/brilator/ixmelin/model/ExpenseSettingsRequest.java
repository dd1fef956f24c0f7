/*
 * Immutable settings fixed at construction: average mileage, fuel and other-expense monthly
 * budgets, distance and fuel unit type ids, and a notifications flag.
 */
package com.elsanix.brilator.ixmelin.model;

public final class ExpenseSettingsRequest {

    private final int averageMileage;

    /**
     * The two budgets are boxed and may be null, while mileage and both unit type ids are
     * primitives and always carry a number.
     */
    private final Integer fuelMonthlyBudget;

    private final Integer otherExpenseMonthlyBudget;

    private final int distanceUnitTypeId;

    private final int fuelUnitTypeId;

    private final boolean isNotificationsEnabled;

    /**
     * Arguments go mileage, fuel budget, other budget, distance unit, fuel unit, flag. The two int
     * unit ids sit side by side, so swapping them still compiles.
     */
    public ExpenseSettingsRequest(int averageMileage, Integer fuelMonthlyBudget, Integer otherExpenseMonthlyBudget, int distanceUnitTypeId, int fuelUnitTypeId, boolean isNotificationsEnabled) {
        this.averageMileage = averageMileage;
        this.fuelMonthlyBudget = fuelMonthlyBudget;
        this.otherExpenseMonthlyBudget = otherExpenseMonthlyBudget;
        this.distanceUnitTypeId = distanceUnitTypeId;
        this.fuelUnitTypeId = fuelUnitTypeId;
        this.isNotificationsEnabled = isNotificationsEnabled;
    }

    public final int getAverageMileage() {
        return this.averageMileage;
    }

    public final int getDistanceUnitTypeId() {
        return this.distanceUnitTypeId;
    }

    public final Integer getFuelMonthlyBudget() {
        return this.fuelMonthlyBudget;
    }

    public final int getFuelUnitTypeId() {
        return this.fuelUnitTypeId;
    }

    public final Integer getOtherExpenseMonthlyBudget() {
        return this.otherExpenseMonthlyBudget;
    }

    public final boolean isNotificationsEnabled() {
        return this.isNotificationsEnabled;
    }
}
