/*
 * Values read by OCR: a date string, an optional fuel provider id, and total amount, volume and
 * unit rate that each default to 0.0, plus status and error detail.
 */
package com.elsanix.brilator.ixmelin.model

import com.elsanix.brilator.base.model.ErrorDetail

class OCRResponse (val date: String, val fuelProviderId : Int? = null,val totalAmount:Double = 0.0, val volume: Double = 0.0, val unitRate: Double = 0.0, var status: String? = null, val errorDetail: ErrorDetail? = null)
