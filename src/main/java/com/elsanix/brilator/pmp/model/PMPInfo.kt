/*
 * Groups a coupon list with mileage, an open case id and a terms flag.
 */
package com.elsanix.brilator.pmp.model

data class PMPInfo(
    val listCoupon: List<Coupon>,
    val mileage: String,
    val openCaseId: String,
    val termsConditions: Boolean
)
