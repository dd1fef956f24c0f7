/*
 * Holds one emergency contact's name, phone number, email and a relationship code. It is either
 * built in one step by the four-argument constructor or created empty and filled by setters.
 */
package com.elsanix.brilator.base.model.loginResponse;

public final class CustomerEmergencyContact {

    private String emailId;
    private String name;
    private String phoneNo;
    /**
     * A boxed Integer, so an unset relationship stays null rather than 0, and unboxing it into an
     * int then throws NullPointerException.
     */
    private Integer relationship;

    public CustomerEmergencyContact() {
    }

    /**
     * The argument order is name, relationship, phoneNo, emailId, which differs from the field
     * order. Since phoneNo and emailId are adjacent Strings, swapping them still compiles.
     */
    public CustomerEmergencyContact(String name, Integer relationship, String phoneNo, String emailId) {
        this.name = name;
        this.relationship = relationship;
        this.phoneNo = phoneNo;
        this.emailId = emailId;
    }

    public final String getEmailId() {
        return this.emailId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhoneNo() {
        return this.phoneNo;
    }

    public final Integer getRelationship() {
        return this.relationship;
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

    public final void setRelationship(Integer relationship) {
        this.relationship = relationship;
    }
}
