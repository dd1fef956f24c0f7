/*
 * Holds one air-quality and weather response together with its time, status and error detail.
 */
package com.elsanix.brilator.sytelio.model

import com.elsanix.brilator.base.model.ErrorDetail
import com.elsanix.brilator.base.model.response.Sytelio.AirQuality

class SytelioResponse(val currentDateTime: String, val airQuality: List<AirQuality>, val weather: List<Weather>, var status: String? = null, val errorDetail: ErrorDetail? = null, val statusMessage: String? = null)
