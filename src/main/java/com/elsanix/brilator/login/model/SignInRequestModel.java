/*
 * Carries a customer id and a phone number, both nullable. Three constructors cover none, the id
 * only, or both, leaving the rest null, and the setters change either one afterwards.
 */
package com.elsanix.brilator.login.model;

import androidx.annotation.Nullable;

import java.util.List;

public final class SignInRequestModel {

    @Nullable
    private String customerId;

    @Nullable
    private String phoneNo;

    private List<VerificationVehicle>  vehicleId;

    public SignInRequestModel() {
    }

    public SignInRequestModel(@Nullable String customerId) {
        this.customerId = customerId;
    }

    /**
     * Takes the customer id first and the phone number second. Both are Strings, so swapping them
     * still compiles.
     */
    public SignInRequestModel(@Nullable String customerId, @Nullable String phoneNo) {
        this.customerId = customerId;
        this.phoneNo = phoneNo;
    }

    @Nullable
    public final String getCustomerId() {
        return this.customerId;
    }

    @Nullable
    public final String getPhoneNo() {
        return this.phoneNo;
    }

    public final void setCustomerId(@Nullable String customerId) {
        this.customerId = customerId;
    }

    public final void setPhoneNo(@Nullable String phoneNo) {
        this.phoneNo = phoneNo;
    }


}
