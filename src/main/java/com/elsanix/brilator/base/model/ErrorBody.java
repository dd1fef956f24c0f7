/*
 * Holds an error status string and its ErrorDetail; both stay null until their setters run, and
 * nothing here checks either one.
 */
package com.elsanix.brilator.base.model;

public class ErrorBody {
    private ErrorDetail errorDetail;
    private String status;

    public ErrorDetail getErrorDetail() {
        return errorDetail;
    }

    public String getStatus() {
        return status;
    }

    public void setErrorDetail(ErrorDetail errorDetail) {
        this.errorDetail = errorDetail;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
