/*
 * Holds two nullable support strings, each read by Moshi from its same-named JSON key.
 */
package com.elsanix.brilator.login.model

import com.squareup.moshi.Json as i_2

data class HelpAndSupport(
	@i_2(name = "rsa")
	val rsa: String? = null,

	@i_2(name = "customerCare")
	val customerCare: String? = null
)
