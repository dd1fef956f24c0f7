package com.elsanix.brilator.voiceassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The skill part of an Alexa account-link answer. */
class Skill {
    @SerializedName("id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }
}
