/*
 * Holds one recommendation's url, display name and text as plain strings, without checking the
 * url's form.
 */
package com.elsanix.brilator.base.model.response.Sytelio

class HealthRecommendation(
    val url : String,
    val displayName : String,
    val description : String
)
