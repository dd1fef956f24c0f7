/*
 * Vehicle registration body; bank handle and name are required, vehicle id and type may be null.
 */
package com.elsanix.brilator.taltazo.model

class RegisterVehicleRequest(var bankHandle: String,
                             var vehicleId: String?,
                             var vehicleTypeId: Int?,
                             var bankName: String)
