/*
 * Request body for a service dealer search around a coordinate.
 */
package com.elsanix.brilator.servicebooking.model.dealersearch

class ServiceDealerSearchReq(var latitude: Double, var longitude: Double,var serviceType: String?) {
    private var dealerType : IntArray = intArrayOf(1,2,3)
    var radius : String = "300"

    /**
     * Sets no serviceType and replaces the default dealer types.
     */
    constructor(
        latitude: Double,
        longitude: Double,
        dealerType: IntArray
    ) :this(latitude,longitude,null){
        this.dealerType = dealerType
    }
}
