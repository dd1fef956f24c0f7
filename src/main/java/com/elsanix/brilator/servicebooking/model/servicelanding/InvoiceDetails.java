/*
 * Mirrors InvoiceDetail field for field, holding an invoice number, a date string, an int cost and
 * a cancelled flag; the booking lists in Data and ServiceBookingResponse use InvoiceDetail, not
 * this type.
 */
package com.elsanix.brilator.servicebooking.model.servicelanding;

public final class InvoiceDetails {
    /**
     * Until set, cancelled reads false and invoiceCost reads 0, and the date stays an unparsed
     * string.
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
