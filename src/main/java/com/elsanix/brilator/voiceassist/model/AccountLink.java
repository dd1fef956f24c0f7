/*
 * Holds the single status string of a nested JSON object, filled by Gson from the "status" key and
 * null when absent.
 */
package com.elsanix.brilator.voiceassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class AccountLink {

    @SerializedName("status")
    @Expose
    private String status;

    public AccountLink() {}

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
