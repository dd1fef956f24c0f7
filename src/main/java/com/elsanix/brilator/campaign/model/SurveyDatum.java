package com.elsanix.brilator.campaign.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SurveyDatum {
    @SerializedName("radioBoxType")
    private List<RadioBoxType> radioBoxType;
    /**
     * formFieldType uses RadioBoxType as its element type, the same as radioBoxType.
     */
    @SerializedName("formFieldType")
    private List<RadioBoxType> formFieldType;
    @SerializedName("surveyConfig")
    private SurveyConfig surveyConfig;
    @SerializedName("checkBoxType")
    private List<CheckBoxType> checkBoxType;
    @SerializedName("surveyDetail")
    private List<SurveyDetail> surveyDetail;

    public final List<CheckBoxType> getCheckBoxType() {
        return this.checkBoxType;
    }

    public final List<RadioBoxType> getFormFieldType() {
        return this.formFieldType;
    }

    public final List<RadioBoxType> getRadioBoxType() {
        return this.radioBoxType;
    }

    public final SurveyConfig getSurveyConfig() {
        return this.surveyConfig;
    }

    public final List<SurveyDetail> getSurveyDetail() {
        return this.surveyDetail;
    }

    public final void setCheckBoxType(List<CheckBoxType> checkBoxType) {
        this.checkBoxType = checkBoxType;
    }

    public final void setFormFieldType(List<RadioBoxType> formFieldType) {
        this.formFieldType = formFieldType;
    }

    public final void setRadioBoxType(List<RadioBoxType> radioBoxType) {
        this.radioBoxType = radioBoxType;
    }

    public final void setSurveyConfig(SurveyConfig surveyConfig) {
        this.surveyConfig = surveyConfig;
    }

    public final void setSurveyDetail(List<SurveyDetail> surveyDetail) {
        this.surveyDetail = surveyDetail;
    }
}
