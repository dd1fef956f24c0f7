package app.work.constraints3

import androidx.work.Logger

object StorageNotLowTag
{
    // Log tag for the storage-not-low tracker, built by Logger.
    val TAG: String = Logger.tagWithPrefix("StorageNotLowTracker")
}
