/*
 * Holds one document id string, fixed at construction.
 */
package com.elsanix.brilator.document.model;

public final class DocumentDeleteRequest {

    private final String documentId;

    public DocumentDeleteRequest(String documentId) {
        this.documentId = documentId;
    }
}
