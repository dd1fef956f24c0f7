/*
 * Holds editable profile fields and compares two instances of them by value.
 */
package com.elsanix.brilator.myaccount.model

class UserProfileValidationObj {
    var nameTitle: String? = null
    var fName: String? = null
    var lName: String? = null
    var email: String? = null
    var profileImageUrl: String? = null
    /**
     * nameTitle is left out, so two objects that differ only in title are equal. The other four
     * fields use null-safe ==, so two nulls match.
     */
    override fun equals(obj: Any?): Boolean {
        return if (obj !is UserProfileValidationObj) {
            false
        } else fName == obj.fName && lName == obj.lName && email == obj.email && profileImageUrl == obj.profileImageUrl
    }

    /**
     * Hashes the same four fields that equals compares, counting null as 0, so equal objects
     * always share a hash. When all four fields are null the result is 0.
     */
    override fun hashCode(): Int {
        var result = fName?.hashCode() ?: 0
        result = 31 * result + (lName?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (profileImageUrl?.hashCode() ?: 0)
        return result
    }
}
