/*
 * Response to a pre-signed URL request: a status string, the URL string and an ErrorDetail, all
 * null until set; nothing here requires the URL to be present when status is.
 */
package com.elsanix.brilator.base.model;

public final class S3PreSignedURLRes {
    private ErrorDetail errorDetail;
    private String presignedUrl;
    private String status;

    public final ErrorDetail getErrorDetail() {
        return this.errorDetail;
    }

    public final String getPresignedUrl() {
        return this.presignedUrl;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setErrorDetail(ErrorDetail errorDetail) {
        this.errorDetail = errorDetail;
    }

    public final void setPresignedUrl(String presignedUrl) {
        this.presignedUrl = presignedUrl;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
