/*
 * Immutable timeline entry holding an id, a type code, an amount, date-time text, an invoice
 * number and a display string, all fixed at construction.
 */
package com.elsanix.brilator.ixmelin.model;

public final class TimelineData {

    /**
     * id, type and amount are boxed and may be null.
     */
    private final Integer id;

    private final Integer type;

    /**
     * amount and displayExpense are stored separately, and nothing here derives one from the
     * other, so the caller must keep them consistent.
     */
    private final Double amount;

    private final String dateTime;

    private final String invoiceNumber;

    private final String displayExpense;

    public TimelineData(Integer id, Integer type, Double amount, String dateTime, String invoiceNumber, String displayExpense) {
        this.id = id;
        this.type = type;
        this.amount = amount;
        this.dateTime = dateTime;
        this.invoiceNumber = invoiceNumber;
        this.displayExpense = displayExpense;
    }

    public final Double getAmount() {
        return this.amount;
    }

    public final String getDateTime() {
        return this.dateTime;
    }

    public final String getDisplayExpense() {
        return this.displayExpense;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getInvoiceNumber() {
        return this.invoiceNumber;
    }

    public final Integer getType() {
        return this.type;
    }
}
