package app.constraint.tracking

import androidx.work.Logger

/** Log tag of the constraint tracking worker. */
object LogTags {
  /**
   * Computed once, when LogTags is first accessed, and then shared by every use.
   */
  val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
