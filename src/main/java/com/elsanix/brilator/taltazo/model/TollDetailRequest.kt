/*
 * Toll lookup body: the route polyline is required, and source coordinates may be null.
 */
package com.elsanix.brilator.taltazo.model

class TollDetailRequest(
    var polyline:String,
    var sourceLatitude:Double?,
    var sourceLongitude:Double?
)
