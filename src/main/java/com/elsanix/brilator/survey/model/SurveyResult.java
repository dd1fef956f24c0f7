/*
 * Mutable holder pairing an identifier with a list of answers; the setters store the given
 * references directly, so a list passed in stays shared with the caller.
 */
package com.elsanix.brilator.survey.model;

import com.elsanix.brilator.campaign.model.Answer;

import java.util.List;

public final class SurveyResult {

    private List<com.elsanix.brilator.campaign.model.Answer> answer;

    private String id;

    public final List<com.elsanix.brilator.campaign.model.Answer> getAnswer() {
        return this.answer;
    }

    public final String getId() {
        return this.id;
    }

    public final void setAnswer(List<com.elsanix.brilator.campaign.model.Answer> list) {
        this.answer = list;
    }

    public final void setId(String str) {
        this.id = str;
    }
}
