/*
 * Holds a cancel reply as a status string and an error detail, each with a plain getter and setter
 * and no default, so either may be null.
 */
package com.elsanix.brilator.rsa.model;

import com.elsanix.brilator.base.model.ErrorDetail;

public final class RSACancelResponse {
    private ErrorDetail errorDetail;

    private String status;

    public final ErrorDetail getErrorDetail() {
        return this.errorDetail;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setErrorDetail(ErrorDetail errorDetail) {
        this.errorDetail = errorDetail;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
