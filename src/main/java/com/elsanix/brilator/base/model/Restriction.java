/*
 * Combines a Promotional schedule with an int opt status; the int defaults to 0, Promotional is
 * null until set, and neither is interpreted here.
 */
package com.elsanix.brilator.base.model;

public final class Restriction {
    private Promotional promotional;
    private int whatsappOptStatus;

    public final Promotional getPromotional() {
        return this.promotional;
    }

    public final int getWhatsappOptStatus() {
        return this.whatsappOptStatus;
    }

    public final void setPromotional(Promotional promotional) {
        this.promotional = promotional;
    }

    public final void setWhatsappOptStatus(int whatsappOptStatus) {
        this.whatsappOptStatus = whatsappOptStatus;
    }
}
