/*
 * Holds one promotional entry as five mutable strings, each set and read on its own with no
 * validation; any field left unset reads as null.
 */
package com.elsanix.brilator.shophome.model;

public final class PromotionalDataModel {

    /**
     * darkURL and lightURL are stored side by side with no rule linking them, so a caller must
     * choose which one to use.
     */
    private String darkURL;
    private String description;
    private String lightURL;
    private String title;
    private String webLink;

    public final String getDarkURL() {
        return darkURL;
    }

    public final String getDescription() {
        return description;
    }

    public final String getLightURL() {
        return lightURL;
    }

    public final String getTitle() {
        return title;
    }

    public final String getWebLink() {
        return webLink;
    }

    public final void setDarkURL(String darkURL) {
        this.darkURL = darkURL;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setLightURL(String lightURL) {
        this.lightURL = lightURL;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setWebLink(String webLink) {
        this.webLink = webLink;
    }
}
