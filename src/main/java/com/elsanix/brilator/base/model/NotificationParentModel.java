/*
 * Groups a list of NotificationDataItem entries under one title string.
 */
package com.elsanix.brilator.base.model;

import com.elsanix.brilator.dashboard.model.NotificationDataItem;

import java.util.List;

public class NotificationParentModel  {

    private String mAlertTitle;
    private List<NotificationDataItem> alertResponses;

    /**
     * The month argument becomes the title that getName returns.
     */
    public NotificationParentModel(String month, List<NotificationDataItem> alertResponses) {
        mAlertTitle = month;
        this.alertResponses = alertResponses;
    }

    /**
     * Returns the same list passed to the constructor, typed as List<?>; it may be null.
     */
    public List<?> getChildItemList() {
        return alertResponses;
    }

    public String getName() {
        return mAlertTitle;
    }

    /**
     * Hard-coded to false whatever the group holds.
     */
    public boolean isInitiallyExpanded() {
        return false;
    }
}
