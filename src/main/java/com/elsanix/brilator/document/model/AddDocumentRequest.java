/*
 * Wraps one AddDocumentDetailItem, which is null until setDocumentDetail runs, and the getter
 * returns that same reference.
 */
package com.elsanix.brilator.document.model;

public final class AddDocumentRequest {

    private AddDocumentDetailItem documentDetail;

    public final AddDocumentDetailItem getDocumentDetail() {
        return this.documentDetail;
    }

    public final void setDocumentDetail(AddDocumentDetailItem documentDetail) {
        this.documentDetail = documentDetail;
    }
}
