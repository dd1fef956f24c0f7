/*
 * Request for advisor time slots in which all five fields are required non-null strings.
 */
package com.elsanix.brilator.servicebooking.model.timeslots

class AdvisorTimeSlotReq (val dealerId: String ,val branchId: String ,val serviceTypeId :String ,val hashedVehicleId:String,val dateFrom:String)
