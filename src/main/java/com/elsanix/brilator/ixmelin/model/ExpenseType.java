/*
 * Immutable pair of an int type code and a double amount, both primitives and so never null.
 */
package com.elsanix.brilator.ixmelin.model;

public final class ExpenseType {

    private final int type;

    private final double amount;

    public ExpenseType(int type, double amount) {
        this.type = type;
        this.amount = amount;
    }

    public final double getAmount() {
        return this.amount;
    }

    public final int getType() {
        return this.type;
    }
}
