/*
 * Bundles search coordinates and type, deriving a comma-joined location string and a fixed
 * distance ranking.
 */
package com.elsanix.brilator.poi.model

class NearByFuelStationReq(
    val latitude : Double,
    val longitude : Double,
    val reqType : String
) {

    /**
     * Built once at construction, so latitude 12.5 and longitude 77.1 give "12.5,77.1".
     */
    val location: String = "$latitude,$longitude"
    val isSensor : Boolean = true
    val rankBy : String = "distance"
    val type : String = reqType
}
