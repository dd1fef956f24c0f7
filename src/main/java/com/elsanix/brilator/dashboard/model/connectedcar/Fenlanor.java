/*
 * Read-only object holding a status string, an ErrorDetail, and distance, end date and vehicle
 * score kept as text rather than numbers or dates. No method here assigns a field, so a new
 * instance returns null from every getter.
 */
package com.elsanix.brilator.dashboard.model.connectedcar;

import com.elsanix.brilator.base.model.ErrorDetail;

public final class Fenlanor {

    private ErrorDetail errorDetail;

    private String status;

    private String distance;

    private String endDate;

    private String vehicleScore;

    public final String getDistance() {
        return this.distance;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final ErrorDetail getErrorDetail() {
        return this.errorDetail;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getVehicleScore() {
        return this.vehicleScore;
    }
}
