/*
 * Holds a required customer id and an optional mutable contact list, and neither property has an
 * accessor.
 */
package com.elsanix.brilator.myaccount.model

import com.elsanix.brilator.login.model.Contact

class UpdateEmergencyContactRequest(private var customerId: String,
                                    private var contacts: MutableList<Contact>?) {

}
