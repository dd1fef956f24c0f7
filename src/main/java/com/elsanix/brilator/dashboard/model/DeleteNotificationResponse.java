/*
 * A mutable holder for a list of NotificationDataItem named result; the list is stored as given
 * and is null until set.
 */
package com.elsanix.brilator.dashboard.model;

import java.util.List;

public final class DeleteNotificationResponse {

    private List<NotificationDataItem> result;

    public final List<NotificationDataItem> getResult() {
        return this.result;
    }

    public final void setResult(List<NotificationDataItem> result) {
        this.result = result;
    }
}
