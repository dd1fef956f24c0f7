/*
 * Moshi model wrapping the list of VIN strings under vinNumbers.
 */
package com.elsanix.brilator.login.model

import com.squareup.moshi.Json as i_2

data class ValidVinNumberObject(
	@i_2(name = "vinNumbers")
	var vinNumbers: List<String?>? = null
)
