/*
 * Moshi model of the test-drive option lists: purchase horizons, cities and titles, all nullable.
 */
package com.elsanix.brilator.login.model

import com.squareup.moshi.Json as i_2

data class TestDrive(
	@i_2(name = "purchaseHorizon")
	val purchaseHorizon: List<PurchaseHorizonItem?>? = null,

	@i_2(name = "city")
	val city: List<CityItem?>? = null,

	@i_2(name = "title")
	val title: List<TitleItem?>? = null
)
