/*
 * Top-level guest vehicle response: a list of Datum entries plus a status string and error
 * details. Fields are filled by key, and any missing key leaves its field null.
 */
package com.fennolio.brilator.model.response.guestvehicle;

import com.squareup.moshi.Json;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elsanix.brilator.base.model.ErrorDetail;

import java.util.List;

public final class GuestVehicle {

    @Json(name = "data") // Moshi reads the responses: the key that @SerializedName names
    @SerializedName("data")
    @Expose
    private List<Datum> vehicles;

    /**
     * Status and errorDetail carry only Gson annotations. Their field names already match their
     * keys.
     */
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("errorDetail")
    @Expose
    private ErrorDetail errorDetail;


    public final ErrorDetail getErrorDetail() {
        return this.errorDetail;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Returns the stored list itself, and null when "data" was absent.
     */
    public final List<Datum> getVehicles() {
        return this.vehicles;
    }

    public final void setErrorDetail(ErrorDetail errorDetail) {
        this.errorDetail = errorDetail;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setVehicles(List<Datum> vehicles) {
        this.vehicles = vehicles;
    }
}
