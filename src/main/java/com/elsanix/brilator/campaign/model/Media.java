/*
 * Describes one media item by a type number, an image URL, a video URL and three display flags,
 * each bound by @SerializedName to a key of the same spelling. All fields are boxed, so any key
 * that is missing reads back as null rather than 0 or false.
 */
package com.elsanix.brilator.campaign.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Media {
    @Expose
    @SerializedName("type")
    private Integer type;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    @Expose
    @SerializedName("videoUrl")
    private String videoUrl;
    @Expose
    @SerializedName("isMuteAudio")
    private Boolean isMuteAudio;
    @Expose
    @SerializedName("isAutoPlay")
    private Boolean isAutoPlay;
    /**
     * Despite the "is" prefix this is an Integer, not a Boolean, so a JSON true/false here would
     * not parse. It has a getter but no setter, so only deserialization or reflection fills it.
     */
    @Expose
    @SerializedName("isShowExpand")
    private Integer isShowExpand;

    public final Integer getIsShowExpand() {
        return this.isShowExpand;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final Integer getType() {
        return this.type;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    /**
     * May return null when the key was absent; test for null before unboxing.
     */
    public final Boolean isAutoPlay() {
        return this.isAutoPlay;
    }

    public final Boolean isMuteAudio() {
        return this.isMuteAudio;
    }

    public final void setAutoPlay(Boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setMuteAudio(Boolean isMuteAudio) {
        this.isMuteAudio = isMuteAudio;
    }

    public final void setType(Integer type) {
        this.type = type;
    }

    public final void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
