package app.constraint.tracking

import y0.q_2

/** Log tag of the constraint tracking worker. */
object LogTags {
  /**
   * Computed once, when LogTags is first accessed, and then shared by every use.
   */
  val TAG: String = q_2.f("ConstraintTrkngWrkr")
}
