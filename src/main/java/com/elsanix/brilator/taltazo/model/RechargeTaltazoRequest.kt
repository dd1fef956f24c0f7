/*
 * Recharge request body; defaults give a zero amount and an empty hashedVin until set.
 */
package com.elsanix.brilator.taltazo.model

class RechargeTaltazoRequest {
    var orderAmount: Double =0.0
    var hashedVin: String = ""
}
