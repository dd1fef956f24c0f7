package app.work.constraints3

import logging.WorkLogger

object BatteryNotLowTag
{
    // Log tag for the battery-not-low tracker, built by WorkLogger.
    val TAG: String = WorkLogger.tagWithPrefix("BatteryNotLowTracker")
}
