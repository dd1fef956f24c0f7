/*
 * Describes one tutorial page setting: a page code, a show flag and a list of TutorialPageData
 * entries, each mapped by Gson under a key with the same name. All fields are kept from shrinking
 * and exposed to Gson. Renaming a field therefore changes nothing on the wire, while changing a
 * @SerializedName value does.
 */
package com.elsanix.brilator.login.model;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class TutorialPageConfig {

    @Keep
    @Nullable
    @Expose
    @SerializedName(value = "pageCode")

    private String pageCode;

    @Keep
    @Nullable
    @Expose
    @SerializedName(value = "pageData")
    private List<TutorialPageData> pageData;

    /**
     * This is a boxed Boolean, so a missing key leaves it null. Unboxing it directly would throw
     * NullPointerException.
     */
    @Keep
    @Nullable
    @Expose
    @SerializedName(value = "showTutorial")
    private Boolean showTutorial;

    @Nullable
    public final String getPageCode() {
        return this.pageCode;
    }

    @Nullable
    public final List<TutorialPageData> getPageData() {
        return this.pageData;
    }

    @Nullable
    public final Boolean getShowTutorial() {
        return this.showTutorial;
    }

    public final void setPageCode(@Nullable String pageCode) {
        this.pageCode = pageCode;
    }

    public final void setPageData(@Nullable List<TutorialPageData> pageData) {
        this.pageData = pageData;
    }

    public final void setShowTutorial(@Nullable Boolean showTutorial) {
        this.showTutorial = showTutorial;
    }


}
