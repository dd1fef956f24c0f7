package com.elsanix.brilator.login.model

class VerificationVehicle(chassisNo: String?, var engineNo: String?) {

    var isVerified: Boolean = false

    /** Typed as its constructor parameter, so the JSON adapter that stores the user can rebuild it. */
    var chassisNo: String? = chassisNo

}
