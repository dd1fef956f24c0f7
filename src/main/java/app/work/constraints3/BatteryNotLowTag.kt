package app.work.constraints3

import androidx.work.Logger

object BatteryNotLowTag
{
    // Log tag for the battery-not-low tracker, built by Logger.
    val TAG: String = Logger.tagWithPrefix("BatteryNotLowTracker")
}
