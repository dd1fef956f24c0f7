package app.config

/** The last location the user picked or the server returned, shared between screens. */
class LocationStore private constructor() {
    var latitude = 0.0
    var longitude = 0.0

    companion object {
        private val store = LocationStore()

        @JvmStatic
        fun getInstance(): LocationStore = store
    }
}
