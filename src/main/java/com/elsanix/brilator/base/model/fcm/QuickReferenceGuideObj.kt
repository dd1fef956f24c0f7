/*
 * Data class holding a car model, car name and link string, so two instances with equal fields
 * compare equal.
 */
package com.elsanix.brilator.base.model.fcm

data class QuickReferenceGuideObj(
    val carModel: String,
    val carName: String,
    val qrgLink: String
)
