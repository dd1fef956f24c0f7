/*
 * Mutable holder pairing a numeric document type with a customer document string.
 */
package com.elsanix.brilator.registration.model

class CustomerDocument(
    var documentType: Int,
    var custDocument: String
)
