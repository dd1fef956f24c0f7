/*
 * Groups a status string, a list of CampaignDatum, a list of SurveyDatumUpdated and an ErrorDetail
 * into one object. None of the fields is annotated, so Gson binds them to keys spelled like the
 * field names. Any key that is missing leaves its field null, so a list can be null rather than
 * empty.
 */
package com.elsanix.brilator.campaign.model;

import com.elsanix.brilator.base.model.ErrorDetail;

import java.util.List;

public final class EventData {
    private String status;
    private List<CampaignDatum> campaignData;
    private List<SurveyDatumUpdated> surveyData;
    private ErrorDetail errorDetail;

    /**
     * Returns the stored list reference itself, so changes made through it are seen by this object
     * too.
     */
    public final List<CampaignDatum> getCampaignData() {
        return this.campaignData;
    }

    public final ErrorDetail getErrorDetail() {
        return this.errorDetail;
    }

    public final String getStatus() {
        return this.status;
    }

    public final List<SurveyDatumUpdated> getSurveyData() {
        return this.surveyData;
    }

    public final void setCampaignData(List<CampaignDatum> campaignData) {
        this.campaignData = campaignData;
    }

    public final void setErrorDetail(ErrorDetail errorDetail) {
        this.errorDetail = errorDetail;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setSurveyData(List<SurveyDatumUpdated> surveyData) {
        this.surveyData = surveyData;
    }
}
