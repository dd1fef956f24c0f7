/*
 * Mutable request body that carries a customer id plus one of three things, picked by the
 * constructor: a phone number with a refresh flag, a vehicle list, or only the refresh flag.
 */
package com.elsanix.brilator.login.model

class CustomerDetailRequest {
    constructor()

    constructor(customerId: String?, mNumber: String, isRefresh: Boolean) {
        this.customerId = customerId
        this.phoneNo = mNumber
        this.isRefresh = isRefresh
    }

    constructor(customerId: String?, vehicleDetail: MutableList<VerificationVehicle>?) {
        this.customerId = customerId
        this.vehicleDetail = vehicleDetail
    }

    constructor(customerId: String?, isRefresh: Boolean) {
        this.customerId = customerId
        this.isRefresh = isRefresh
    }

    var customerId: String? = null

    var phoneNo: String? = null

    /**
     * Stays false unless a constructor that takes isRefresh sets it.
     */
    var isRefresh = false

    var vehicleDetail: MutableList<VerificationVehicle>? = null
}
