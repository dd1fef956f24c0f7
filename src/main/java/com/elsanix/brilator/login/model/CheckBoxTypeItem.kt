/*
 * Moshi model of one checkbox option; absent JSON keys leave both fields null.
 */
package com.elsanix.brilator.login.model

import com.squareup.moshi.Json as i_2

data class CheckBoxTypeItem(
    @i_2(name = "name") val name: String? = null,
    @i_2(name = "id") val id: Int? = null
)
