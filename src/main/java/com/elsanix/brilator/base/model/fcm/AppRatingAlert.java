/*
 * Plain holder for the settings of a rating prompt: two string lists and four on/off flags, split
 * between connected and non-connected cars and between rating and rate-us. No method combines or
 * checks them, and each getter returns the stored value or list as it is.
 */
package com.elsanix.brilator.base.model.fcm;

import java.util.List;

public class AppRatingAlert {
    /**
     * Both string lists are returned by reference, so a caller that edits a returned list changes
     * this object; each is null when never set.
     */
    private List<String> displayScreens;
    /**
     * Boxed flags are null when unset, so test them with Boolean.TRUE.equals(...) rather than by
     * unboxing.
     */
    private Boolean enableConnectedCar;
    private Boolean enableNonConnectedCar;
    private Boolean enableRateUs;
    private Boolean enableRating;
    private List<String> enableVersions;

    public List<String> getDisplayScreens() {
        return this.displayScreens;
    }

    public Boolean getEnableConnectedCar() {
        return this.enableConnectedCar;
    }

    public Boolean getEnableNonConnectedCar() {
        return this.enableNonConnectedCar;
    }

    public Boolean getEnableRateUs() {
        return this.enableRateUs;
    }

    public Boolean getEnableRating() {
        return this.enableRating;
    }

    public List<String> getEnableVersions() {
        return this.enableVersions;
    }

    public void setDisplayScreens(List<String> displayScreens) {
        this.displayScreens = displayScreens;
    }

    public void setEnableConnectedCar(Boolean enableConnectedCar) {
        this.enableConnectedCar = enableConnectedCar;
    }

    public void setEnableNonConnectedCar(Boolean enableNonConnectedCar) {
        this.enableNonConnectedCar = enableNonConnectedCar;
    }

    public void setEnableRateUs(Boolean enableRateUs) {
        this.enableRateUs = enableRateUs;
    }

    public void setEnableRating(Boolean enableRating) {
        this.enableRating = enableRating;
    }

    public void setEnableVersions(List<String> enableVersions) {
        this.enableVersions = enableVersions;
    }
}
