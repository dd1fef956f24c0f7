/*
 * Holds one emergency contact as a plain mutable value: a name, a phone number, an email and a
 * relationship kept as an int code. Each is read and written through getters and setters with no
 * checks.
 */
package com.elsanix.brilator.myaccount.model;

public final class EmergencyContact {
    private String name;
    private int relationship;
    private String phoneNo;
    private String emailId;

    /**
     * Leaves every field unset, null for the strings and 0 for the relationship, to be filled
     * through the setters.
     */
    public EmergencyContact() {
    }

    public EmergencyContact(String name, int relationship, String phoneNo, String emailId) {
        this.name = name;
        this.relationship = relationship;
        this.phoneNo = phoneNo;
        this.emailId = emailId;
    }

    public final String getEmailId() {
        return emailId;
    }

    public final String getName() {
        return name;
    }

    public final String getPhoneNo() {
        return phoneNo;
    }

    public final int getRelationship() {
        return relationship;
    }

    public final void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public final void setRelationship(int relationship) {
        this.relationship = relationship;
    }
}
