/*
 * Mutable holder pairing a numeric document type with chassis, engine and document strings.
 */
package com.elsanix.brilator.registration.model

class VehicleDocument(
    var documentType: Int,
    var chassis: String,
    var engine: String,
    var document: String
)
