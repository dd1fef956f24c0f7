/*
 * Rating settings: an enable flag plus two int frequencies, one tied to cancel and one to
 * rate-now.
 */
package com.elsanix.brilator.base.model;

public final class RatingConfigData {
    private int cancelfrequency;
    /**
     * Defaults to false, and both frequencies default to 0; no range or relation between the two
     * is enforced.
     */
    private boolean isEnableRating;
    private int rateNowFrequency;

    public final int getCancelfrequency() {
        return this.cancelfrequency;
    }

    public final int getRateNowFrequency() {
        return this.rateNowFrequency;
    }

    public final boolean isEnableRating() {
        return this.isEnableRating;
    }

    public final void setCancelfrequency(int cancelfrequency) {
        this.cancelfrequency = cancelfrequency;
    }

    public final void setEnableRating(boolean isEnableRating) {
        this.isEnableRating = isEnableRating;
    }

    public final void setRateNowFrequency(int rateNowFrequency) {
        this.rateNowFrequency = rateNowFrequency;
    }
}
