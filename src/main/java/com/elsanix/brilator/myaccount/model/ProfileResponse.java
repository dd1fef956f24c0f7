/*
 * Holds the outcome of a profile call as a status string plus error details.
 */
package com.elsanix.brilator.myaccount.model;

import com.elsanix.brilator.base.model.ErrorDetail;

public final class ProfileResponse {
    private ErrorDetail errorDetail;
    /**
     * Kept as free text; nothing here checks or interprets its value.
     */
    private String status;

    public final ErrorDetail getErrorDetail() {
        return errorDetail;
    }

    public final String getStatus() {
        return status;
    }

    public final void setErrorDetail(ErrorDetail errorDetail) {
        this.errorDetail = errorDetail;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
