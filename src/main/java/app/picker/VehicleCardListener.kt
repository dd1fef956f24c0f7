package app.picker

/** Receives the position of the vehicle card whose favourite icon was tapped. */
interface VehicleCardListener {
    fun onStatus(position: Int)
}
