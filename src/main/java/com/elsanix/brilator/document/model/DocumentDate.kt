/*
 * Pairs a date's display text with an integer value for it.
 */
package com.elsanix.brilator.document.model

class DocumentDate(
        val dateString: String,
        val dateValue: Int
)
