/*
 * Pairs a case id with an integer status; both fields can be reassigned.
 */
package com.elsanix.brilator.pmp.model

data class PMPRequestUpdate(
    var caseId: String,
    var status: Int,
)
