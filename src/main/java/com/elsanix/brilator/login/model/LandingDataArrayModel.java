/*
 * Wraps a nullable list of LandingDataModel entries that stays null until set. The getter returns
 * the stored list, so callers must null-check it.
 */
package com.elsanix.brilator.login.model;

import androidx.annotation.Nullable;

import java.util.List;

public final class LandingDataArrayModel {

    @Nullable
    private List<LandingDataModel> listArray;

    @Nullable
    public final List<LandingDataModel> getListArray() {
        return this.listArray;
    }

    public final void setListArray(@Nullable List<LandingDataModel> listArray) {
        this.listArray = listArray;
    }
}
