package app.work.constraints3

import logging.WorkLogger

object StorageNotLowTag
{
    // Log tag for the storage-not-low tracker, built by WorkLogger.
    val TAG: String = WorkLogger.tagWithPrefix("StorageNotLowTracker")
}
