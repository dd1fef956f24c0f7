/*
 * Describes one web link menu entry: title, link, icon URLs for light, dark and dashboard use,
 * ordering values, and flags for where it shows and who may use it. Nine fields carry Gson @Expose
 * and @SerializedName; a Gson set to exclude fields without @Expose reads and writes only those,
 * and skips actionType, darkIconUrl, enableForShopHome, lightIconUrl, priority and showInPopup.
 * Each field is reached only through its getter and setter, with no checks.
 */
package com.elsanix.brilator.base.model;

import com.squareup.moshi.Json;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class WebLinkMenu {
    /**
     * actionType and priority are primitive ints that default to 0, while the flag fields are
     * boxed Booleans that stay null when absent.
     */
    private int actionType;
    private String darkIconUrl;
    @Expose
    @SerializedName("dashboardIconUrl")
    private String dashboardIconUrl;
    /**
     * Boxed Integer, so an entry with no order index reads as null rather than 0, and unboxing it
     * for sorting would throw.
     */
    @Expose
    @SerializedName("dashboardOrderIndex")
    private Integer dashboardOrderIndex;
    /**
     * Boxed like the other flags; treating null as false must be done by the caller.
     */
    @Expose
    @SerializedName("enableForGuestUser")
    private Boolean enableForGuestUser;
    private Boolean enableForShopHome;
    @Expose
    @SerializedName("iconUrl")
    private String iconUrl;
    @Expose
    @SerializedName("isNew")
    private Boolean isNew;
    private String lightIconUrl;
    /**
     * The JSON key isLoginRequired differs from the field name loginRequired, so each library
     * needs its own name annotation; renaming the field is harmless only while both annotations
     * keep that key.
     */
    @Expose
    @Json(name = "isLoginRequired") // Moshi reads the responses: the key that @SerializedName names
    @SerializedName("isLoginRequired")
    private Boolean loginRequired;
    /**
     * Defaults to 0 and has no getter or setter in this class, so methods here never read or
     * change it.
     */
    private int priority;
    @Expose
    @SerializedName("showInDashboard")
    private Boolean showInDashboard;
    private Boolean showInPopup;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("webLink")
    private String webLink;

    public final int getActionType() {
        return this.actionType;
    }

    public final String getDarkIconUrl() {
        return this.darkIconUrl;
    }

    public final String getDashboardIconUrl() {
        return this.dashboardIconUrl;
    }

    public final Integer getDashboardOrderIndex() {
        return this.dashboardOrderIndex;
    }

    public final Boolean getEnableForGuestUser() {
        return this.enableForGuestUser;
    }

    public final Boolean getEnableForShopHome() {
        return this.enableForShopHome;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getLightIconUrl() {
        return this.lightIconUrl;
    }

    public final Boolean getLoginRequired() {
        return this.loginRequired;
    }

    public final Boolean getShowInDashboard() {
        return this.showInDashboard;
    }

    public final Boolean getShowInPopup() {
        return this.showInPopup;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getWebLink() {
        return this.webLink;
    }

    /**
     * Returns the boxed value, which may be null; using it directly in a condition would throw
     * NullPointerException when unboxed.
     */
    public final Boolean isNew() {
        return this.isNew;
    }

    public final void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public final void setDarkIconUrl(String darkIconUrl) {
        this.darkIconUrl = darkIconUrl;
    }

    public final void setDashboardIconUrl(String dashboardIconUrl) {
        this.dashboardIconUrl = dashboardIconUrl;
    }

    public final void setDashboardOrderIndex(Integer dashboardOrderIndex) {
        this.dashboardOrderIndex = dashboardOrderIndex;
    }

    public final void setEnableForGuestUser(Boolean enableForGuestUser) {
        this.enableForGuestUser = enableForGuestUser;
    }

    public final void setEnableForShopHome(Boolean enableForShopHome) {
        this.enableForShopHome = enableForShopHome;
    }

    public final void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public final void setLightIconUrl(String lightIconUrl) {
        this.lightIconUrl = lightIconUrl;
    }

    public final void setLoginRequired(Boolean loginRequired) {
        this.loginRequired = loginRequired;
    }

    public final void setNew(Boolean isNew) {
        this.isNew = isNew;
    }

    public final void setShowInDashboard(Boolean showInDashboard) {
        this.showInDashboard = showInDashboard;
    }

    public final void setShowInPopup(Boolean showInPopup) {
        this.showInPopup = showInPopup;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setWebLink(String webLink) {
        this.webLink = webLink;
    }
}
