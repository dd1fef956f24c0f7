/*
 * Holds an immutable contact entry made of Name, a contact value and an emergency flag, with
 * data-class equality.
 */
package com.elsanix.brilator.myaccount.model

data class OtherContact(
     val Name: String,
     val contact: String,
     val isEmergency: Boolean
)
