/*
 * Holds one tutorial page's content as paired AR and EN variants of a title and a description,
 * plus a graphic URL and an Integer resId. Every field is nullable, kept from shrinking, and
 * mapped by Gson under a key equal to its name. Getters and setters read and write fields
 * directly, with no fallback between the AR and EN variants.
 */
package com.elsanix.brilator.login.model;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class TutorialPageData {


    @Keep

    @Nullable
    @Expose
    @SerializedName(value = "descriptionAR")
    private  String descriptionAR;

    @Keep
    @Nullable
    @Expose
    @SerializedName(value = "descriptionEN")
    private String descriptionEN;

    @Keep

    @Nullable
    @Expose
    @SerializedName(value = "graphicUrl")
    private String graphicUrl;

    /**
     * This is a boxed Integer, so a missing key leaves it null. Unboxing it to an int without a
     * check throws NullPointerException.
     */
    @Keep

    @Nullable
    @Expose
    @SerializedName(value = "resId")
    private Integer resId;

    @Keep

    @Nullable
    @Expose
    @SerializedName(value = "titleAR")
    private String titleAR;

    @Keep

    @Nullable
    @Expose
    @SerializedName(value = "titleEN")
    private String titleEN;

    @Nullable
    public final String getDescriptionAR() {
        return this.descriptionAR;
    }

    @Nullable
    public final String getDescriptionEN() {
        return this.descriptionEN;
    }

    @Nullable
    public final String getGraphicUrl() {
        return this.graphicUrl;
    }

    @Nullable
    public final Integer getResId() {
        return this.resId;
    }

    @Nullable
    public final String getTitleAR() {
        return this.titleAR;
    }

    @Nullable
    public final String getTitleEN() {
        return this.titleEN;
    }

    /**
     * Nothing here falls back from one variant to the other. If descriptionAR is null,
     * descriptionEN is not used in its place, so callers pick the variant and handle null
     * themselves.
     */
    public final void setDescriptionAR(@Nullable String descriptionAR) {
        this.descriptionAR = descriptionAR;
    }

    public final void setDescriptionEN(@Nullable String descriptionEN) {
        this.descriptionEN = descriptionEN;
    }

    public final void setGraphicUrl(@Nullable String graphicUrl) {
        this.graphicUrl = graphicUrl;
    }

    public final void setResId(@Nullable Integer resId) {
        this.resId = resId;
    }

    public final void setTitleAR(@Nullable String titleAR) {
        this.titleAR = titleAR;
    }

    public final void setTitleEN(@Nullable String titleEN) {
        this.titleEN = titleEN;
    }


}
