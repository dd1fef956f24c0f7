/*
 * Holds an address record that Gson fills from JSON, with each property bound by @SerializedName
 * to the JSON key of the same spelling; every property is nullable, so keys missing from the
 * payload are left null.
 */
package com.elsanix.brilator.testdrive.model

import com.google.gson.annotations.SerializedName

/**
 * Properties are vars, so callers can change an address after parsing; latitude and longitude are
 * read as numbers, while postal codes, IDs and both phone fields are kept as strings.
 */
data class Address(
	@SerializedName("addressLine")
	var addressLine: String?,
	@SerializedName("county")
	var county: String?,
	@SerializedName("countyId")
	var countyId: String?,
	@SerializedName("region")
	var region: String?,
	@SerializedName("regionId")
	var regionId: String?,
	@SerializedName("phoneNumber")
	var phoneNumber: String?,
	@SerializedName("city")
	var city: String?,
	@SerializedName("streetName")
	var streetName: String?,
	@SerializedName("latitude")
	var latitude: Double?,
	@SerializedName("postalCode")
	var postalCode: String?,
	@SerializedName("emailId")
	var emailId: String?,
	@SerializedName("state")
	var state: String?,
	@SerializedName("stateId")
	var stateId: String?,
	@SerializedName("longitude")
	var longitude: Double?,
	@SerializedName("contactNumber")
	var contactNumber: String?
)
