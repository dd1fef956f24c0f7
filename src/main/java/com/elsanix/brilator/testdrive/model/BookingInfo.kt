/*
 * Holds a booking record that Gson fills from JSON, with the dealer details nested as a DealerInfo
 * object under the dealerInfo key.
 */
package com.elsanix.brilator.testdrive.model

import com.google.gson.annotations.SerializedName

/**
 * Only email, title and city are declared non-null, and only they and bookingDate can be
 * reassigned; booking date and time stay as unparsed strings, and type and status values arrive as
 * nullable integers.
 */
data class BookingInfo(
	@SerializedName("bookingTime")
	val bookingTime: String?,
	@SerializedName("bookingDate")
	var bookingDate: String?,
	@SerializedName("email")
	var email: String,
	@SerializedName("title")
	var title: String,
	@SerializedName("city")
	var city: String,
	@SerializedName("dealerInfo")
	val dealerInfo: DealerInfo?,
	@SerializedName("id")
	val id: String?,
	@SerializedName("bookingType")
	val bookingType: Int?,
	@SerializedName("status")
	val status: Int?,
	@SerializedName("modelName")
	val modelName: String?,
	@SerializedName("modelCode")
	val modelCode: String?,
	@SerializedName("serviceStatus")
	val serviceStatus: Int?,
	@SerializedName("isExteralCustomer")
	val isExteralCustomer: String?,
	@SerializedName("language")
	val language: String?
)
