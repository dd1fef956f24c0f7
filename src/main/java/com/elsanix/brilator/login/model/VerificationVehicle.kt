package com.elsanix.brilator.login.model

class VerificationVehicle(chassisNo: String, var engineNo: String?) {

    var isVerified: Boolean = false

    /**
     * The constructor needs a non-null value, but this property can later be set to null.
     */
    var chassisNo: String? = chassisNo

}
