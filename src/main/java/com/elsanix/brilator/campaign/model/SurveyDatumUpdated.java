/*
 * Holds one survey or banner record with its banner texts, type numbers, date strings, display
 * page, Media, priority, frequency, two intervals, thank-you texts, survey name, Question list and
 * ActionListSurvey list. No field is annotated, so Gson binds each to the key spelled like the
 * field name. Nested types carry the rest: each Question holds its AnswerOption choices, and each
 * ActionListSurvey holds one button's data. Every field is boxed or a reference, so any missing
 * key leaves null.
 */
package com.elsanix.brilator.campaign.model;

import java.util.List;

public final class SurveyDatumUpdated {
    /**
     * This record's id is a String, while ActionListSurvey exposes a numeric id read from
     * surveyId. Relating the two needs a conversion.
     */
    private String id;
    private String bannerTitle;
    private String bannerContent;
    private Integer bannerType;
    private Integer surveyType;
    /**
     * Both dates stay as the raw strings sent; nothing here parses or checks them, so any ordering
     * or range test must parse them first.
     */
    private String startDate;
    private String endDate;
    private String displayPage;
    private Media media;
    /**
     * Priority, frequency and the two interval fields are plain boxed numbers with no unit or
     * range enforced here; null means the key was absent.
     */
    private Integer priority;
    private Integer frequency;
    private Integer withdrawInterval;
    /**
     * A thank-you title and message exist both here and on each ActionListSurvey entry; the two
     * levels are stored independently, and no rule here links them.
     */
    private String thanksTitle;
    private String thanksMsg;
    private Integer surveyTakenInterval;
    private String surveyName;
    /**
     * Question entries keep the JSON array order; each Question also carries its own questionOrder
     * value that a caller may sort by.
     */
    private List<Question> questions;
    /**
     * Element type is ActionListSurvey, so each entry's surveyId key lands in that class's id
     * field.
     */
    private List<ActionListSurvey> actionList;

    public final List<ActionListSurvey> getActionList() {
        return this.actionList;
    }

    public final String getBannerContent() {
        return this.bannerContent;
    }

    public final String getBannerTitle() {
        return this.bannerTitle;
    }

    public final Integer getBannerType() {
        return this.bannerType;
    }

    public final String getDisplayPage() {
        return this.displayPage;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final Integer getFrequency() {
        return this.frequency;
    }

    public final String getId() {
        return this.id;
    }

    public final Media getMedia() {
        return this.media;
    }

    public final Integer getPriority() {
        return this.priority;
    }

    public final List<Question> getQuestions() {
        return this.questions;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getSurveyName() {
        return this.surveyName;
    }

    public final Integer getSurveyTakenInterval() {
        return this.surveyTakenInterval;
    }

    public final Integer getSurveyType() {
        return this.surveyType;
    }

    public final String getThanksMsg() {
        return this.thanksMsg;
    }

    public final String getThanksTitle() {
        return this.thanksTitle;
    }

    public final Integer getWithdrawInterval() {
        return this.withdrawInterval;
    }

    public final void setActionList(List<ActionListSurvey> actionList) {
        this.actionList = actionList;
    }

    public final void setBannerContent(String bannerContent) {
        this.bannerContent = bannerContent;
    }

    public final void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }

    public final void setBannerType(Integer bannerType) {
        this.bannerType = bannerType;
    }

    public final void setDisplayPage(String displayPage) {
        this.displayPage = displayPage;
    }

    public final void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public final void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setMedia(Media media) {
        this.media = media;
    }

    public final void setPriority(Integer priority) {
        this.priority = priority;
    }

    public final void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public final void setSurveyName(String surveyName) {
        this.surveyName = surveyName;
    }

    public final void setSurveyTakenInterval(Integer surveyTakenInterval) {
        this.surveyTakenInterval = surveyTakenInterval;
    }

    public final void setSurveyType(Integer surveyType) {
        this.surveyType = surveyType;
    }

    public final void setThanksMsg(String thanksMsg) {
        this.thanksMsg = thanksMsg;
    }

    public final void setThanksTitle(String thanksTitle) {
        this.thanksTitle = thanksTitle;
    }

    public final void setWithdrawInterval(Integer withdrawInterval) {
        this.withdrawInterval = withdrawInterval;
    }
}
