/*
 * Groups six adapter entries, each a URLType with separate dev, stage and prod strings, so one
 * object covers every adapter across all three environments. Fields start null and are filled only
 * by the setters. The getters return the stored URLType reference itself, not a copy.
 */
package com.elsanix.brilator.login.model;

import androidx.annotation.Nullable;

public final class APIBaseURL {

    /**
     * Any of these six may be null until set, so callers check the URLType before reading its dev,
     * stage or prod value.
     */
    private URLType authenticationAdapter;

    private URLType carAdapter;

    private URLType notificationAdapter;

    private URLType serviceAdapter;

    private URLType serviceProviderAdapter;

    private URLType userAdapter;

    @Nullable
    public final URLType getAuthenticationAdapter() {
        return this.authenticationAdapter;
    }

    @Nullable
    public final URLType getCarAdapter() {
        return this.carAdapter;
    }

    @Nullable
    public final URLType getNotificationAdapter() {
        return this.notificationAdapter;
    }

    @Nullable
    public final URLType getServiceAdapter() {
        return this.serviceAdapter;
    }

    @Nullable
    public final URLType getServiceProviderAdapter() {
        return this.serviceProviderAdapter;
    }

    @Nullable
    public final URLType getUserAdapter() {
        return this.userAdapter;
    }

    /**
     * Setters store the reference as is, so later changes to the passed URLType also change what
     * this object returns.
     */
    public final void setAuthenticationAdapter(@Nullable URLType authenticationAdapter) {
        this.authenticationAdapter = authenticationAdapter;
    }

    public final void setCarAdapter(@Nullable URLType carAdapter) {
        this.carAdapter = carAdapter;
    }

    public final void setNotificationAdapter(@Nullable URLType notificationAdapter) {
        this.notificationAdapter = notificationAdapter;
    }

    public final void setServiceAdapter(@Nullable URLType serviceAdapter) {
        this.serviceAdapter = serviceAdapter;
    }

    public final void setServiceProviderAdapter(@Nullable URLType serviceProviderAdapter) {
        this.serviceProviderAdapter = serviceProviderAdapter;
    }

    public final void setUserAdapter(@Nullable URLType userAdapter) {
        this.userAdapter = userAdapter;
    }


}
