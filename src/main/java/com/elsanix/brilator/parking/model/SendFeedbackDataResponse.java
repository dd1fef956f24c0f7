/*
 * Holds a feedback-send reply as a status, a status message and an error detail. They are exposed
 * through plain accessors with no checks or defaults, so any of them may be null.
 */
package com.elsanix.brilator.parking.model;

import com.elsanix.brilator.base.model.ErrorDetail;

public final class SendFeedbackDataResponse {
    private ErrorDetail errorDetail;

    private String status;

    private String statusMessage;

    public final ErrorDetail getErrorDetail() {
        return this.errorDetail;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getStatusMessage() {
        return this.statusMessage;
    }

    public final void setErrorDetail(ErrorDetail errorDetail) {
        this.errorDetail = errorDetail;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }
}
