/*
 * Holds two history lists of the same element type, case history and order history, plus a status
 * and an error detail, all with plain accessors.
 */
package com.elsanix.brilator.rsa.model;

import com.elsanix.brilator.base.model.ErrorDetail;

import java.util.List;

public final class RSACaseOrderResponse {
    /**
     * Either list may be null or empty independently of the other, and the setters keep the given
     * list reference rather than a copy.
     */
    private List<RSACaseOrderModel> caseHistory;

    private ErrorDetail errorDetail;

    private List<RSACaseOrderModel> orderHistory;

    private String status;

    public final List<RSACaseOrderModel> getCaseHistory() {
        return this.caseHistory;
    }

    public final ErrorDetail getErrorDetail() {
        return this.errorDetail;
    }

    public final List<RSACaseOrderModel> getOrderHistory() {
        return this.orderHistory;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setCaseHistory(List<RSACaseOrderModel> caseHistory) {
        this.caseHistory = caseHistory;
    }

    public final void setErrorDetail(ErrorDetail errorDetail) {
        this.errorDetail = errorDetail;
    }

    public final void setOrderHistory(List<RSACaseOrderModel> orderHistory) {
        this.orderHistory = orderHistory;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
