/*
 * Holds a numeric type and a list of strings from the keys type and typeInfo, both exposed and
 * reached through plain getters and setters.
 */
package com.elsanix.brilator.campaign.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class TriggeredCustomer {
    @Expose
    @SerializedName("typeInfo")
    private List<String> typeInfo;
    @Expose
    @SerializedName("type")
    private Integer type;

    public final Integer getType() {
        return this.type;
    }

    public final List<String> getTypeInfo() {
        return this.typeInfo;
    }

    public final void setType(Integer type) {
        this.type = type;
    }

    public final void setTypeInfo(List<String> typeInfo) {
        this.typeInfo = typeInfo;
    }
}
