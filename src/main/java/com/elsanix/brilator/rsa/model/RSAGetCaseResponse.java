/*
 * Wraps a case lookup reply: a list of CaseDetail entries, a status string and an error detail,
 * with plain accessors and no checks.
 */
package com.elsanix.brilator.rsa.model;

import com.elsanix.brilator.base.model.ErrorDetail;

import java.util.List;

public final class RSAGetCaseResponse {
    /**
     * Null until set; the setter keeps the given list reference, so later edits to that list show
     * here.
     */
    private List<CaseDetail> caseDetail;

    private ErrorDetail errorDetail;

    private String status;

    public final List<CaseDetail> getCaseDetail() {
        return this.caseDetail;
    }

    public final ErrorDetail getErrorDetail() {
        return this.errorDetail;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setCaseDetail(List<CaseDetail> caseDetail) {
        this.caseDetail = caseDetail;
    }

    public final void setErrorDetail(ErrorDetail errorDetail) {
        this.errorDetail = errorDetail;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
