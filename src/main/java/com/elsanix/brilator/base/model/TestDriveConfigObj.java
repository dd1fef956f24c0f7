package com.elsanix.brilator.base.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the purchase-horizon and city option lists as plain strings.
 */
public class TestDriveConfigObj {

    /**
     * Both lists start empty rather than null, but the setters accept null and the getters return
     * the live list, not a copy.
     */
    private List<String> purchaseHorizon = new ArrayList<>();
    private List<String> city = new ArrayList<>();

    public List<String> getCity() {
        return city;
    }

    public List<String> getPurchaseHorizon() {
        return purchaseHorizon;
    }

    public void setCity(List<String> city) {
        this.city = city;
    }

    public void setPurchaseHorizon(List<String> purchaseHorizon) {
        this.purchaseHorizon = purchaseHorizon;
    }
}
