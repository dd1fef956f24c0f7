package app.work.constraints3

import logging.WorkLogger

object BatteryChargingTag
{
    // Log tag for the battery charging tracker, built by WorkLogger.
    val TAG: String = WorkLogger.tagWithPrefix("BatteryChrgTracker")
}
