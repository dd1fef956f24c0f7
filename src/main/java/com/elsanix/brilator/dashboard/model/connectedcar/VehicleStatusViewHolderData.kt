/*
 * Carries what one vehicle status row shows: resource ids, title, activity and ignition flags, a
 * health status and an optional index value.
 */
package com.elsanix.brilator.dashboard.model.connectedcar

class VehicleStatusViewHolderData(
    var statusId: Int,
    var iconResource: Int,
    var descriptionResource: Int,
    var title: String,
    var isInActive: Boolean,
    val isIgnitionOn: Boolean,
    val vehicleHealthStatusEnum: VehicleHealthStatusEnum,
    var indexedValue: Int?
) {

    /**
     * Door flags start false and are set after construction.
     */
    var isFrontLeftDoorOpen: Boolean = false
    var isFrontRightDoorOpen: Boolean = false
    var isBackDoorOpen: Boolean = false
    var isRearLeftDoorOpen: Boolean = false
    var isRearRightDoorOpen: Boolean = false
}
