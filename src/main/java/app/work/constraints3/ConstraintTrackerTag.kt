package app.work.constraints3

import androidx.work.Logger

object ConstraintTrackerTag
{
    // Log tag for the constraint tracker, built by Logger.
    val TAG: String = Logger.tagWithPrefix("ConstraintTracker")
}
