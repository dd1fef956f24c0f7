/*
 * Holds one user action with a title, an action message and a numeric action type, each exposed
 * and bound to a key of the same spelling.
 */
package com.elsanix.brilator.campaign.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class UserAction {
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("actionMsg")
    private String actionMsg;
    /**
     * Boxed, so an absent actionType reads back as null rather than 0; switch on it only after a
     * null check.
     */
    @Expose
    @SerializedName("actionType")
    private Integer actionType;

    public final String getActionMsg() {
        return this.actionMsg;
    }

    public final Integer getActionType() {
        return this.actionType;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setActionMsg(String actionMsg) {
        this.actionMsg = actionMsg;
    }

    public final void setActionType(Integer actionType) {
        this.actionType = actionType;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
