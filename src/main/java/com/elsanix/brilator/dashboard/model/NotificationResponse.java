/*
 * A mutable reply shape for a notification list. It carries the items, the ncCount and uioCount
 * values, a status string and an ErrorDetail. Every field is stored as given and stays null until
 * its setter runs.
 */
package com.elsanix.brilator.dashboard.model;

import com.elsanix.brilator.base.model.ErrorDetail;

import java.util.List;

public final class NotificationResponse {

    private ErrorDetail errorDetail;

    /**
     * Both counts are boxed Integers, so a missing value reads as null, distinct from 0. Unboxing
     * null throws.
     */
    private Integer ncCount;

    private List<NotificationDataItem> notificationList;

    private String status;

    private Integer uioCount;

    public final ErrorDetail getErrorDetail() {
        return this.errorDetail;
    }

    public final Integer getNcCount() {
        return this.ncCount;
    }

    public final List<NotificationDataItem> getNotificationList() {
        return this.notificationList;
    }

    public final String getStatus() {
        return this.status;
    }

    public final Integer getUioCount() {
        return this.uioCount;
    }

    public final void setErrorDetail(ErrorDetail errorDetail) {
        this.errorDetail = errorDetail;
    }

    public final void setNcCount(Integer ncCount) {
        this.ncCount = ncCount;
    }

    public final void setNotificationList(List<NotificationDataItem> notificationList) {
        this.notificationList = notificationList;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setUioCount(Integer uioCount) {
        this.uioCount = uioCount;
    }
}
