/*
 * Carries the identity and display data of one advisor as five mutable fields with plain accessors
 * and no behavior.
 */
package com.elsanix.brilator.servicebooking.model.servicelanding;

public final class AdvisorDetail {

    private String advisorId;
    private String designation;
    /**
     * Stored as an int code that defaults to 0 for a new instance, and this class gives no meaning
     * to any value.
     */
    private int gender;
    private String name;
    /**
     * Kept as a plain string, and nothing here checks that it is a well-formed URL.
     */
    private String profilePicUrl;

    public final String getAdvisorId() {
        return this.advisorId;
    }

    public final String getDesignation() {
        return this.designation;
    }

    public final int getGender() {
        return this.gender;
    }

    public final String getName() {
        return this.name;
    }

    public final String getProfilePicUrl() {
        return this.profilePicUrl;
    }

    public final void setAdvisorId(String advisorId) {
        this.advisorId = advisorId;
    }

    public final void setDesignation(String designation) {
        this.designation = designation;
    }

    public final void setGender(int gender) {
        this.gender = gender;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }
}
