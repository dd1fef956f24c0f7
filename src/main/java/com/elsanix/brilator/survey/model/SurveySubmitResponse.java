/*
 * Gson-mapped reply to a survey submission, holding a status string and an error detail; the
 * SerializedName keys fix the JSON field names, so renaming the Java fields does not change
 * parsing.
 */
package com.elsanix.brilator.survey.model;

import com.google.gson.annotations.SerializedName;
import com.elsanix.brilator.base.model.ErrorDetail;

public final class SurveySubmitResponse {

    @SerializedName("errorDetail")
    private ErrorDetail errorDetail;

    @SerializedName("status")
    private String status;

    public final ErrorDetail getErrorDetail() {
        return this.errorDetail;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setErrorDetail(ErrorDetail errorDetail) {
        this.errorDetail = errorDetail;
    }

    public final void setStatus(String str) {
        this.status = str;
    }
}
