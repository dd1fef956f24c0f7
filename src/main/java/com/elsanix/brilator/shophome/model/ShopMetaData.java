/*
 * Groups the top-level lists for a shop screen: two lists of PromotionalDataModel and a list of
 * WebLinkMenu, each of which holds ShopCategory entries.
 */
package com.elsanix.brilator.shophome.model;

import java.util.List;

public final class ShopMetaData {

    private List<PromotionalDataModel> callBackList;
    private List<PromotionalDataModel> promotionList;
    private List<WebLinkMenu> webLinkMenu;

    /**
     * Getters return the stored list itself, not a copy, so edits made through the result change
     * this object; a list never set reads as null.
     */
    public final List<PromotionalDataModel> getCallBackList() {
        return callBackList;
    }

    public final List<PromotionalDataModel> getPromotionList() {
        return promotionList;
    }

    public final List<WebLinkMenu> getWebLinkMenu() {
        return webLinkMenu;
    }

    public final void setCallBackList(List<PromotionalDataModel> callBackList) {
        this.callBackList = callBackList;
    }

    public final void setPromotionList(List<PromotionalDataModel> promotionList) {
        this.promotionList = promotionList;
    }

    public final void setWebLinkMenu(List<WebLinkMenu> webLinkMenu) {
        this.webLinkMenu = webLinkMenu;
    }
}
