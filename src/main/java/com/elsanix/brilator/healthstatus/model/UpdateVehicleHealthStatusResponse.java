/*
 * Holds a status string, a status message and an error detail, each nullable. The class has only
 * the implicit no-argument constructor, so every field starts null until its setter runs, and
 * callers must null-check each getter's result.
 */
package com.elsanix.brilator.healthstatus.model;

import androidx.annotation.Nullable;

import com.elsanix.brilator.base.model.ErrorDetail;

public final class UpdateVehicleHealthStatusResponse {

    @Nullable
    private ErrorDetail errorDetail;

    @Nullable
    private String status;

    @Nullable
    private String statusMessage;

    @Nullable
    public final ErrorDetail getErrorDetail() {
        return this.errorDetail;
    }

    @Nullable
    public final String getStatus() {
        return this.status;
    }

    @Nullable
    public final String getStatusMessage() {
        return this.statusMessage;
    }

    public final void setErrorDetail(@Nullable ErrorDetail errorDetail) {
        this.errorDetail = errorDetail;
    }

    public final void setStatus(@Nullable String status) {
        this.status = status;
    }

    public final void setStatusMessage(@Nullable String statusMessage) {
        this.statusMessage = statusMessage;
    }


}
