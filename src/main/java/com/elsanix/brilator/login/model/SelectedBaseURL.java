/*
 * Holds four nullable strings: a root URL, a connected-service root URL, and single user and
 * service adapter values. APIBaseURL keeps dev, stage and prod per adapter in a URLType, but here
 * each adapter has one plain string, so only one value per adapter is stored. All fields start
 * null until set.
 */
package com.elsanix.brilator.login.model;

import androidx.annotation.Nullable;

public final class SelectedBaseURL {

    @Nullable
    private String connectedServiceRootURL;

    @Nullable
    private String rootURL;

    @Nullable
    private String serviceAdapter;

    @Nullable
    private String userAdapter;

    @Nullable
    public final String getConnectedServiceRootURL() {
        return this.connectedServiceRootURL;
    }

    @Nullable
    public final String getRootURL() {
        return this.rootURL;
    }

    @Nullable
    public final String getServiceAdapter() {
        return this.serviceAdapter;
    }

    @Nullable
    public final String getUserAdapter() {
        return this.userAdapter;
    }

    public final void setConnectedServiceRootURL(@Nullable String connectedServiceRootURL) {
        this.connectedServiceRootURL = connectedServiceRootURL;
    }

    public final void setRootURL(@Nullable String rootURL) {
        this.rootURL = rootURL;
    }

    public final void setServiceAdapter(@Nullable String serviceAdapter) {
        this.serviceAdapter = serviceAdapter;
    }

    public final void setUserAdapter(@Nullable String userAdapter) {
        this.userAdapter = userAdapter;
    }


}
