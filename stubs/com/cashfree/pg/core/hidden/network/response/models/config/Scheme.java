// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): one EMI scheme (months, interest, amounts).
package com.cashfree.pg.core.hidden.network.response.models.config;

public class Scheme {
    private final int months;
    private final double interest, emiAmount, totalAmount;

    public Scheme(int months, double interest, double emiAmount, double totalAmount) {
        this.months = months;
        this.interest = interest;
        this.emiAmount = emiAmount;
        this.totalAmount = totalAmount;
    }

    public int getMonths() { return months; }
    public double getInterest() { return interest; }
    public double getEmiAmount() { return emiAmount; }
    public double getTotalAmount() { return totalAmount; }
}
