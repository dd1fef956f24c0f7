/*
 * Holds a pattern with a title, a description, a numeric id and a list of content strings, all
 * exposed and bound to keys of the same names. A separate list of mandatory strings sits beside
 * them and is handled differently by Gson.
 */
package com.elsanix.brilator.campaign.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class QuestionPattern {
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("contentArray")
    private List<String> contentArray;
    private List<String> mandatoryArray;

    public final List<String> getContentArray() {
        return this.contentArray;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Integer getId() {
        return this.id;
    }

    public final List<String> getMandatoryArray() {
        return this.mandatoryArray;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setContentArray(List<String> contentArray) {
        this.contentArray = contentArray;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setMandatoryArray(List<String> mandatoryArray) {
        this.mandatoryArray = mandatoryArray;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
