/*
 * Pairs two int ids, a title id and a content id, describing an error popup.
 */
package com.elsanix.brilator.base.model;

public final class ErrorPopupModel {
    private int contentId;
    private int titleId;

    public ErrorPopupModel() {
    }

    /**
     * Argument order is titleId first, then contentId; the no-arg constructor leaves both at 0.
     */
    public ErrorPopupModel(int titleId, int contentId) {
        this.titleId = titleId;
        this.contentId = contentId;
    }

    public final int getContentId() {
        return this.contentId;
    }

    public final int getTitleId() {
        return this.titleId;
    }

    public final void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public final void setTitleId(int titleId) {
        this.titleId = titleId;
    }
}
