/*
 * Pairs a title with the list of ShopCategory entries grouped under it; the list is kept by
 * reference and is null until set.
 */
package com.elsanix.brilator.shophome.model;

import java.util.List;

public final class WebLinkMenu {

    private List<ShopCategory> categoryList;
    private String categoryTitle;

    public final List<ShopCategory> getCategoryList() {
        return categoryList;
    }

    public final String getCategoryTitle() {
        return categoryTitle;
    }

    public final void setCategoryList(List<ShopCategory> categoryList) {
        this.categoryList = categoryList;
    }

    public final void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }
}
