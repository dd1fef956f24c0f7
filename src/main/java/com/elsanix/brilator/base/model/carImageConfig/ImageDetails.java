/*
 * Leaf of the CarImageConfig tree: one colour code paired with one image URL, both null until set
 * and never checked for format.
 */
package com.elsanix.brilator.base.model.carImageConfig;

public final class ImageDetails {
    private String colorCode;
    private String imageUrl;

    public final String getColorCode() {
        return this.colorCode;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
