/*
 * Gson target for a response listing preferred vehicles, paired with a status string and an error
 * detail; the setters only store the references, without copying or validation.
 */
package com.elsanix.brilator.voiceassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elsanix.brilator.base.model.ErrorDetail;

import java.util.List;

public class PreferredVehicleRes {

    @SerializedName("errorDetail")
    @Expose
    private ErrorDetail errorDetail;
    /**
     * The explicit null initializer changes nothing: the list stays null, not empty, when the
     * payload omits the key, so callers must null-check it before iterating.
     */
    @SerializedName("preferredVinList")
    @Expose
    private List<PreferredVin> preferredVinList = null;
    @SerializedName("status")
    @Expose
    private String status;

    public ErrorDetail getErrorDetail() {
        return errorDetail;
    }

    public List<PreferredVin> getPreferredVinList() {
        return preferredVinList;
    }

    public String getStatus() {
        return status;
    }

    public void setErrorDetail(ErrorDetail errorDetail) {
        this.errorDetail = errorDetail;
    }

    public void setPreferredVinList(List<PreferredVin> preferredVinList) {
        this.preferredVinList = preferredVinList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
