/*
 * Moshi model of a title in Arabic and English, either possibly null.
 */
package com.elsanix.brilator.login.model

import com.squareup.moshi.Json as i_2

data class TitleItem(

	@i_2(name = "ar")
	val ar: String? = null,

	@i_2(name = "en")
	val en: String? = null
)
{
	/**
	 * Prints the same text as the generated data class form, with each missing translation shown
	 * as null.
	 */
	override fun toString(): String {
		return "TitleItem(" +
				"ar=$ar, " +
				"en=$en)"
	}
}
