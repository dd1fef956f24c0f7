/*
 * Holds a reply made of a status, a status message, a free-text message, an OTP string and an
 * error detail, all nullable and null until their setters run. Its fields match OTPResponse one
 * for one, so both are read the same way, but the two are separate types and neither can be passed
 * where the other is expected.
 */
package com.elsanix.brilator.login.model;

import androidx.annotation.Nullable;

import com.elsanix.brilator.base.model.ErrorDetail;

public final class CommonResponse {

    @Nullable
    private ErrorDetail errorDetail;

    @Nullable
    private String message;

    /**
     * Stored as a String, which keeps any leading zeros that a numeric type would drop.
     */
    @Nullable
    private String otp;

    @Nullable
    private String status;

    @Nullable
    private String statusMessage;

    @Nullable
    public final ErrorDetail getErrorDetail() {
        return this.errorDetail;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    @Nullable
    public final String getOtp() {
        return this.otp;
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

    public final void setMessage(@Nullable String message) {
        this.message = message;
    }

    public final void setOtp(@Nullable String otp) {
        this.otp = otp;
    }

    public final void setStatus(@Nullable String status) {
        this.status = status;
    }

    public final void setStatusMessage(@Nullable String statusMessage) {
        this.statusMessage = statusMessage;
    }


}
