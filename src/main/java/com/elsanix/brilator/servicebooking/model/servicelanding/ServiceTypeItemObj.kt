/*
 * Holds one service type's name, icon, id and a changeable selection flag.
 */
package com.elsanix.brilator.servicebooking.model.servicelanding

class ServiceTypeItemObj (
    val serviceName: String,
    val serviceIcon: Int,
    val serviceTypeId: String,
    var isSelected : Boolean
){
    /**
     * Starts null and is set after construction.
     */
    var products: List<ServiceTypeResponse.ServiceProduct>? = null

}
