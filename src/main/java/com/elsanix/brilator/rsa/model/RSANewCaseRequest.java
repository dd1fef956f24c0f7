/*
 * Assembles the data for opening a new case: accident type, a BreakDownLocation, customer
 * comments, dealer info, membership id, service eligibility, a boxed subject id, purchase date
 * text and a warranty detail. Every field starts null and is filled only through setters, because
 * there is no constructor with arguments. Callers therefore set each part they need before the
 * object is used.
 */
package com.elsanix.brilator.rsa.model;

import com.elsanix.brilator.myaccount.model.WarrantyDetail;

public final class RSANewCaseRequest {

    private String accidentType;

    /**
     * Holds a reference to a BreakDownLocation, so changing that object after setting it also
     * changes this request.
     */
    private BreakDownLocation breakDownLocation;

    private String customerComments;

    private RSADealerInfo dealerInfo;

    private String membershipId;

    private String serviceEligibility;

    /**
     * Boxed Integer, like the subjectId in CaseDetail, so it stays null unless set.
     */
    private Integer subjectId;

    /**
     * Kept as text, and no date format is checked here.
     */
    private String vehiclePurchaseDate;

    /**
     * WarrantyDetail is the only type here imported from another package.
     */
    private WarrantyDetail warrantyDetail;

    public final String getAccidentType() {
        return this.accidentType;
    }

    public final BreakDownLocation getBreakDownLocation() {
        return this.breakDownLocation;
    }

    public final String getCustomerComments() {
        return this.customerComments;
    }

    public final RSADealerInfo getDealerInfo() {
        return this.dealerInfo;
    }

    public final String getMembershipId() {
        return this.membershipId;
    }

    public final String getServiceEligibility() {
        return this.serviceEligibility;
    }

    public final Integer getSubjectId() {
        return this.subjectId;
    }

    public final String getVehiclePurchaseDate() {
        return this.vehiclePurchaseDate;
    }

    public final WarrantyDetail getWarrantyDetail() {
        return this.warrantyDetail;
    }

    public final void setAccidentType(String accidentType) {
        this.accidentType = accidentType;
    }

    public final void setBreakDownLocation(BreakDownLocation breakDownLocation) {
        this.breakDownLocation = breakDownLocation;
    }

    public final void setCustomerComments(String customerComments) {
        this.customerComments = customerComments;
    }

    public final void setDealerInfo(RSADealerInfo dealerInfo) {
        this.dealerInfo = dealerInfo;
    }

    public final void setMembershipId(String membershipId) {
        this.membershipId = membershipId;
    }

    public final void setServiceEligibility(String serviceEligibility) {
        this.serviceEligibility = serviceEligibility;
    }

    public final void setSubjectId(Integer subjectId) {
        this.subjectId = subjectId;
    }

    public final void setVehiclePurchaseDate(String vehiclePurchaseDate) {
        this.vehiclePurchaseDate = vehiclePurchaseDate;
    }

    public final void setWarrantyDetail(WarrantyDetail warrantyDetail) {
        this.warrantyDetail = warrantyDetail;
    }

}
