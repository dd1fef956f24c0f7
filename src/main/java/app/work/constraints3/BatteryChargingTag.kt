package app.work.constraints3

import androidx.work.Logger

object BatteryChargingTag
{
    // Log tag for the battery charging tracker, built by Logger.
    val TAG: String = Logger.tagWithPrefix("BatteryChrgTracker")
}
