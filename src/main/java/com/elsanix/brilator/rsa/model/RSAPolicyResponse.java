/*
 * Holds a policy lookup reply: a list of Memberships under the name policies, a status string and
 * an error detail, all with plain accessors.
 */
package com.elsanix.brilator.rsa.model;

import com.elsanix.brilator.base.model.ErrorDetail;

import java.util.List;

public final class RSAPolicyResponse {
    private ErrorDetail errorDetail;

    /**
     * Null until set and may be empty; the setter stores the caller's list reference.
     */
    private List<Memberships> policies;

    private String status;

    public final ErrorDetail getErrorDetail() {
        return this.errorDetail;
    }

    public final List<Memberships> getPolicies() {
        return this.policies;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setErrorDetail(ErrorDetail errorDetail) {
        this.errorDetail = errorDetail;
    }

    public final void setPolicies(List<Memberships> policies) {
        this.policies = policies;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
