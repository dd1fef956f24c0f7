/*
 * Carries a list of warranty details for a vehicle's last service.
 */
package com.elsanix.brilator.myaccount.model;

import java.util.List;

public final class LastServiceData {
    /**
     * Stays null until setWarranty is called.
     */
    private List<WarrantyDetail> warranty = null;

    public final List<WarrantyDetail> getWarranty() {
        return warranty;
    }

    public final void setWarranty(List<WarrantyDetail> warranty) {
        this.warranty = warranty;
    }
}
