/*
 * Carries chassis, engine and document strings for a vehicle. The Gson keys are fixed by
 * @SerializedName, so renaming a field keeps the same JSON.
 */
package com.elsanix.brilator.login.model;

import com.google.gson.annotations.SerializedName;

public final class VehicleDoc {

    @SerializedName("chassis")
    private String chassis;

    @SerializedName("document")
    private String document;

    @SerializedName("engine")
    private String engine;

    /**
     * The argument order is chassis, engine, document, unlike the field order. All three are
     * Strings, so swapped arguments compile and store values under the wrong keys.
     */
    public VehicleDoc(String chassis, String engine, String document) {
        this.chassis = chassis;
        this.engine = engine;
        this.document = document;
    }

    public final String getChassis() {
        return this.chassis;
    }

    public final String getDocument() {
        return this.document;
    }

    public final String getEngine() {
        return this.engine;
    }

    public final void setChassis(String chassis) {
        this.chassis = chassis;
    }

    public final void setDocument(String document) {
        this.document = document;
    }

    public final void setEngine(String engine) {
        this.engine = engine;
    }


}
