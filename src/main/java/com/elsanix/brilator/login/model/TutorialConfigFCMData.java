/*
 * Wraps a nullable list of TutorialPageConfig that Gson maps under the key tutorialPageConfig.
 */
package com.elsanix.brilator.login.model;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class TutorialConfigFCMData {


    @Keep
    @Nullable
    @Expose
    @SerializedName(value = "tutorialPageConfig")
    private List<TutorialPageConfig> tutorialPageConfig;

    @Nullable
    public final List<TutorialPageConfig> getTutorialPageConfig() {
        return this.tutorialPageConfig;
    }

    public final void setTutorialPageConfig(@Nullable List<TutorialPageConfig> tutorialPageConfig) {
        this.tutorialPageConfig = tutorialPageConfig;
    }


}
