/*
 * A serializable record of one point of interest's display fields, where address, distance and
 * duration can change after construction.
 */
package com.elsanix.brilator.poi.model

data class POICustomItemObject(
    val title : String? = null,
    var address : String? = null,
    var distance : String? = null,
    val openStatus : Boolean ?= null,
    val shareData : String ?,
    val latitude : Double ?,
    val longitude : Double ?,
    val rating : Double ?
) : java.io.Serializable {
    /**
     * Declared in the body, so the generated equals, hashCode, toString and copy ignore it.
     */
    var duration : String ?= null
}
