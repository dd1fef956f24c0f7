/*
 * Wraps one downloaded trip record and cleans its inputs in init: the distance loses its " Km"
 * suffix, and the download date is reformatted and lowercased.
 */
package com.elsanix.brilator.dashboard.model.connectedcar

import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class VehicleData(val fenlanor: Int, tripDistance: String?, downloadedDate: String) {
    val tripDistance: String?
    val downloadedDate: String

    init {
        this.tripDistance = formatDistance(tripDistance)
        this.downloadedDate = formatDate(downloadedDate)
    }

    private fun formatDate(date: String): String {
        try {
            // Input in dd-MM-yyyy hh:mm:ss a form becomes hh:mm a, dd/MM/yyyy in lower case, so
            // the marker reads am or pm. On ParseException the input is returned, only lowercased.
            val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy hh:mm:ss a", Locale.US)
            val d: Date = simpleDateFormat.parse(date)
            val convertedDateString = SimpleDateFormat("hh:mm a, dd/MM/yyyy", Locale.US).format(d)
            return convertedDateString.lowercase(Locale.getDefault())
        } catch (e: ParseException) {
            Timber.i(e)
            return date.lowercase(Locale.getDefault())
        }

    }


    private fun formatDistance(tripDistance: String?): String? {
        if (tripDistance != null) {
            // Only the exact " Km" text, with its leading space, is removed, and any other unit
            // stays.
            return tripDistance.replace(" Km", "")
        }
        return null
    }
}
