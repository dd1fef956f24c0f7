/*
 * Holds two optional strings under JSON keys "ar" and "en", both null by default.
 */
package com.elsanix.brilator.login.model

import com.squareup.moshi.Json as i_2

data class PurchaseHorizonItem(
	@i_2(name = "ar")
	val ar: String? = null,

	@i_2(name = "en")
	val en: String? = null
)
