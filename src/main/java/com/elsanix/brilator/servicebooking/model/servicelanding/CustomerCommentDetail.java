/*
 * Carries a single customer comment string through a getter and setter; it starts null and is
 * stored unchecked.
 */
package com.elsanix.brilator.servicebooking.model.servicelanding;

public final class CustomerCommentDetail {
    private String customerComment;

    public final String getCustomerComment() {
        return this.customerComment;
    }

    public final void setCustomerComment(String customerComment) {
        this.customerComment = customerComment;
    }
}
