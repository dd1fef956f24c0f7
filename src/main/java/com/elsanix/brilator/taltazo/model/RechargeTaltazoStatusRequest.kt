/*
 * Request naming one recharge order by id; orderId starts empty until assigned.
 */
package com.elsanix.brilator.taltazo.model

class RechargeTaltazoStatusRequest {
    var orderId: String = ""
}
