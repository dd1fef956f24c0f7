/*
 * Wraps a list of DrivePattern together with a status string and an ErrorDetail. Nothing here ties
 * status to whether the list or the error is present, so each must be checked for null separately.
 */
package com.elsanix.brilator.smartdrivescore.model;

import com.elsanix.brilator.base.model.ErrorDetail;

import java.util.List;

public final class EcoAndSafetyDrivePatternResponse {

    private List<DrivePattern> drivePatterns;
    private ErrorDetail errorDetail;
    private String status;

    public final List<DrivePattern> getDrivePatterns() {
        return drivePatterns;
    }

    public final ErrorDetail getErrorDetail() {
        return errorDetail;
    }

    public final String getStatus() {
        return status;
    }

    public final void setDrivePatterns(List<DrivePattern> drivePatterns) {
        this.drivePatterns = drivePatterns;
    }

    public final void setErrorDetail(ErrorDetail errorDetail) {
        this.errorDetail = errorDetail;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
