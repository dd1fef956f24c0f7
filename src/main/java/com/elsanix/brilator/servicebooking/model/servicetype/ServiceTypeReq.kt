/*
 * Request body carrying optional dealer and branch ids, both defaulting to null.
 */
package com.elsanix.brilator.servicebooking.model.servicetype

class ServiceTypeReq(val dealerId: String? = null, val branchId: String? = null)
