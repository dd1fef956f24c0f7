/*
 * Payment status display data; imgRes defaults to the successful-recharge drawable, and
 * statusDescription may be null.
 */
package com.elsanix.brilator.taltazo.model

import com.brilator.turkey.R

data class TaltazoPaymentStatus(
        var imgRes: Int = R.drawable.ic_recharge_successful,
        var statusHeader:String,
        var statusDescription : String? = null,
        var detailTitle : String
)
