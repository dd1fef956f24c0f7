/*
 * Holds three nullable strings, dev, stage and prod, each null until set. Choosing which one to
 * use is left to the caller, since nothing here selects by environment.
 */
package com.elsanix.brilator.login.model;

import androidx.annotation.Nullable;

public final class URLType {

    @Nullable
    private String dev;

    @Nullable
    private String prod;

    @Nullable
    private String stage;

    @Nullable
    public final String getDev() {
        return this.dev;
    }

    @Nullable
    public final String getProd() {
        return this.prod;
    }

    @Nullable
    public final String getStage() {
        return this.stage;
    }

    public final void setDev(@Nullable String dev) {
        this.dev = dev;
    }

    public final void setProd(@Nullable String prod) {
        this.prod = prod;
    }

    public final void setStage(@Nullable String stage) {
        this.stage = stage;
    }


}
