/*
 * Wraps one optional contact string, which stays null unless it is passed in.
 */
package com.elsanix.brilator.myaccount.model

data class ContactDisplay(
    val contactString : String? = null,
    )
