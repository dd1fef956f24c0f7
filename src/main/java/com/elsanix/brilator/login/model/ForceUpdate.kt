/*
 * Carries update-check settings that Moshi reads from the JSON keys named in each annotation;
 * every field is nullable and defaults to null, so a missing key leaves it null.
 */
package com.elsanix.brilator.login.model

import com.squareup.moshi.Json as i_2

data class ForceUpdate(
	@i_2(name = "latestVersion")
	val latestVersion: String? = null,

	@i_2(name = "enableUpdateCheck")
	val enableUpdateCheck: Boolean? = null,

	@i_2(name = "forceUpdateRequired")
	val forceUpdateRequired: Boolean? = null,

	@i_2(name = "storeLink")
	val storeLink: String? = null
)
