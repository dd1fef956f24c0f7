/*
 * Wraps the outcome of a reschedule: a status string, an optional ErrorDetail and the resulting
 * ServiceBookingInfo. Nothing links the three, so any of them may be null independently, and
 * callers check each before use rather than inferring one from another.
 */
package com.elsanix.brilator.servicebooking.model.servicelanding;

import com.elsanix.brilator.base.model.ErrorDetail;

public final class RescheduleBookingResponse {
    private ErrorDetail errorDetail;
    private ServiceBookingInfo serviceBooking;
    private String status;

    public final ErrorDetail getErrorDetail() {
        return this.errorDetail;
    }

    public final ServiceBookingInfo getServiceBooking() {
        return this.serviceBooking;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setErrorDetail(ErrorDetail errorDetail) {
        this.errorDetail = errorDetail;
    }

    public final void setServiceBooking(ServiceBookingInfo serviceBookingInfo) {
        this.serviceBooking = serviceBookingInfo;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
