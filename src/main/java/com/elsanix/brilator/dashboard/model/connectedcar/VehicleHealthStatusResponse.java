/*
 * Read-only response wrapping a status string, an ErrorDetail and a list of VehicleHealthStatus
 * rows. No method assigns a field, so a new instance returns null from every getter.
 */
package com.elsanix.brilator.dashboard.model.connectedcar;

import com.elsanix.brilator.base.model.ErrorDetail;

import java.util.List;

public final class VehicleHealthStatusResponse {

    private String status;

    private List<VehicleHealthStatus> vehicleHealthStatusList;

    private ErrorDetail errorDetail;

    public final ErrorDetail getErrorDetail() {
        return this.errorDetail;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Returns the stored list itself, so callers check it for null, and any edits made through it
     * change this response.
     */
    public final List<VehicleHealthStatus> getVehicleHealthStatusList() {
        return this.vehicleHealthStatusList;
    }
}
