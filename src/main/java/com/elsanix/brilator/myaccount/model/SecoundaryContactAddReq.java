/*
 * Pairs a customer id with a list of secondary contact strings for that customer.
 */
package com.elsanix.brilator.myaccount.model;

import java.util.List;

public final class SecoundaryContactAddReq {
    private String customerId;
    private List<String> secondaryContact;

    public final String getCustomerId() {
        return customerId;
    }

    public final List<String> getSecondaryContact() {
        return secondaryContact;
    }

    public final void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through the getter.
     */
    public final void setSecondaryContact(List<String> secondaryContact) {
        this.secondaryContact = secondaryContact;
    }
}
