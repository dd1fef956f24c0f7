/*
 * Mutable pair of a status string and an ErrorDetail, both null until set. Each getter returns
 * whatever its matching setter last stored.
 */
package com.elsanix.brilator.document.model;

import com.elsanix.brilator.base.model.ErrorDetail;

public final class AddDeleteDocumentResponse {

    private String status;

    private ErrorDetail errorDetail;

    public final ErrorDetail getErrorDetail() {
        return this.errorDetail;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setErrorDetail(ErrorDetail errorDetail) {
        this.errorDetail = errorDetail;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
