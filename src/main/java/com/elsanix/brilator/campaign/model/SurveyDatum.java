/*
 * Bundles a survey's SurveyConfig, its SurveyDetail list and three lists of AnswerOption keyed
 * radioBoxType, formFieldType and checkBoxType. The fields carry @SerializedName but no @Expose,
 * so with a Gson that excludes unexposed fields none of them would be read.
 */
package com.elsanix.brilator.campaign.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SurveyDatum {
    /**
     * Each of the three option lists is filled independently from its own key; a key left out
     * gives null, not an empty list.
     */
    @SerializedName("radioBoxType")
    private List<AnswerOption> radioBoxType;
    /**
     * formFieldType uses AnswerOption as its element type, the same as radioBoxType.
     */
    @SerializedName("formFieldType")
    private List<AnswerOption> formFieldType;
    /**
     * Single nested object; its own fields are exposed, so they parse even under expose-only Gson
     * once this object is reached.
     */
    @SerializedName("surveyConfig")
    private SurveyConfig surveyConfig;
    @SerializedName("checkBoxType")
    private List<AnswerOption> checkBoxType;
    /**
     * A list, so one SurveyDatum can carry several SurveyDetail entries in the JSON order.
     */
    @SerializedName("surveyDetail")
    private List<SurveyDetail> surveyDetail;

    public final List<AnswerOption> getCheckBoxType() {
        return this.checkBoxType;
    }

    public final List<AnswerOption> getFormFieldType() {
        return this.formFieldType;
    }

    public final List<AnswerOption> getRadioBoxType() {
        return this.radioBoxType;
    }

    public final SurveyConfig getSurveyConfig() {
        return this.surveyConfig;
    }

    public final List<SurveyDetail> getSurveyDetail() {
        return this.surveyDetail;
    }

    public final void setCheckBoxType(List<AnswerOption> checkBoxType) {
        this.checkBoxType = checkBoxType;
    }

    public final void setFormFieldType(List<AnswerOption> formFieldType) {
        this.formFieldType = formFieldType;
    }

    public final void setRadioBoxType(List<AnswerOption> radioBoxType) {
        this.radioBoxType = radioBoxType;
    }

    public final void setSurveyConfig(SurveyConfig surveyConfig) {
        this.surveyConfig = surveyConfig;
    }

    public final void setSurveyDetail(List<SurveyDetail> surveyDetail) {
        this.surveyDetail = surveyDetail;
    }
}
