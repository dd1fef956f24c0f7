package app.work.constraints3

import androidx.work.Logger

object BroadcastReceiverConstraintTag
{
    // Log tag for the broadcast receiver constraint tracker, built by Logger.
    val TAG: String = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr")
}
