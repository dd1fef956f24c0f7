/*
 * Request body for onboarding a new customer: name, contact details, VIN, customer and vehicle
 * documents, language, communication opt-in and purchase date. Each Moshi @Json key, imported
 * under the alias i_2, equals its property name.
 */
package com.elsanix.brilator.login.model

import com.squareup.moshi.Json as i_2

data class NewCusOnBoardReq(

	@i_2(name = "firstName")
	val firstName: String?,

	@i_2(name = "lastName")
	val lastName: String?,

	@i_2(name = "vin")
	val vin: String?,

	@i_2(name = "phone")
	val phone: String?,

	@i_2(name = "salutation")
	val salutation: String?,

	@i_2(name = "email")
	val email: String?,

	@i_2(name = "customerDocument")
	val customerDocument: String?,

	@i_2(name = "vehicleDocument")
	val vehicleDocument: List<VehicleDoc>?,

	@i_2(name = "language")
	val language: String?,

	@i_2(name = "communicationOptIn")
	val communicationOptIn: Boolean?,

	@i_2(name = "purchasedDate")
	val purchasedDate: String?
) {
	/**
	 * Fills the ten other fields with null by position, so phone must stay fourth in the primary
	 * constructor.
	 */
	constructor(phone: String?) : this(null, null, null, phone, null, null, null, null, null, null, null)
}
