/*
 * Gathers verification upload data: a customer document string, a phone, an update type number and
 * a list of vehicle documents, all set and read through plain accessors.
 */
package com.elsanix.brilator.registration.model;

import java.util.List;

public final class VerificationDocUploadRequest {
    private String customerDocument;

    private String phone;

    /**
     * Primitive int, so it reads 0 when never set, and no range of allowed values is enforced
     * here.
     */
    private int updateType;

    private List<VehicleDocument> vehicleDocument;

    public final String getCustomerDocument() {
        return this.customerDocument;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final int getUpdateType() {
        return this.updateType;
    }

    public final List<VehicleDocument> getVehicleDocument() {
        return this.vehicleDocument;
    }

    public final void setCustomerDocument(String customerDocument) {
        this.customerDocument = customerDocument;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    /**
     * Keeps the caller's list reference, not a copy.
     */
    public final void setVehicleDocument(List<VehicleDocument> vehicleDocument) {
        this.vehicleDocument = vehicleDocument;
    }
}
