/*
 * Holds one action entry with a name, an actionInfo string and a btnType number, each mapped by
 * Gson to the key of the same name and reached through plain getters and setters. Every field
 * carries @Expose, so all three are read and written even when Gson is built with
 * excludeFieldsWithoutExposeAnnotation.
 */
package com.elsanix.brilator.campaign.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ActionList {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("actionInfo")
    private String actionInfo;
    @Expose
    @SerializedName("btnType")
    private Integer btnType;

    public final String getActionInfo() {
        return this.actionInfo;
    }

    public final Integer getBtnType() {
        return this.btnType;
    }

    public final String getName() {
        return this.name;
    }

    public final void setActionInfo(String actionInfo) {
        this.actionInfo = actionInfo;
    }

    public final void setBtnType(Integer btnType) {
        this.btnType = btnType;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
