/*
 * Describes one invoice, holding its number, a date string, a whole-number cost and a cancelled
 * flag, all set and read through plain accessors with no checks.
 */
package com.elsanix.brilator.servicebooking.model.servicelanding;

public final class InvoiceDetail {
    /**
     * cancelled defaults to false and invoiceCost to 0, so a freshly created instance reads as an
     * active invoice costing nothing.
     */
    private boolean cancelled;
    private int invoiceCost;
    private String invoiceDate;
    private String invoiceNumber;

    public final boolean getCancelled() {
        return this.cancelled;
    }

    public final int getInvoiceCost() {
        return this.invoiceCost;
    }

    public final String getInvoiceDate() {
        return this.invoiceDate;
    }

    public final String getInvoiceNumber() {
        return this.invoiceNumber;
    }

    public final void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public final void setInvoiceCost(int invoiceCost) {
        this.invoiceCost = invoiceCost;
    }

    public final void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public final void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }
}
