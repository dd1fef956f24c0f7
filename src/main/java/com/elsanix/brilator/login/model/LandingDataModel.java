/*
 * Holds one entry's title, description and graphic URL, each a nullable string that starts null
 * and is set only through its setter. No check confirms that graphicUrl is a valid URL, so
 * consumers must handle empty or malformed values.
 */
package com.elsanix.brilator.login.model;

import androidx.annotation.Nullable;

public final class LandingDataModel {

    @Nullable
    private String description;

    @Nullable
    private String graphicUrl;

    @Nullable
    private String title;

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @Nullable
    public final String getGraphicUrl() {
        return this.graphicUrl;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final void setDescription(@Nullable String description) {
        this.description = description;
    }

    public final void setGraphicUrl(@Nullable String graphicUrl) {
        this.graphicUrl = graphicUrl;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }


}
