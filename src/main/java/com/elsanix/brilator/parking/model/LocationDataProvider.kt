/*
 * Holds a mutable latitude and longitude, both starting at 0.0, in one instance that getInstance
 * creates on its first call and returns on every later call.
 */
package com.elsanix.brilator.parking.model

class LocationDataProvider {
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    companion object {
        private var single_instance: LocationDataProvider? = null

        fun getInstance(): LocationDataProvider {
            if (single_instance == null) single_instance = LocationDataProvider()

            return single_instance!!
        }

    }
}
