package com.elsanix.brilator.voiceassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The user part of an Alexa account-link answer. */
class User {
    @SerializedName("id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }
}
