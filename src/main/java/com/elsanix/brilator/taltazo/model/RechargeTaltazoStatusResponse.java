/*
 * Holds the result of a recharge status check: two integer status ids, a status string, an order
 * amount stored as a double, and an optional error detail. Each field is read and written through
 * a final getter and setter, with no checks. Fields that are never set keep Java's defaults of 0,
 * 0.0 or null.
 */
package com.elsanix.brilator.taltazo.model;

import com.elsanix.brilator.base.model.ErrorDetail;

public final class RechargeTaltazoStatusResponse {
    private int transactionStatusId;

    private ErrorDetail errorDetail;

    /**
     * The no-argument constructor does nothing, so the object can be created empty and filled
     * through the setters afterwards.
     */
    public RechargeTaltazoStatusResponse() {

    }

    private String status;

    private int orderStatusId;

    private double orderAmount;

    public final ErrorDetail getErrorDetail() {
        return errorDetail;
    }

    public final void setErrorDetail(ErrorDetail errorDetail) {
        this.errorDetail = errorDetail;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setOrderStatusId(int orderStatusId) {
        this.orderStatusId = orderStatusId;
    }

    public final double getOrderAmount() {
        return orderAmount;
    }

    public final void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public final int getTransactionStatusId() {
        return transactionStatusId;
    }

    public final void setTransactionStatusId(int transactionStatusId) {
        this.transactionStatusId = transactionStatusId;
    }

    public final String getStatus() {
        return this.status;
    }

    public final int getOrderStatusId() {
        return this.orderStatusId;
    }
}
