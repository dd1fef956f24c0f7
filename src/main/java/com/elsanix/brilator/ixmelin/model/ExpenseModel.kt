/*
 * Gson model pairing a type string with two drawable Ints; SerializedName fixes each JSON key even
 * if a property is renamed.
 */
package com.elsanix.brilator.ixmelin.model

import com.google.gson.annotations.SerializedName

data class ExpenseModel(
    @SerializedName("drawableSelected")
    val drawableSelected: Int,
    @SerializedName("drawable")
    val drawable: Int,
    @SerializedName("type")
    val type: String
)
