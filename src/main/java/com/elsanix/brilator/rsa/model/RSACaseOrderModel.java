/*
 * One entry in a case or order history: case id, created time, id and status id, all kept as
 * strings with plain accessors.
 */
package com.elsanix.brilator.rsa.model;

public final class RSACaseOrderModel {
    private String caseId;

    private String createdAt;

    private String id;

    /**
     * The status id is a String here, while CaseDetail holds its status id as an Integer, so
     * comparing the two needs a conversion.
     */
    private String statusId;

    public final String getCaseId() {
        return this.caseId;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getId() {
        return this.id;
    }

    public final String getStatusId() {
        return this.statusId;
    }

    public final void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setStatusId(String statusId) {
        this.statusId = statusId;
    }
}
