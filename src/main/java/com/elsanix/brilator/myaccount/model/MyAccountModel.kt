/*
 * Pairs a mutable numeric id with a display name, and is compared by identity because it does not
 * override equals.
 */
package com.elsanix.brilator.myaccount.model

class MyAccountModel(var id: Int, var displayName: String)
