/*
 * Holds an onboarding verification result: a nullable customer id plus either a phone number or a
 * vehicle list, depending on which constructor is called. Fields that the chosen constructor does
 * not set stay null, so readers must null-check them.
 */
package com.elsanix.brilator.registration.model

import com.elsanix.brilator.login.model.VerificationVehicle

class OnboardVerifyResponse {
    var customerId: String? = null
    var vehicleDetail: List<VerificationVehicle>? = null
    var phoneNo: String? = null

    constructor(mCustomerId: String?, mNumber: String) {
        customerId = mCustomerId
        phoneNo = mNumber
    }

    constructor(mCustomerId: String?, vehicles: List<VerificationVehicle>?) {
        customerId = mCustomerId
        vehicleDetail = vehicles
    }

    constructor(mCustomerId: String?) {
        customerId = mCustomerId
    }
}
