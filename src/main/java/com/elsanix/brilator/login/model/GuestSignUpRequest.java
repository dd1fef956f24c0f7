/*
 * Carries a guest's phone number, first and last name, customer id, title and email id as one
 * request, all nullable strings. The only constructor sets all six at once, and the setters can
 * change any of them afterwards.
 */
package com.elsanix.brilator.login.model;

import androidx.annotation.Nullable;

public final class GuestSignUpRequest {

    @Nullable
    private String customerId;

    @Nullable
    private String emailId;

    @Nullable
    private String firstName;

    @Nullable
    private String lastName;

    @Nullable
    private String phoneNo;

    @Nullable
    private String title;

    /**
     * The parameter order is phone, first name, last name, customer id, title, email, which
     * differs from the field order. All six are Strings, so a swapped argument compiles and
     * quietly lands in the wrong field. For example, passing the email third would store it in
     * lastName.
     */
    public GuestSignUpRequest(@Nullable String phoneNo, @Nullable String firstName, @Nullable String lastName, @Nullable String customerId, @Nullable String title, @Nullable String emailId) {
        this.phoneNo = phoneNo;
        this.firstName = firstName;
        this.lastName = lastName;
        this.customerId = customerId;
        this.title = title;
        this.emailId = emailId;
    }

    @Nullable
    public final String getCustomerId() {
        return this.customerId;
    }

    @Nullable
    public final String getEmailId() {
        return this.emailId;
    }

    @Nullable
    public final String getFirstName() {
        return this.firstName;
    }

    @Nullable
    public final String getLastName() {
        return this.lastName;
    }

    @Nullable
    public final String getPhoneNo() {
        return this.phoneNo;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final void setCustomerId(@Nullable String customerId) {
        this.customerId = customerId;
    }

    public final void setEmailId(@Nullable String emailId) {
        this.emailId = emailId;
    }

    public final void setFirstName(@Nullable String firstName) {
        this.firstName = firstName;
    }

    public final void setLastName(@Nullable String lastName) {
        this.lastName = lastName;
    }

    public final void setPhoneNo(@Nullable String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }


}
