/*
 * Mutable holder for one promotion: title and description text, a media type and URL, action
 * entries, display filters, a cancel-button flag, a frequency, a nested notification popup and
 * loyalty tier data. Every field is reached only through its getter and setter, with no
 * validation, so any field may be null or 0 until assigned. Lists and nested objects are stored
 * and returned by reference, so a caller that changes a returned list changes this object's state
 * too.
 */
package com.elsanix.brilator.application;

import com.elsanix.brilator.loyaltyProgram.model.LoyaltyProgramTierData;

import java.util.List;

public final class PromotionData {
    /**
     * Ordered ActionInfo entries; null when never set, otherwise the very list instance the setter
     * received.
     */
    private List<ActionInfo> actionInfo;
    private String appVersion;
    private String description;
    /**
     * Screen identifiers as plain strings; nothing here checks that they match any known screen.
     */
    private List<String> displayScreen;
    private boolean enableCancelBtn;
    /**
     * Plain int that defaults to 0; this class sets no range for it.
     */
    private int frequency;
    private LoyaltyProgramTierData loyaltyProgramTierData;
    /**
     * Media kind as an int code paired with mediaURL; the two fields are set separately, so one
     * may be present without the other.
     */
    private int mediaType;
    private String mediaURL;
    /**
     * Model strings, held by reference like the other lists.
     */
    private List<String> model;
    /**
     * Nested popup object whose own enable flag is separate from enableCancelBtn here.
     */
    private NotificationPopup pushNotificationPopup;
    private String title;

    public final List<ActionInfo> getActionInfo() {
        return this.actionInfo;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final String getDescription() {
        return this.description;
    }

    public final List<String> getDisplayScreen() {
        return this.displayScreen;
    }

    public final boolean getEnableCancelBtn() {
        return this.enableCancelBtn;
    }

    public final int getFrequency() {
        return this.frequency;
    }

    public final LoyaltyProgramTierData getLoyaltyProgramTierData() {
        return this.loyaltyProgramTierData;
    }

    public final int getMediaType() {
        return this.mediaType;
    }

    public final String getMediaURL() {
        return this.mediaURL;
    }

    public final List<String> getModel() {
        return this.model;
    }

    public final NotificationPopup getPushNotificationPopup() {
        return this.pushNotificationPopup;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setActionInfo(List<ActionInfo> actionInfo) {
        this.actionInfo = actionInfo;
    }

    public final void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setDisplayScreen(List<String> displayScreen) {
        this.displayScreen = displayScreen;
    }

    public final void setEnableCancelBtn(boolean enableCancelBtn) {
        this.enableCancelBtn = enableCancelBtn;
    }

    public final void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public final void setLoyaltyProgramTierData(LoyaltyProgramTierData loyaltyProgramTierData) {
        this.loyaltyProgramTierData = loyaltyProgramTierData;
    }

    public final void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public final void setMediaURL(String mediaURL) {
        this.mediaURL = mediaURL;
    }

    public final void setModel(List<String> model) {
        this.model = model;
    }

    public final void setPushNotificationPopup(NotificationPopup pushNotificationPopup) {
        this.pushNotificationPopup = pushNotificationPopup;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
