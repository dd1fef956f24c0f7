package com.elsanix.brilator.login.model

import m6.i_2

/**
 * Both the list and its entries may be null.
 */
data class ValidVinNumberObject(
	@i_2(name = "vinNumbers")
	var vinNumbers: List<String?>? = null
)
