/*
 * Pairs a status text with a drawable resource id, compared by value.
 */
package com.elsanix.brilator.taltazo.model

data class StatusData(val status: String,
                 val drawable: Int)
