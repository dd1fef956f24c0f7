/*
 * Holds five numeric settings read from the keys banner, surveyWithdraw, appOpen, surveyCompleted
 * and serviceBooked. Each is exposed, bound by @SerializedName and reached through plain getters
 * and setters.
 */
package com.elsanix.brilator.campaign.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SurveyConfig {
    /**
     * Every value is a boxed Integer, so a missing key yields null, which stays distinct from an
     * explicit 0; callers must check for null before unboxing to int.
     */
    @Expose
    @SerializedName("banner")
    private Integer banner;
    @Expose
    @SerializedName("surveyWithdraw")
    private Integer surveyWithdraw;
    @Expose
    @SerializedName("appOpen")
    private Integer appOpen;
    @Expose
    @SerializedName("surveyCompleted")
    private Integer surveyCompleted;
    @Expose
    @SerializedName("serviceBooked")
    private Integer serviceBooked;

    public final Integer getAppOpen() {
        return this.appOpen;
    }

    public final Integer getBanner() {
        return this.banner;
    }

    public final Integer getServiceBooked() {
        return this.serviceBooked;
    }

    public final Integer getSurveyCompleted() {
        return this.surveyCompleted;
    }

    public final Integer getSurveyWithdraw() {
        return this.surveyWithdraw;
    }

    public final void setAppOpen(Integer appOpen) {
        this.appOpen = appOpen;
    }

    public final void setBanner(Integer banner) {
        this.banner = banner;
    }

    public final void setServiceBooked(Integer serviceBooked) {
        this.serviceBooked = serviceBooked;
    }

    public final void setSurveyCompleted(Integer surveyCompleted) {
        this.surveyCompleted = surveyCompleted;
    }

    public final void setSurveyWithdraw(Integer surveyWithdraw) {
        this.surveyWithdraw = surveyWithdraw;
    }
}
