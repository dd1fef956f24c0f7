/*
 * Holds purchase-horizon and city option lists as LanguageBasedLabelObj entries.
 */
package com.elsanix.brilator.base.model;

import java.util.List;

public class TestDriveLanguageConfigObj {

    /**
     * Unlike TestDriveConfigObj, these lists start null, so callers must check before iterating.
     */
    private List<LanguageBasedLabelObj> purchaseHorizon;
    private List<LanguageBasedLabelObj>  city;

    public List<LanguageBasedLabelObj> getCity() {
        return city;
    }

    public List<LanguageBasedLabelObj> getPurchaseHorizon() {
        return purchaseHorizon;
    }

    public void setCity(List<LanguageBasedLabelObj> city) {
        this.city = city;
    }

    public void setPurchaseHorizon(List<LanguageBasedLabelObj> purchaseHorizon) {
        this.purchaseHorizon = purchaseHorizon;
    }
}
