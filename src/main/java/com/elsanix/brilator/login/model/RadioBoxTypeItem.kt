/*
 * Holds an optional name and an integer id, both null by default.
 */
package com.elsanix.brilator.login.model

import com.squareup.moshi.Json as i_2

data class RadioBoxTypeItem(

	@i_2(name = "name")
	val name: String? = null,

	@i_2(name = "id")
	val id: Int? = null
)
