/*
 * Holds a customer's first and last name, a status string, an error detail and a connected-user
 * flag. The reference fields are nullable and start null. The flag is a primitive boolean, so it
 * starts false and reads false whenever it was never set.
 */
package com.elsanix.brilator.login.model;

import androidx.annotation.Nullable;

import com.elsanix.brilator.base.model.ErrorDetail;

public final class CustomerDetailResponse {

    private boolean connectedUser;

    @Nullable
    private ErrorDetail errorDetail;

    @Nullable
    private String firstName;

    @Nullable
    private String lastName;

    @Nullable
    private String status;

    /**
     * Returns false both when the user is not connected and when the value was never set, because
     * a primitive cannot tell those two cases apart.
     */
    public final boolean getConnectedUser() {
        return this.connectedUser;
    }

    @Nullable
    public final ErrorDetail getErrorDetail() {
        return this.errorDetail;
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
    public final String getStatus() {
        return this.status;
    }

    public final void setConnectedUser(boolean connectedUser) {
        this.connectedUser = connectedUser;
    }

    public final void setErrorDetail(@Nullable ErrorDetail errorDetail) {
        this.errorDetail = errorDetail;
    }

    public final void setFirstName(@Nullable String firstName) {
        this.firstName = firstName;
    }

    public final void setLastName(@Nullable String lastName) {
        this.lastName = lastName;
    }

    public final void setStatus(@Nullable String status) {
        this.status = status;
    }


}
