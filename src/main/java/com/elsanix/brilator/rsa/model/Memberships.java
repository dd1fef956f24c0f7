/*
 * Holds one membership record: created, start and expiry dates as text, an id, a document URL, a
 * membership type string, a boxed scheme type and a Boolean status. All are handled through plain
 * accessors, and RSAPolicyResponse carries a list of these.
 */
package com.elsanix.brilator.rsa.model;

public final class Memberships {

    private String createdAt;

    private String documentUrl;

    /**
     * Dates are plain strings, and nothing here parses them or checks that the expiry comes after
     * the start date.
     */
    private String expiredDate;

    private String id;

    private String memberShipType;

    private Integer schemeType;

    private String startDate;

    /**
     * Boxed Boolean, so it has three states: true, false, or null when never set. Unboxing a null
     * in an if test throws NullPointerException.
     */
    private Boolean status;

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getDocumentUrl() {
        return this.documentUrl;
    }

    public final String getExpiredDate() {
        return this.expiredDate;
    }

    public final String getId() {
        return this.id;
    }

    public final String getMemberShipType() {
        return this.memberShipType;
    }

    public final Integer getSchemeType() {
        return this.schemeType;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final Boolean getStatus() {
        return this.status;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setDocumentUrl(String documentUrl) {
        this.documentUrl = documentUrl;
    }

    public final void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setMemberShipType(String memberShipType) {
        this.memberShipType = memberShipType;
    }

    public final void setSchemeType(Integer schemeType) {
        this.schemeType = schemeType;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public final void setStatus(Boolean status) {
        this.status = status;
    }
}
