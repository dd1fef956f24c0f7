/*
 * Holds one survey question: a String id, a mandatory flag, text, title, an order number, a type
 * number and its list of AnswerOption choices. With no annotations, Gson binds each field to the
 * key spelled like its name. The id here is a String while AnswerOption ids are Integer, so
 * matching the two needs a conversion.
 */
package com.elsanix.brilator.campaign.model;

import java.util.List;

public final class Question {
    private String id;
    private Boolean isMandatory;
    private String questionTxt;
    private Integer questionOrder;
    private Integer questionType;
    private String questionTitle;
    /**
     * Nested choices for this question; null when the key is absent, empty only if the JSON sent
     * [].
     */
    private List<AnswerOption> answerOption;

    public final List<AnswerOption> getAnswerOption() {
        return this.answerOption;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Boxed order value, null if not sent; sorting questions by it must handle null before
     * comparing.
     */
    public final Integer getQuestionOrder() {
        return this.questionOrder;
    }

    public final String getQuestionTitle() {
        return this.questionTitle;
    }

    public final String getQuestionTxt() {
        return this.questionTxt;
    }

    public final Integer getQuestionType() {
        return this.questionType;
    }

    /**
     * Returns null when the key was absent; unboxing to boolean would throw.
     */
    public final Boolean isMandatory() {
        return this.isMandatory;
    }

    public final void setAnswerOption(List<AnswerOption> answerOption) {
        this.answerOption = answerOption;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setMandatory(Boolean isMandatory) {
        this.isMandatory = isMandatory;
    }

    public final void setQuestionOrder(Integer questionOrder) {
        this.questionOrder = questionOrder;
    }

    public final void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public final void setQuestionTxt(String questionTxt) {
        this.questionTxt = questionTxt;
    }

    public final void setQuestionType(Integer questionType) {
        this.questionType = questionType;
    }
}
