/*
 * Gson request body holding one boxed preferred flag; if it is left null, default Gson settings
 * omit the key from serialized JSON.
 */
package com.elsanix.brilator.voiceassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavePreferredVehicleReq {

    @SerializedName("preferred")
    @Expose
    private Boolean preferred;

    public Boolean getPreferred() {
        return preferred;
    }

    public void setPreferred(Boolean preferred) {
        this.preferred = preferred;
    }

}
