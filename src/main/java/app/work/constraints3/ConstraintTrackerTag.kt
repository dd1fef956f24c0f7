package app.work.constraints3

import logging.WorkLogger

object ConstraintTrackerTag
{
    // Log tag for the constraint tracker, built by WorkLogger.
    val TAG: String = WorkLogger.tagWithPrefix("ConstraintTracker")
}
