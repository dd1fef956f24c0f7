/*
 * Holds one alert reply: a list of alert details, an error detail and a status string. Each is
 * read and written through plain accessors with no checks, so any of them may be null.
 */
package com.elsanix.brilator.alnonia.model;

import com.elsanix.brilator.base.model.ErrorDetail;

import java.util.List;

public final class MyCarAlertResponse {
    private List<AlertDetail> alerts;

    private ErrorDetail errorDetail;

    private String status;

    public final List<AlertDetail> getAlerts() {
        return this.alerts;
    }

    public final ErrorDetail getErrorDetail() {
        return this.errorDetail;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through getAlerts.
     */
    public final void setAlerts(List<AlertDetail> alerts) {
        this.alerts = alerts;
    }

    public final void setErrorDetail(ErrorDetail errorDetail) {
        this.errorDetail = errorDetail;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
