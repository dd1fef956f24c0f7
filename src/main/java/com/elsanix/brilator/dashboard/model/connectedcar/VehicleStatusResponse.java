/*
 * Read-only response holding a status string, an ErrorDetail and a list of VehicleStatus rows. No
 * method assigns a field, so a new instance returns null from every getter.
 */
package com.elsanix.brilator.dashboard.model.connectedcar;

import com.elsanix.brilator.base.model.ErrorDetail;

import java.util.List;

public final class VehicleStatusResponse {

    private String status;

    private ErrorDetail errorDetail;

    private List<VehicleStatus> vehicleStatusList;

    public final ErrorDetail getErrorDetail() {
        return this.errorDetail;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Hands back the stored list reference, not a copy.
     */
    public final List<VehicleStatus> getVehicleStatusList() {
        return this.vehicleStatusList;
    }
}
