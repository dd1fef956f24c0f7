package com.elsanix.brilator.rsa.model

/** A breakdown position as the case request sends it: latitude and longitude as text. */
class MLocation(val latitude: String, val longitude: String)
