/*
 * Holds one survey's details: dates, description, image URL, title, a type id, a name, a numeric
 * id, a side-menu flag, a list of UserAction entries and a list of QuestionPattern entries. Every
 * field is exposed and bound by @SerializedName to a key of the same spelling. The nested lists
 * hand parsing on to UserAction and QuestionPattern, which expose their own fields, except
 * QuestionPattern's unannotated mandatoryArray. Missing keys leave null.
 */
package com.elsanix.brilator.campaign.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SurveyDetail {
    @Expose
    @SerializedName("endDate")
    private String endDate;
    @Expose
    @SerializedName("startDate")
    private String startDate;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * The type id is a String here, while id below is an Integer; the two are separate keys.
     */
    @Expose
    @SerializedName("surveyTypeId")
    private String surveyTypeId;
    @Expose
    @SerializedName("surveyName")
    private String surveyName;
    /**
     * Numeric id for this detail, read from the key id; unlike ActionListSurvey, no renaming
     * applies.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("userAction")
    private List<UserAction> userAction;
    /**
     * Writing value = explicitly is the same as the single-argument form; no alternate keys are
     * given, so only showInSideMenu is read.
     */
    @Expose
    @SerializedName(value = "showInSideMenu")
    private Boolean showInSideMenu;
    @Expose
    @SerializedName("questionPattern")
    private List<QuestionPattern> questionPattern;

    public final String getDescription() {
        return this.description;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final List<QuestionPattern> getQuestionPattern() {
        return this.questionPattern;
    }

    /**
     * Returns the boxed flag; null when the key was absent, so unboxing it directly can throw.
     */
    public final Boolean getShowInSideMenu() {
        return this.showInSideMenu;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getSurveyName() {
        return this.surveyName;
    }

    public final String getSurveyTypeId() {
        return this.surveyTypeId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<UserAction> getUserAction() {
        return this.userAction;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setQuestionPattern(List<QuestionPattern> questionPattern) {
        this.questionPattern = questionPattern;
    }

    public final void setShowInSideMenu(Boolean showInSideMenu) {
        this.showInSideMenu = showInSideMenu;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public final void setSurveyName(String surveyName) {
        this.surveyName = surveyName;
    }

    public final void setSurveyTypeId(String surveyTypeId) {
        this.surveyTypeId = surveyTypeId;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUserAction(List<UserAction> userAction) {
        this.userAction = userAction;
    }
}
