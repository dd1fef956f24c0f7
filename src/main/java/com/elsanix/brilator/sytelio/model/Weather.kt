/*
 * Holds one weather reading for a date and time, with its conditions, temperature and other
 * measurements.
 */
package com.elsanix.brilator.sytelio.model

import com.elsanix.brilator.base.model.response.Sytelio.DewPoint
import com.elsanix.brilator.base.model.response.Sytelio.FeelsLikeTemperature
import com.elsanix.brilator.base.model.response.Sytelio.Precipitation
import com.elsanix.brilator.base.model.response.Sytelio.Pressure
import com.elsanix.brilator.base.model.response.Sytelio.Visibility
import com.elsanix.brilator.base.model.response.Sytelio.Wind
import com.elsanix.brilator.base.model.response.Sytelio.WindGust

/**
 * Fifteen fields are fixed at construction. formatedTemperature, maxHumidity, selectedIconUrl and
 * iconId are vars, so they can be changed after the object is built, for example to store derived
 * display values.
 */
class Weather(val dateTime: String, val isDayTime: Boolean, val iconUrl: String, val imageUrl: String, val weatherText: String, val relativeHumidity: Int, val cloudCover: Int,
              val temperature: Temperature, val feelsLikeTemperature: FeelsLikeTemperature, val precipitation: Precipitation, val wind: Wind, val windGust: WindGust,
              val pressure: Pressure, val dewPoint: DewPoint, val visibility: Visibility, var formatedTemperature: String, var maxHumidity: Int, var selectedIconUrl: String, var iconId: Int)
