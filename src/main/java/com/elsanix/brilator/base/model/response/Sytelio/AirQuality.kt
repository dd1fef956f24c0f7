/*
 * Groups one timestamp string with a LocalAQI, a Baqi, and lists of pollutants and health
 * recommendations; nothing here checks that either list is non-empty.
 */
package com.elsanix.brilator.base.model.response.Sytelio

class AirQuality(
    val dateTime : String,
    val localAQI : LocalAQI,
    val pollutants: List<Pollutants>,
    val healthRecommendation: List<HealthRecommendation>,
    val baqi : Baqi )
