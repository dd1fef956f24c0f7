/*
 * Builds a profile update body in which only the fields passed to the chosen constructor are set,
 * and every other field keeps null. All fields are private with no accessors, so their values can
 * only be read through reflection. The constructor overloads differ in parameter count and types,
 * so which fields are filled depends on which argument types the caller passes.
 */
package com.elsanix.brilator.myaccount.model

import com.elsanix.brilator.base.model.loginResponse.Address
import com.elsanix.brilator.login.model.Contact

/**
 * The no-argument primary constructor leaves every field null, and each secondary constructor
 * calls it first before assigning its own subset.
 */
class ProfileUpdateRequest() {
    private var profileImageUrl: String? = null
    private var emailId: String? = null
    private var phoneNo: String? = null
    private var address: Address? = null
    private var customerId: String? = null
    private var title: String? = null
    private var firstName: String? = null
    private var lastName: String? = null
    private var contacts : List<Contact>? = null
    private var secondaryContact : List<String>? = null

    /**
     * Sets only the image, so email, phone, address, names and contacts all stay null.
     */
    constructor(profileImageUrl: String?) : this() {
        this.profileImageUrl = profileImageUrl
    }

    constructor(emailId: String?, profileImageUrl: String?) : this() {
        this.emailId = emailId
        this.profileImageUrl = profileImageUrl
    }

    constructor(emailId: String?, phoneNo: String?, profileImageUrl: String?) : this() {
        this.emailId = emailId
        this.phoneNo = phoneNo
        this.profileImageUrl = profileImageUrl
    }

    /**
     * Kotlin picks this overload over the four-String one when the last argument is typed Address.
     * For example, (email, phone, url, addr) sets those four fields and leaves customerId null.
     */
    constructor(
        emailId: String?,
        phoneNo: String?,
        profileImageUrl: String?,
        address: Address?
    ) : this() {
        this.emailId = emailId
        this.phoneNo = phoneNo
        this.profileImageUrl = profileImageUrl
        this.address = address
    }

    /**
     * The first String here is the customer id, not the email, so argument order decides which
     * field each value lands in.
     */
    constructor(
        customerId: String?,
        emailId: String?,
        phoneNo: String?,
        profileImageUrl: String?
    ) : this() {
        this.customerId = customerId
        this.emailId = emailId
        this.phoneNo = phoneNo
        this.profileImageUrl = profileImageUrl
    }

    constructor(
        customerId: String?,
        emailId: String?,
        phoneNo: String?,
        profileImageUrl: String?,
        address: Address?
    ) : this() {
        this.customerId = customerId
        this.emailId = emailId
        this.phoneNo = phoneNo
        this.profileImageUrl = profileImageUrl
        this.address = address
    }

    /**
     * title must be non-null while the other four may be null, and phone and address stay null.
     */
    constructor(
        title: String,
        firstName: String?,
        lastName: String?,
        emailId: String?,
        profileImageUrl: String?
    ) : this() {
        this.title = title
        this.firstName = firstName
        this.lastName = lastName
        this.emailId = emailId
        this.profileImageUrl = profileImageUrl
    }

    /**
     * Takes secondaryContact before contacts, which is the reverse of the field declaration order,
     * and sets nothing besides these and the id.
     */
    constructor(customerId: String?, secondaryContact: List<String>?, contacts: List<Contact>?) : this() {
        this.customerId = customerId
        this.contacts = contacts
        this.secondaryContact = secondaryContact
    }

}
