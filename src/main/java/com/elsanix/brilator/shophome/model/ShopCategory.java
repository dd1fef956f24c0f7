/*
 * Describes one category entry through plain accessors, with boxed fields that stay null until set
 * and one primitive field that does not. ShopCategory objects are reached through the categoryList
 * of a WebLinkMenu.
 */
package com.elsanix.brilator.shophome.model;

public final class ShopCategory {

    private Integer actionType;
    private String dashboardIconUrl;
    /**
     * dashboardOrderIndex may be null, so any sort on it must handle entries that have no index.
     */
    private Integer dashboardOrderIndex;
    private String datsunUrl;
    /**
     * isNew and the two show flags are boxed Booleans with three states; unboxing a null one in a
     * condition throws NullPointerException.
     */
    private Boolean isNew;
    private String iconUrl;
    /**
     * featureId is a primitive int, so an entry that never had it set reads as 0 rather than null,
     * and that 0 cannot be told apart from a real zero.
     */
    private int featureId;
    private String title;
    private String webLink;
    private Integer tagType;
    private Boolean showInShopAtHome;
    private Boolean showInDashboard;

    public final Integer getActionType() {
        return actionType;
    }

    public final String getDashboardIconUrl() {
        return dashboardIconUrl;
    }

    public final Integer getDashboardOrderIndex() {
        return dashboardOrderIndex;
    }

    public final String getDatsunUrl() {
        return datsunUrl;
    }

    public final int getFeatureId() {
        return featureId;
    }

    /**
     * The accessor is named isNew but returns a Boolean that may be null, unlike a primitive
     * is-getter.
     */
    public final Boolean isNew() {
        return isNew;
    }

    public final String getIconUrl() {
        return iconUrl;
    }

    public final Boolean getShowInDashboard() {
        return showInDashboard;
    }

    public final Boolean getShowInShopAtHome() {
        return showInShopAtHome;
    }

    public final Integer getTagType() {
        return tagType;
    }

    public final String getTitle() {
        return title;
    }

    public final String getWebLink() {
        return webLink;
    }

    public final void setActionType(Integer actionType) {
        this.actionType = actionType;
    }

    public final void setDashboardIconUrl(String dashboardIconUrl) {
        this.dashboardIconUrl = dashboardIconUrl;
    }

    public final void setDashboardOrderIndex(Integer dashboardOrderIndex) {
        this.dashboardOrderIndex = dashboardOrderIndex;
    }

    public final void setDatsunUrl(String datsunUrl) {
        this.datsunUrl = datsunUrl;
    }

    public final void setFeatureId(int featureId) {
        this.featureId = featureId;
    }

    public final void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public final void setNew(Boolean isNew) {
        this.isNew = isNew;
    }

    public final void setShowInDashboard(Boolean showInDashboard) {
        this.showInDashboard = showInDashboard;
    }

    public final void setShowInShopAtHome(Boolean showInShopAtHome) {
        this.showInShopAtHome = showInShopAtHome;
    }

    public final void setTagType(Integer tagType) {
        this.tagType = tagType;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setWebLink(String webLink) {
        this.webLink = webLink;
    }
}
