/*
 * Describes one contact with a name, an id, two separate email fields, a phone number, an Integer
 * relationship and an emergency flag. Three constructors fill different subsets. The empty one
 * leaves all references null and the flag false. The five-argument one skips email and the flag,
 * and the seven-argument one sets every field. Getters and setters read and write fields directly
 * with no checks.
 */
package com.elsanix.brilator.login.model;

import androidx.annotation.Nullable;

public final class Contact {

    public Contact() {
    }

    /**
     * Leaves email null and isEmergencyContact false, so a contact built here is not marked as an
     * emergency contact until setEmergencyContact(true) is called.
     */
    public Contact(String name, String emailId, String id, Integer relationship, String phoneNo) {
        this.name = name;
        this.emailId = emailId;
        this.id = id;
        this.relationship = relationship;
        this.phoneNo = phoneNo;
    }

    /**
     * Sets emailId and email as two independent fields. Nothing here links them, so supplying the
     * same address for both is up to the caller.
     */
    public Contact(String name, String emailId, String id, boolean isEmergencyContact, Integer relationship, String phoneNo, String email) {
        this.name = name;
        this.emailId = emailId;
        this.id = id;
        this.isEmergencyContact = isEmergencyContact;
        this.relationship = relationship;
        this.phoneNo = phoneNo;
        this.email = email;
    }

    @Nullable
    private String name;

    @Nullable
    private String id;

    @Nullable
    private String emailId;

    @Nullable
    private String phoneNo;

    @Nullable
    private String email;

    @Nullable
    private Integer relationship;

    private boolean isEmergencyContact;


    @Nullable
    public final String getEmail() {
        return this.email;
    }

    @Nullable
    public final String getEmailId() {
        return this.emailId;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getPhoneNo() {
        return this.phoneNo;
    }

    @Nullable
    public final Integer getRelationship() {
        return this.relationship;
    }


    public final boolean isEmergencyContact() {
        return this.isEmergencyContact;
    }


    public final void setEmail(@Nullable String email) {
        this.email = email;
    }


    public final void setEmailId(@Nullable String emailId) {
        this.emailId = emailId;
    }


    public final void setEmergencyContact(boolean isEmergencyContact) {
        this.isEmergencyContact = isEmergencyContact;
    }


    public final void setId(@Nullable String id) {
        this.id = id;
    }


    public final void setName(@Nullable String name) {
        this.name = name;
    }


    public final void setPhoneNo(@Nullable String phoneNo) {
        this.phoneNo = phoneNo;
    }


    public final void setRelationship(@Nullable Integer relationship) {
        this.relationship = relationship;
    }


}
