/*
 * Describes one web-link menu entry for Gson: a title, a link and icons, plus flags and ordering
 * values for the dashboard, popup, shop home, and guest or logged-in display. Nothing here decides
 * visibility; callers combine the flags. Four fields lack @Expose and so drop out whenever Gson is
 * built to exclude fields without it.
 */
package com.elsanix.brilator.base.model.fcm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WebLinkMenu {

    private int actionType;
    private Boolean enableForShopHome;
    @SerializedName("showInDashboard")
    @Expose
    private Boolean showInDashboard;
    /**
     * Boxed Integer: null when absent, so code that sorts by this index must handle null before
     * unboxing.
     */
    @SerializedName("dashboardOrderIndex")
    @Expose
    private Integer dashboardOrderIndex;
    @SerializedName("enableForGuestUser")
    @Expose
    private Boolean enableForGuestUser;
    @SerializedName("dashboardIconUrl")
    @Expose
    private String dashboardIconUrl;
    private int priority;
    private Boolean showInPopup;

    @SerializedName("iconUrl")
    @Expose
    private String iconUrl;

    /**
     * The field keeps the is prefix and the JSON key isLoginRequired, while its accessors are
     * getLoginRequired and setLoginRequired.
     */
    @SerializedName("isLoginRequired")
    @Expose
    private Boolean isLoginRequired;

    @SerializedName("isNew")
    @Expose
    private Boolean isNew;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("webLink")
    @Expose
    private String webLink;


    public int getActionType() {
        return actionType;
    }

    public String getDashboardIconUrl() {
        return dashboardIconUrl;
    }

    public Integer getDashboardOrderIndex() {
        return dashboardOrderIndex;
    }

    public Boolean getEnableForGuestUser() {
        return enableForGuestUser;
    }

    public Boolean getEnableForShopHome() {
        return enableForShopHome;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Boolean getIsNew() {
        return isNew;
    }

    public  Boolean getLoginRequired() {
        return isLoginRequired;
    }

    public Boolean getShowInDashboard() {
        return showInDashboard;
    }

    public Boolean getShowInPopup() {
        return showInPopup;
    }

    public String getTitle() {
        return title;
    }

    public String getWebLink() {
        return webLink;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setDashboardIconUrl(String dashboardIconUrl) {
        this.dashboardIconUrl = dashboardIconUrl;
    }

    public void setDashboardOrderIndex(Integer dashboardOrderIndex) {
        this.dashboardOrderIndex = dashboardOrderIndex;
    }

    public void setEnableForGuestUser(Boolean enableForGuestUser) {
        this.enableForGuestUser = enableForGuestUser;
    }

    public void setEnableForShopHome(Boolean enableForShopHome) {
        this.enableForShopHome = enableForShopHome;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setIsNew(Boolean isNew) {
        this.isNew = isNew;
    }

    public void setLoginRequired(Boolean loginRequired) {
        // The parameter name differs from the field's, so the assignment needs no this qualifier.
        isLoginRequired = loginRequired;
    }

    public void setShowInDashboard(Boolean showInDashboard) {
        this.showInDashboard = showInDashboard;
    }

    public void setShowInPopup(Boolean showInPopup) {
        this.showInPopup = showInPopup;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }
}
