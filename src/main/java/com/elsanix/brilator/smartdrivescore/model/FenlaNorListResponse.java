package com.elsanix.brilator.smartdrivescore.model;

import com.elsanix.brilator.base.model.ErrorDetail;

import java.util.List;

/**
 * Wraps a list of FenlaNorList entries with status and errorDetail; the list is stored by
 * reference and may be null.
 */
public final class FenlaNorListResponse {

    private List<FenlaNorList> fenlaNorList;
    private ErrorDetail errorDetail;
    private String status;

    public final List<FenlaNorList> getFenlaNorList() {
        return fenlaNorList;
    }

    public final ErrorDetail getErrorDetail() {
        return errorDetail;
    }

    public final String getStatus() {
        return status;
    }

    public final void setFenlaNorList(List<FenlaNorList> fenlaNorList) {
        this.fenlaNorList = fenlaNorList;
    }

    public final void setErrorDetail(ErrorDetail errorDetail) {
        this.errorDetail = errorDetail;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
