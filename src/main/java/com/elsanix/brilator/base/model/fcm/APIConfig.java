/*
 * Holds two API settings as a boxed Boolean and a boxed Long, so a missing value reads back as
 * null. Unboxing such a null, as in an if test or in arithmetic, throws NullPointerException.
 */
package com.elsanix.brilator.base.model.fcm;

public class APIConfig {
    private Boolean enableSSLPinning;
    private Long profileAPIRefreshFrequency;

    public Boolean getEnableSSLPinning() {
        return this.enableSSLPinning;
    }

    public Long getProfileAPIRefreshFrequency() {
        return this.profileAPIRefreshFrequency;
    }

    public void setEnableSSLPinning(Boolean enableSSLPinning) {
        this.enableSSLPinning = enableSSLPinning;
    }

    public void setProfileAPIRefreshFrequency(Long profileAPIRefreshFrequency) {
        this.profileAPIRefreshFrequency = profileAPIRefreshFrequency;
    }
}
