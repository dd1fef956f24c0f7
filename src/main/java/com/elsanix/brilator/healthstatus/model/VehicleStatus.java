/*
 * Wraps a status string, an error detail and a list of health status entries, all nullable and
 * null until set. The list elements are a different class with the same simple name as this one,
 * so their type is written with the fully qualified name.
 */
package com.elsanix.brilator.healthstatus.model;

import androidx.annotation.Nullable;

import com.elsanix.brilator.base.model.ErrorDetail;

import java.util.List;

public final class VehicleStatus {

    @Nullable
    private ErrorDetail errorDetail;

    @Nullable
    private String status;

    /**
     * The fully qualified type is required here, because plain VehicleStatus would refer to this
     * wrapper class itself.
     */
    @Nullable
    private List<com.elsanix.brilator.dashboard.model.connectedcar.VehicleStatus> vehicleHealthStatusList;

    @Nullable
    public final ErrorDetail getErrorDetail() {
        return this.errorDetail;
    }

    @Nullable
    public final String getStatus() {
        return this.status;
    }

    @Nullable
    public final List<com.elsanix.brilator.dashboard.model.connectedcar.VehicleStatus> getVehicleHealthStatusList() {
        return this.vehicleHealthStatusList;
    }

    public final void setErrorDetail(@Nullable ErrorDetail errorDetail) {
        this.errorDetail = errorDetail;
    }

    public final void setStatus(@Nullable String status) {
        this.status = status;
    }

    public final void setVehicleHealthStatusList(@Nullable List<com.elsanix.brilator.dashboard.model.connectedcar.VehicleStatus> healthStatuslist) {
        this.vehicleHealthStatusList = healthStatuslist;
    }

}
