/*
 * Holds one enquiry entry: its query text, a boolean value and a numeric id.
 */
package com.elsanix.brilator.rsa.model

data class Enquiry(
    var query: String,
    var value: Boolean,
    var enquiryId: Int
)
