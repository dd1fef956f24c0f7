package com.elsanix.brilator.dashboard.model

import com.squareup.moshi.Json as i_2

/**
 * One entry of the dashboard menu from the remote dashboard config. actionLink is a URL, a phone
 * number or a feature deep-link code.
 */
data class MenuItem(
    @i_2(name = "featureId") val featureId: String? = null,
    @i_2(name = "title") val title: String? = null,
    @i_2(name = "subTitle") val subTitle: String? = null,
    @i_2(name = "actionLink") val actionLink: String? = null,
    @i_2(name = "lightModeImageUrl") val lightModeImageUrl: String? = null,
    @i_2(name = "darkModeImageUrl") val darkModeImageUrl: String? = null,
)
