package app.work.constraints3

import logging.WorkLogger

object BroadcastReceiverConstraintTag
{
    // Log tag for the broadcast receiver constraint tracker, built by WorkLogger.
    val TAG: String = WorkLogger.tagWithPrefix("BrdcstRcvrCnstrntTrckr")
}
