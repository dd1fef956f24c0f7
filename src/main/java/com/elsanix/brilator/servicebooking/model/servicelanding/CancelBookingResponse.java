/*
 * Models the reply to a cancel request: an outer status string and error detail, and a nested Data
 * holding the booking id, a service status id and a boolean outcome, all in plain mutable fields.
 */
package com.elsanix.brilator.servicebooking.model.servicelanding;

import com.elsanix.brilator.base.model.ErrorDetail;

public final class CancelBookingResponse {

    private Data data;
    private ErrorDetail errorDetail;
    private String status;

    public static final class Data {

        private String bookingId;
        /**
         * Kept as a String, unlike the int serviceStatus in BookingDetailResponse.Data, so
         * comparing the two needs a conversion.
         */
        private String serviceStatusId;
        /**
         * A primitive boolean, separate from the outer String status. It defaults to false, so a
         * Data never given a value reads false.
         */
        private boolean status;

        public final String getBookingId() {
            return this.bookingId;
        }

        public final String getServiceStatusId() {
            return this.serviceStatusId;
        }

        public final boolean getStatus() {
            return this.status;
        }

        public final void setBookingId(String bookingId) {
            this.bookingId = bookingId;
        }

        public final void setServiceStatusId(String serviceStatusId) {
            this.serviceStatusId = serviceStatusId;
        }

        public final void setStatus(boolean status) {
            this.status = status;
        }
    }

    public final Data getData() {
        return this.data;
    }

    public final ErrorDetail getErrorDetail() {
        return this.errorDetail;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setData(Data data) {
        this.data = data;
    }

    public final void setErrorDetail(ErrorDetail errorDetail) {
        this.errorDetail = errorDetail;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
