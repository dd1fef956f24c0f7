/*
 * Immutable expense record holding an Integer type code, date-time and invoice text, a Double
 * total cost, an address, notes, a dealer name and a list of Attachments. Every field is set once
 * by the constructor and only read through getters.
 */
package com.elsanix.brilator.ixmelin.model;

import java.util.List;

public final class ExpenseInfo {

    private final Integer type;

    private final String dateTime;

    private final String invoiceNumber;

    /**
     * Boxed, so a missing cost is null, and unboxing it for arithmetic throws
     * NullPointerException.
     */
    private final Double totalCost;

    private final String address;

    private final String notes;

    private final String dealerName;

    /**
     * The constructor stores the caller's list reference, so later changes to that list show
     * through getAttachments.
     */
    private final List<Attachments> attachments;

    public ExpenseInfo(Integer type, String dateTime, String invoiceNumber, Double totalCost, String address, String notes, String dealerName, List<Attachments> attachments) {
        this.type = type;
        this.dateTime = dateTime;
        this.invoiceNumber = invoiceNumber;
        this.totalCost = totalCost;
        this.address = address;
        this.notes = notes;
        this.dealerName = dealerName;
        this.attachments = attachments;
    }

    public final String getAddress() {
        return this.address;
    }

    public final List<Attachments> getAttachments() {
        return this.attachments;
    }

    public final String getDateTime() {
        return this.dateTime;
    }

    public final String getDealerName() {
        return this.dealerName;
    }

    public final String getInvoiceNumber() {
        return this.invoiceNumber;
    }

    public final String getNotes() {
        return this.notes;
    }

    public final Double getTotalCost() {
        return this.totalCost;
    }

    public final Integer getType() {
        return this.type;
    }
}
