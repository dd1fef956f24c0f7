package app.dashboard.listener

/** Host of the guest dashboard's vehicle-type chips; the chip click handler reads the host's lists. */
interface VehicleTypeListener
