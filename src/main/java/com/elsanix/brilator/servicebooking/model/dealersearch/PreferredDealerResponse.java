/*
 * Plain holder for a preferred-dealer lookup result: a String status, an optional ErrorDetail, and
 * two DealerInfo entries for the preferred and the last serviced dealer, each null until set.
 */
package com.elsanix.brilator.servicebooking.model.dealersearch;

import com.elsanix.brilator.base.model.ErrorDetail;

public final class PreferredDealerResponse {

    /**
     * The status is text, so compare it with equals rather than ==.
     */
    private String status;
    private ErrorDetail errorDetail;

    private DealerInfo preferredDealer;
    /**
     * The two dealer fields are set independently; they may refer to the same DealerInfo, or
     * either may be null.
     */
    private DealerInfo lastServicedDealer;

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final ErrorDetail getErrorDetail() {
        return errorDetail;
    }

    public final void setErrorDetail(ErrorDetail errorDetail) {
        this.errorDetail = errorDetail;
    }

    public final DealerInfo getPreferredDealer() {
        return preferredDealer;
    }

    public final void setPreferredDealer(DealerInfo preferredDealer) {
        this.preferredDealer = preferredDealer;
    }

    public final DealerInfo getLastServicedDealer() {
        return lastServicedDealer;
    }

    public final void setLastServicedDealer(DealerInfo lastServicedDealer) {
        this.lastServicedDealer = lastServicedDealer;
    }
}
