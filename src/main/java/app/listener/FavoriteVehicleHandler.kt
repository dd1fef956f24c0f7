package app.listener

import app.picker.VehicleCardListener

/** Handles a favourite toggle requested on a guest vehicle card. */
interface FavoriteVehicleHandler : VehicleCardListener
