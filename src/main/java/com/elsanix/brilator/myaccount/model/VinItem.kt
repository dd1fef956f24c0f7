/*
 * Defines a mutable value holder for one record, whose twenty fields may each be null.
 */
package com.elsanix.brilator.myaccount.model

/**
 * Being a data class, equals, hashCode and copy use all twenty properties, so changing any var
 * after adding an instance to a hash-based set or map changes its hash.
 */
data class VinItem(
    var verificationStatus: Int?,
    var engineNumber: String?,
    var plateNumber: String?,
    var chassisNumber: String?,
    var mainCode: String?,
    var itemId: String?,
    var itemName: String?,
    var colour: String?,
    var vinNumber: String?,
    var variantCode: String?,
    var hashedVinNumber: String?,
    var modelCode: String?,
    var isConnectCar: Boolean?,
    var tcuType: Int?,
    var modelCodeName: String?,
    var vehicleId: String?,
    var mainCodeName: String?,
    var profileImageUrl: String?,
    var hashedVehicleId: String?,
    var description: String?
)
