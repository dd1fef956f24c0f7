/*
 * Response holder with a status string and an ErrorDetail; both are null until set, and this class
 * does not link the value of one to the other.
 */
package com.elsanix.brilator.base.model;

public final class FireBaseResponse {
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
