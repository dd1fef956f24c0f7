/*
 * Holds WorkManager's prefixed log tag for the constraints tracker.
 */
package app.work.constraints

import androidx.work.Logger

object WorkConstraintsTags {
  @JvmField
  val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")
}
