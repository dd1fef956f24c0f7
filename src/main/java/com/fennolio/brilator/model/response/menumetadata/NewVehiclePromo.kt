/*
 * Holds a new-vehicle promo card read by Moshi, whose Json annotation is imported under the alias
 * i_2.
 */
package com.fennolio.brilator.model.response.menumetadata

import com.squareup.moshi.Json as i_2

/**
 * Every property maps the same-named JSON key and is nullable.
 */
data class NewVehiclePromo(
    @i_2(name = "vehicleImageUrl") val vehicleImageUrl: String?,
    @i_2(name = "description") val description: String?,
    @i_2(name = "title") val title: String?,
    @i_2(name = "detailLink") val detailLink: String?,
    @i_2(name = "promoButtonName") val promoButtonName: String?,
    @i_2(name = "cardBgUrl") val cardBgUrl: String?
)
