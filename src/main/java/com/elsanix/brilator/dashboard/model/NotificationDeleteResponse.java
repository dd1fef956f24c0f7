/*
 * A mutable reply shape for a notification delete. It carries the returned items in data, an
 * ErrorDetail and a status string. Each field is stored as given, with no checks, and stays null
 * until set.
 */
package com.elsanix.brilator.dashboard.model;

import com.elsanix.brilator.base.model.ErrorDetail;

import java.util.List;

public final class NotificationDeleteResponse {

    private List<NotificationDataItem> data;

    private ErrorDetail errorDetail;

    private String status;

    public final List<NotificationDataItem> getData() {
        return this.data;
    }

    public final ErrorDetail getErrorDetail() {
        return this.errorDetail;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setData(List<NotificationDataItem> data) {
        this.data = data;
    }

    public final void setErrorDetail(ErrorDetail errorDetail) {
        this.errorDetail = errorDetail;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
