/*
 * Describes one variant of a car model by its name, a fallback image URL and a list of per-colour
 * ImageDetails.
 */
package com.elsanix.brilator.base.model.carImageConfig;

import java.util.List;

public final class Variants {
    /**
     * Kept apart from imageDetails; nothing here ties it to any colour code or checks that it
     * appears in that list.
     */
    private String defaultImageUrl;
    private List<ImageDetails> imageDetails;
    private String name;

    public final String getDefaultImageUrl() {
        return this.defaultImageUrl;
    }

    public final List<ImageDetails> getImageDetails() {
        return this.imageDetails;
    }

    public final String getName() {
        return this.name;
    }

    public final void setDefaultImageUrl(String defaultImageUrl) {
        this.defaultImageUrl = defaultImageUrl;
    }

    public final void setImageDetails(List<ImageDetails> imageDetails) {
        this.imageDetails = imageDetails;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
