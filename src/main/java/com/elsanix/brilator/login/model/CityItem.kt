/*
 * Moshi-parsed city entry with two nullable string fields; absent keys leave null.
 */
package com.elsanix.brilator.login.model

import com.squareup.moshi.Json as i_2

data class CityItem(
    @i_2(name = "ar") val ar: String? = null,
    @i_2(name = "en") val en: String? = null
)
