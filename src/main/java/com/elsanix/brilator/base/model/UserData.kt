/*
 * Holds the signed-in user's profile, tokens, contacts, devices and vehicles as mutable, mostly
 * nullable fields. Two setters normalise input on write: emailId turns null, empty or the text
 * "null" into an empty string, and vin ranks vehicles by model code and sorts them.
 */
package com.elsanix.brilator.base.model

import android.text.TextUtils

import com.elsanix.brilator.base.model.loginResponse.Address
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.login.model.Contact
import com.elsanix.brilator.login.model.DeviceListItem
import com.elsanix.brilator.login.model.VerificationVehicle

class UserData {
    var isConnectedUser: Boolean = false

    var userName: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var mobileNumber: String? = null
    var emailId: String? = null
        set(value) {
            // The comparison ignores case, so "NULL" also becomes empty.
            field = if (TextUtils.isEmpty(value) || value.equals("null", ignoreCase = true)) "" else value
        }
    var phoneNo: String? = null

    var authToken: String? = null
    var hashedUserName: String? = null
    var preferredLanguage: String? = null
    var tokenExpiry: Long? = null
    var profilePicUrl: String? = null
    var emergencyContact: Contact? = null
    var errorDetail: ErrorDetail? = null
    var activeDeviceLimit: String? = null
    var contacts: List<Contact>? = null
    var secondaryContact: List<String>? = null

    var title: String? = null
    var address: Address? = null
    var gender: Int? = null
    var customerType: Int? = null
    var jobCategory: String? = null
    var whatsAppOptStatus: Boolean = false
    var communicationOptStatus: Boolean = false

    var verificationStatus: Int? = null

    var tcuType: Int = 0

    /**
     * These snake_case vals are read-only and start null, so they can only be filled by
     * reflection, such as a JSON parser.
     */
    val access_token: String? = null
    val refresh_token: String? = null
    val scope: String? = null
    val token_type: String? = null
    val expires_in: String? = null
    var status: String? = null
    var featureId: List<Int>? = null


    // Assigns each vehicle a display order by model and sorts the list by it
    var vin: List<CustomerVinDetails>? = null
        set(value) {
            // A null list becomes an empty list rather than null. orderedList is a fresh list, but
            // each incoming vehicle object gets its displayOrder set in place.
            val orderedList = ArrayList<CustomerVinDetails>()
            value?.forEach { vehicle ->
                val displayOrder = when (vehicle.modelCode?.uppercase() ?: "") {
                    "MAGNITE" -> 1
                    "KICKS" -> 2
                    "SUNNY" -> 3
                    "TERRANO" -> 4
                    "MICRA" -> 5
                    "MICRA MC" -> 5
                    "MICRA ACTIVE" -> 5
                    "REDI GO" -> 6
                    "GO PLUS" -> 7
                    "GO" -> 8
                    else -> 100
                }
                vehicle.displayOrder = displayOrder
                orderedList.add(vehicle)
            }

            // A null modelCode counts as unknown and ranks 100. sortBy is stable, so vehicles with
            // equal rank keep their input order, such as the three codes mapped to 5 or any
            // unknown codes at 100. For example, ranks 8, 2 and 100 come out as 2, 8, 100.
            orderedList.sortBy { it.displayOrder }
            field = orderedList
        }

    var verificationList: List<VerificationVehicle>? = null
    var deviceList: List<DeviceListItem>? = null

    var refreshToken: String? = null
    var rentalUserDetail: String? = null
}
