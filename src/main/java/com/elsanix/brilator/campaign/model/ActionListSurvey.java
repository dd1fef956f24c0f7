/*
 * Holds one survey action with the same name, actionInfo and btnType keys as ActionList, plus a
 * thank-you title, a thank-you message and a survey number. Every field is marked @Expose, and one
 * field also carries a Moshi @Json name, so Gson and Moshi map it to the same key.
 */
package com.elsanix.brilator.campaign.model;

import com.squareup.moshi.Json;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ActionListSurvey {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("thanksTitle")
    private String thanksTitle;
    @Expose
    @SerializedName("thanksMsg")
    private String thanksMsg;
    @Expose
    @Json(name = "surveyId") // Moshi reads the responses: the key that @SerializedName names
    @SerializedName("surveyId")
    private Integer id;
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

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getThanksMsg() {
        return this.thanksMsg;
    }

    public final String getThanksTitle() {
        return this.thanksTitle;
    }

    public final void setActionInfo(String actionInfo) {
        this.actionInfo = actionInfo;
    }

    public final void setBtnType(Integer btnType) {
        this.btnType = btnType;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setThanksMsg(String thanksMsg) {
        this.thanksMsg = thanksMsg;
    }

    public final void setThanksTitle(String thanksTitle) {
        this.thanksTitle = thanksTitle;
    }
}
